/*
 * Holds search history as a list of keyword wrappers and a hot-search list whose element type is
 * left open.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class ConsumpSearchBean {

    public List<HistorySearchBean> history_search;
    /**
     * Declared as List<?>, so callers can read elements only as Object and cannot add anything but
     * null through this type; using a specific element type needs a cast.
     */
    public List<?> hot_search;

    public List<HistorySearchBean> getHistory_search() {
        return history_search;
    }

    public List<?> getHot_search() {
        return hot_search;
    }

    public void setHistory_search(List<HistorySearchBean> history_search) {
        this.history_search = history_search;
    }

    public void setHot_search(List<?> hot_search) {
        this.hot_search = hot_search;
    }

    public static class HistorySearchBean {

        public String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
