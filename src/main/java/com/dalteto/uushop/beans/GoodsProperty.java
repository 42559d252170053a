/*
 * Holds a goods' attribute groups, where each Pro names one group and lists its Value choices.
 * Value is the only mutable part, with setters for its label and its enabled and selected flags,
 * so other code can mark choices after the data is filled. All other members are read through
 * getters only.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class GoodsProperty {

    public int msg;

    public List<Pro> pro;

    public int getMsg() {
        return msg;
    }

    public List<Pro> getPro() {
        return pro;
    }

    public static class Pro {

        public String attr_type;

        public String name;

        public int select_key;

        public List<Value> values;

        public static class Value {

            public int attr_sort;
            public String format_price;
            public int id;
            public String jd_sku;
            public String label;
            public String price;
            public String similar_goods_id;

            /**
             * Both flags start false and change only through setEnable and setSelected. The
             * getters share the field names, which Java allows because methods and fields live in
             * separate namespaces.
             */
            public boolean isEnable;
            public boolean isSelected;

            public int getAttr_sort() {
                return attr_sort;
            }

            public String getFormat_price() {
                return format_price;
            }

            public int getId() {
                return id;
            }

            public String getJd_sku() {
                return jd_sku;
            }

            public String getLabel() {
                return label;
            }

            public String getPrice() {
                return price;
            }

            public String getSimilar_goods_id() {
                return similar_goods_id;
            }

            public boolean isEnable() {
                return isEnable;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setEnable(boolean enable) {
                isEnable = enable;
            }

            /**
             * Overwrites the label in place, so every holder of this same Value object sees the
             * new text.
             */
            public void setLabel(String label) {
                this.label = label;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }

        public String getAttr_type() {
            return attr_type;
        }

        public String getName() {
            return name;
        }

        public int getSelect_key() {
            return select_key;
        }

        public List<Value> getValues() {
            return values;
        }
    }
}
