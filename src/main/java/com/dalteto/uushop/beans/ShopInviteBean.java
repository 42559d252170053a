/*
 * Holds one nested result object, which carries a code string and a list of entries, each with a
 * title, a description and a file URL. A reader goes from data_result to list and then to each
 * ListBean. Any of these levels may be null until set, so each step needs a check. Public fields
 * and accessors reach the same storage, so code may use either one.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class ShopInviteBean {

    public DataResultBean data_result;

    public DataResultBean getData_result() {
        return data_result;
    }

    public void setData_result(DataResultBean data_result) {
        this.data_result = data_result;
    }

    public static class DataResultBean {

        public String drp_qc_code;
        public List<ListBean> list;

        public String getDrp_qc_code() {
            return drp_qc_code;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setDrp_qc_code(String drp_qc_code) {
            this.drp_qc_code = drp_qc_code;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry in the list; all three values are plain strings with no checking, so an empty
         * or missing URL reaches the reader unchanged.
         */
        public static class ListBean {

            public String title;
            public String description;
            public String file_url;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getFile_url() {
                return file_url;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }
        }
    }
}
