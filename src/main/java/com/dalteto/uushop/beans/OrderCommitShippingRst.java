/*
 * Holds six values set once through the constructor. There are no setters or getters, but the
 * fields are public, so callers can still reassign them.
 */
package com.dalteto.uushop.beans;

/*
    计算邮价，使用的入参实体类
*/

public class OrderCommitShippingRst {
    public String address;
    public String flow_type;
    public String id;
    public String rec_type;
    public int ru_id;
    public int uc_id;

    /**
     * Arguments are stored as given. uc_id is an int here but a String defaulting to "0" in
     * OrderCommitRst, and flow_type is a String here but an int there.
     */
    public OrderCommitShippingRst(String address, String flow_type,
                                  String id, String rec_type,
                                  int ru_id, int uc_id) {
        this.address = address;
        this.flow_type = flow_type;
        this.id = id;
        this.rec_type = rec_type;
        this.ru_id = ru_id;
        this.uc_id = uc_id;
    }
}
