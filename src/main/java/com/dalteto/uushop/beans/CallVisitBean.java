/*
 * Holds a name, a pic, an image_name and a list of share_img strings in public fields. Each getter
 * and setter reads or writes its field directly, with no checks, so a field that is never set
 * stays null.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class CallVisitBean {

    public String name;
    public String pic;
    public String image_name;
    /**
     * The share posters; ShareCircleListDialog shows the first one, so the list must not be empty.
     */
    public List<String> share_img;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getImage_name() {
        return image_name;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this bean.
     */
    public List<String> getShare_img() {
        return share_img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public void setShare_img(List<String> share_img) {
        this.share_img = share_img;
    }
}
