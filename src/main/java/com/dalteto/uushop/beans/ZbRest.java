/*
 * Pairs a topic_id with a page number; pagesize starts at 20 unless reassigned.
 */
package com.dalteto.uushop.beans;

public class ZbRest {
    public String topic_id;
    public int page;
    public int pagesize = 20;

    public ZbRest(String topic_id, int page) {
        this.topic_id = topic_id;
        this.page = page;
    }
}
