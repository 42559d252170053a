/*
 * Wraps a list of ListBean rows. Each row holds nickname, headimgurl, add_time_str, audit_str,
 * money and order_sn, all as strings. The getters and setters pass values straight through, so the
 * list and every row field stay null when never set.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class JoinListBean {

    /**
     * Null, not empty, when never set, so a reader must check it before iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the list. Its money is text, so it keeps exactly the digits and decimal places it
     * was given and must be parsed before any sum.
     */
    public static class ListBean {

        public String nickname;
        public String headimgurl;
        public String add_time_str;
        public String audit_str;
        public String money;
        public String order_sn;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getAdd_time_str() {
            return add_time_str;
        }

        public String getAudit_str() {
            return audit_str;
        }

        public String getMoney() {
            return money;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setAdd_time_str(String add_time_str) {
            this.add_time_str = add_time_str;
        }

        public void setAudit_str(String audit_str) {
            this.audit_str = audit_str;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }
    }
}
