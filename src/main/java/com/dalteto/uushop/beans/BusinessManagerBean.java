/*
 * Holds a list of shops, each with a name, an audit status and a needtime string, all in public
 * fields that also have getters and setters.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class BusinessManagerBean {

    /**
     * Stays null until set; nothing here creates an empty list.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        public String shop_name;
        /**
         * 0 not audited, 1 audited, 2 rejected.
         */
        public int audit;
        /**
         * Kept as the received string; nothing here parses it.
         */
        public String needtime;

        public String getShop_name() {
            return shop_name;
        }

        public int getAudit() {
            return audit;
        }

        public String getNeedtime() {
            return needtime;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setAudit(int audit) {
            this.audit = audit;
        }

        public void setNeedtime(String needtime) {
            this.needtime = needtime;
        }
    }
}
