/*
 * Holds a list of categories. Each category has a name, an image URL and its own list of article
 * entries, and each entry pairs an integer id with a title. A reader iterates two levels,
 * categories first and then each category's titles. Either list may be null when it was never set,
 * so both loops need a null check.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class ShopProblemBean {

    public List<DataResultBean> data_result;

    public List<DataResultBean> getData_result() {
        return data_result;
    }

    public void setData_result(List<DataResultBean> data_result) {
        this.data_result = data_result;
    }

    public static class DataResultBean {

        public String cat_name;
        public String image_url;
        public List<ArticleTitleListBean> article_title_list;

        public String getCat_name() {
            return cat_name;
        }

        public String getImage_url() {
            return image_url;
        }

        public List<ArticleTitleListBean> getArticle_title_list() {
            return article_title_list;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setArticle_title_list(List<ArticleTitleListBean> article_title_list) {
            this.article_title_list = article_title_list;
        }

        public static class ArticleTitleListBean {

            /**
             * An int, so it reads 0 when never assigned, and a caller cannot tell that apart from
             * a real id of 0.
             */
            public int article_id;
            public String title;

            public int getArticle_id() {
                return article_id;
            }

            public String getTitle() {
                return title;
            }

            public void setArticle_id(int article_id) {
                this.article_id = article_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
