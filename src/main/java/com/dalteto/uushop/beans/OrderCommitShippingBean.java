/*
 * Holds fee as a String and fee_formated as an int, read through getters.
 */
package com.dalteto.uushop.beans;

/*
    计算邮价，使用的数据实体类
* */

public class OrderCommitShippingBean {
   public String fee;
   public int fee_formated;

    public String getFee() {
        return fee;
    }

    public int getFee_formated() {
        return fee_formated;
    }
}
