/*
 * Adds an rp_id string to the fields inherited from BaseErrorData.
 */
package com.dalteto.uushop.beans;

public class RedEnvelopeRsp extends BaseErrorData {
    public String rp_id;

    public String getRp_id() {
        return rp_id;
    }

}
