/*
 * Nests three levels. The root holds a ResultBean, which holds an AddressComponentBean carrying
 * province, city and district strings. Every level is reached through plain getters, and each is
 * null until set. Reading a city therefore takes two null checks before the last getter.
 */
package com.dalteto.uushop.beans;

/**
 * The geocoder reply: result.addressComponent holds the names of the place.
 */
public class LatToAddrBean {

    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        public AddressComponentBean addressComponent;

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public void setAddressComponent(AddressComponentBean addressComponent) {
            this.addressComponent = addressComponent;
        }

        /**
         * The innermost level. Any of the three names may be null, since nothing here fills in a
         * default.
         */
        public static class AddressComponentBean {

            public String province;
            public String city;
            public String district;

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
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
        }
    }
}
