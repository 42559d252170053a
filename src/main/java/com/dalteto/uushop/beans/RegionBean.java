/*
 * Represents a region node for a picker wheel: getPickerViewText returns region_name as the shown
 * label. The region list holds child RegionBean entries, so nested regions form a tree, and
 * parent_id holds an int parent reference.
 */
package com.dalteto.uushop.beans;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class RegionBean implements IPickerViewData {
    public int region_id;
    public int parent_id;
    public String region_name;
    public int region_type;
    public int agency_id;
    /**
     * Null unless assigned; neither constructor fills it.
     */
    public List<RegionBean> region;

    public RegionBean() {
    }

    /**
     * Arguments come in the order id, type, parent, agency, name, not in field order, so new
     * RegionBean(5, 2, 1, 0, "x") sets region_type to 2 and parent_id to 1.
     */
    public RegionBean(int region_id, int region_type, int parent_id, int agency_id, String region_name) {
        this.region_id = region_id;
        this.region_type = region_type;
        this.parent_id = parent_id;
        this.agency_id = agency_id;
        this.region_name = region_name;
    }

    public int getAgency_id() {
        return agency_id;
    }

    public int getParent_id() {
        return parent_id;
    }

    @Override
    public String getPickerViewText() {
        return region_name;
    }

    public List<RegionBean> getRegion() {
        return region;
    }

    public int getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public int getRegion_type() {
        return region_type;
    }

}
