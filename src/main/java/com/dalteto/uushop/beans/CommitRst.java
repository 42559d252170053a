/*
 * Holds a gid and an oid, plus an optional content string and an int rank.
 */
package com.dalteto.uushop.beans;

public class CommitRst {
    public String content;
    public String gid;
    public String oid;
    public int rank;

    /**
     * Leaves content null and rank 0.
     */
    public CommitRst(String gid, String oid) {
        this.gid = gid;
        this.oid = oid;
    }

    public CommitRst(String gid, String oid, String content, int rank) {
        this.gid = gid;
        this.oid = oid;
        this.content = content;
        this.rank = rank;
    }
}
