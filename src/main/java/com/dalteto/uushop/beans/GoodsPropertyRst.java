/*
 * Gathers the query for one attribute combination, with region ids copied from a RegionEntity.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class GoodsPropertyRst {

    public String id;

    public List<Integer> attr_id;

    public int gtype;

    public int num;

    public String province = "";

    public String city = "";

    public String district = "";

    public String area_id = "1";

    public String sid = "0";

    public String tomorrow = "0";

    public String warehouse_id = "1";

    /**
     * entity must be non-null or this throws NullPointerException. Field initializers run first,
     * so the constructor replaces sid and tomorrow, while area_id and warehouse_id stay "1".
     */
    public GoodsPropertyRst(String id, int num, int gtype, List<Integer> attr_id, String shop_id, String tomorrow, RegionEntity entity) {
        this.id = id;
        this.num = num;
        this.gtype = gtype;
        this.attr_id = attr_id;
        sid = shop_id;
        this.tomorrow = tomorrow;

        province = entity.provinceId;
        city = entity.cityId;
        district = entity.districtId;
    }
}
