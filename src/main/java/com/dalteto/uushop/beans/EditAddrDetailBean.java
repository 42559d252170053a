/*
 * Bundles one address with lists of province, city and district rows and an untyped street list,
 * each reached through plain getters and setters. Getters hand back the stored references, so a
 * caller that changes a returned list changes the bean's own list. The three region row classes
 * have identical fields but are separate types, so a row of one kind cannot go into a list of
 * another without copying.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class EditAddrDetailBean {

    /**
     * Null until set, and nothing here ties it to the region lists below.
     */
    public AddressBean address;
    public List<ProvinceBean> province;
    public List<CityBean> city;
    public List<DistrictBean> district;
    /**
     * The wildcard element type means getStreet yields elements only as Object and setStreet
     * accepts a list of any element type, so callers must cast.
     */
    public List<?> street;

    public AddressBean getAddress() {
        return address;
    }

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public List<DistrictBean> getDistrict() {
        return district;
    }

    public List<?> getStreet() {
        return street;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setProvince(List<ProvinceBean> province) {
        this.province = province;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public void setDistrict(List<DistrictBean> district) {
        this.district = district;
    }

    public void setStreet(List<?> street) {
        this.street = street;
    }

    /**
     * Region references are kept as String ids beside String names, whereas the region rows hold
     * region_id as an int, so matching them needs a conversion such as Integer.parseInt, which
     * throws on a null or non-numeric id.
     */
    public static class AddressBean {

        public String consignee;
        public String mobile;
        public String country;
        public String province_id;
        public String city_id;
        public String district_id;
        public String street_id;
        /**
         * address and street are separate text beside the id fields; setting an id does not update
         * the matching name, nor the reverse.
         */
        public String address;
        public String street;
        public String province;
        public String city;
        public String district;
        /**
         * Unlike the region ids, id is an int and reads 0 when never set.
         */
        public int id;

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCountry() {
            return country;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public String getStreet_id() {
            return street_id;
        }

        public String getAddress() {
            return address;
        }

        public String getStreet() {
            return street;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public int getId() {
            return id;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public void setStreet_id(String street_id) {
            this.street_id = street_id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * One province row; its int fields default to 0 and region_name to null.
     */
    public static class ProvinceBean {

        public int region_id;
        /**
         * Nothing in this class checks parent_id against any other row's region_id.
         */
        public int parent_id;
        public String region_name;
        public int region_type;
        public int agency_id;

        public int getRegion_id() {
            return region_id;
        }

        public int getParent_id() {
            return parent_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public int getRegion_type() {
            return region_type;
        }

        public int getAgency_id() {
            return agency_id;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public void setRegion_type(int region_type) {
            this.region_type = region_type;
        }

        public void setAgency_id(int agency_id) {
            this.agency_id = agency_id;
        }
    }

    /**
     * Same five fields as ProvinceBean, kept as its own type so the city list stays distinct.
     */
    public static class CityBean {

        public int region_id;
        public int parent_id;
        public String region_name;
        public int region_type;
        public int agency_id;

        public int getRegion_id() {
            return region_id;
        }

        public int getParent_id() {
            return parent_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public int getRegion_type() {
            return region_type;
        }

        public int getAgency_id() {
            return agency_id;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public void setRegion_type(int region_type) {
            this.region_type = region_type;
        }

        public void setAgency_id(int agency_id) {
            this.agency_id = agency_id;
        }
    }

    /**
     * Same shape as ProvinceBean and CityBean; the three share no superclass or interface, so code
     * that handles all of them must repeat itself for each type.
     */
    public static class DistrictBean {

        public int region_id;
        public int parent_id;
        public String region_name;
        public int region_type;
        public int agency_id;

        public int getRegion_id() {
            return region_id;
        }

        public int getParent_id() {
            return parent_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public int getRegion_type() {
            return region_type;
        }

        public int getAgency_id() {
            return agency_id;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public void setRegion_type(int region_type) {
            this.region_type = region_type;
        }

        public void setAgency_id(int agency_id) {
            this.agency_id = agency_id;
        }
    }
}
