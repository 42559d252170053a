/*
 * Holds one goods comment as public fields with getters only, so it is filled by writing the
 * fields directly.
 */
package com.dalteto.uushop.beans;

public class GoodsComment {

    public String content;
    public int user_id;
    public int id;
    public String user_name;
    /**
     * Held as text here, unlike the int add_time fields in the other beans, so time arithmetic
     * needs parsing first.
     */
    public String add_time;
    public int comment_rank;
    public String goods_attr;

    public String getContent() {
        return content;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public int getComment_rank() {
        return comment_rank;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

}
