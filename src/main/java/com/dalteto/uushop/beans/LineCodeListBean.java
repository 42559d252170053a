/*
 * Wraps a list of BonusCodeListBean entries, each holding name, bonus_price and needtime as
 * strings. The getters and setters store and return references unchanged.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class LineCodeListBean {

    public List<BonusCodeListBean> bonus_code_list;

    public List<BonusCodeListBean> getBonus_code_list() {
        return bonus_code_list;
    }

    public void setBonus_code_list(List<BonusCodeListBean> bonus_code_list) {
        this.bonus_code_list = bonus_code_list;
    }

    /**
     * bonus_price and needtime stay text, so they show as given but must be parsed before any
     * comparison or sum. Each is null if never set.
     */
    public static class BonusCodeListBean {

        public String name;
        public String bonus_price;
        public String needtime;

        public String getName() {
            return name;
        }

        public String getBonus_price() {
            return bonus_price;
        }

        public String getNeedtime() {
            return needtime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBonus_price(String bonus_price) {
            this.bonus_price = bonus_price;
        }

        public void setNeedtime(String needtime) {
            this.needtime = needtime;
        }
    }
}
