/*
 * Carries flow_type and rec_type from the constructor, plus three fields that start at zero
 * values.
 */
package com.dalteto.uushop.beans;

public class CommitOrderRst {
    public int bs_id = 0;
    public String flow_type;
    public String rec_type;
    public int team_id = 0;
    /**
     * A String "0" rather than an int, unlike bs_id and team_id.
     */
    public String t_id = "0";

    public CommitOrderRst(String flow_type, String rec_type) {
        this.flow_type = flow_type;
        this.rec_type = rec_type;
    }
}
