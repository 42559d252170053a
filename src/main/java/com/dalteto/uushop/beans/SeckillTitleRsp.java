/*
 * Holds the list of flash-sale time slots, each a SeckillTimeBean whose public fields are read
 * through getters only. All of its times are ints, unlike the long now_time in SeckillListRsp.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class SeckillTitleRsp{
    /**
     * Returned by reference and null when never assigned, so callers must check before iterating.
     */
    public List<SeckillTimeBean> time_list;

    public List<SeckillTimeBean> getTime_list() {
        return time_list;
    }

    public static class SeckillTimeBean {
        public int id;
        public String title;
        public int begin_time;
        public int end_time;
        public int now_time;
        public int frist_end_time;
        /**
         * active is an int, while status, soon and is_end beside it are booleans.
         */
        public int active;
        public String content_head;
        public String content_foot;
        public boolean status;
        public boolean soon;
        /**
         * A boolean here, so its getter is isIs_end; in SeckillGoodsDetailResp the same name is an
         * int.
         */
        public boolean is_end;
        public int tomorrow;

        public int getActive() {
            return active;
        }

        public int getBegin_time() {
            return begin_time;
        }

        public String getContent_foot() {
            return content_foot;
        }

        public String getContent_head() {
            return content_head;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getFrist_end_time() {
            return frist_end_time;
        }

        public int getId() {
            return id;
        }

        public int getNow_time() {
            return now_time;
        }

        public String getTitle() {
            return title;
        }

        public int getTomorrow() {
            return tomorrow;
        }

        public boolean isIs_end() {
            return is_end;
        }

        public boolean isSoon() {
            return soon;
        }

        public boolean isStatus() {
            return status;
        }
    }
}
