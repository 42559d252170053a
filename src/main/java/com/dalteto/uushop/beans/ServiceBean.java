/*
 * Holds an int bc_num and a list of ListBean entries, each with bc_id, name, a status int,
 * all_num, my_num and an updatetime string. Getters and setters pass values through, so ints read
 * 0 and the list reads null until set.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class ServiceBean {

    public int bc_num;
    public List<ListBean> list;

    public int getBc_num() {
        return bc_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setBc_num(int bc_num) {
        this.bc_num = bc_num;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * status 2 is awaiting activation, 3 in use, 4 used up.
     */
    public static class ListBean {

        public int bc_id;
        public String name;
        /**
         * Stored as a plain int with no range check, so values other than 2, 3 and 4 pass through,
         * including 0 when absent.
         */
        public int status;
        /**
         * all_num and my_num are separate ints, and nothing here keeps my_num within all_num; for
         * example, 5 and 7 are both accepted.
         */
        public int all_num;
        public int my_num;
        public String updatetime;

        public int getBc_id() {
            return bc_id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public int getAll_num() {
            return all_num;
        }

        public int getMy_num() {
            return my_num;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setBc_id(int bc_id) {
            this.bc_id = bc_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setAll_num(int all_num) {
            this.all_num = all_num;
        }

        public void setMy_num(int my_num) {
            this.my_num = my_num;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }
}
