/*
 * Holds a nested result that contains a list of entries, each with a title, a description, a file
 * URL and a video URL. A reader goes from data_result to list and then to each entry, and every
 * level may be null until set. These entries hold the same three fields as ShopInviteBean's
 * ListBean plus the video URL, but the two types are separate and cannot be swapped for each
 * other.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class StudyBean {

    public DataResultBean data_result;

    public DataResultBean getData_result() {
        return data_result;
    }

    public void setData_result(DataResultBean data_result) {
        this.data_result = data_result;
    }

    public static class DataResultBean {

        /**
         * Null until set; a loop over it needs a null check first.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            public String title;
            public String description;
            public String file_url;
            public String video_url;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getFile_url() {
                return file_url;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }
        }
    }
}
