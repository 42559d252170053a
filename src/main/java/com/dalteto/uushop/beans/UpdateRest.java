/*
 * Carries one address record whose text parts are set through a constructor; id is optional and is
 * supplied only by the second constructor.
 */
package com.dalteto.uushop.beans;

public class UpdateRest {
    public String id;
    public String address;
    public String city;
    public String consignee;
    public String district;
    public String mobile;
    public String province;
    public String street;

    /**
     * Leaves id null; every other field is assigned from its argument.
     */
    public UpdateRest(String address, String city, String consignee, String district, String mobile, String province, String street) {
        this.address = address;
        this.city = city;
        this.consignee = consignee;
        this.district = district;
        this.mobile = mobile;
        this.province = province;
        this.street = street;
    }

    /**
     * Every parameter is a String, in alphabetical order with id between district and mobile, so
     * swapped arguments still compile silently.
     */
    public UpdateRest(String address, String city, String consignee, String district, String id, String mobile, String province, String street) {
        this.address = address;
        this.city = city;
        this.consignee = consignee;
        this.district = district;
        this.id = id;
        this.mobile = mobile;
        this.province = province;
        this.street = street;
    }

}
