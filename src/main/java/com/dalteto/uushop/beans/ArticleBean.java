/*
 * Holds one article's text fields, counters and three lists. Each has a getter and setter that
 * only read or assign the field.
 */
package com.dalteto.uushop.beans;

import java.util.List;

public class ArticleBean {

    public int article_id;
    public String title;
    public String content;
    public String keywords;
    public String author;
    public String link;
    /**
     * Kept as a string and never parsed, so its format is whatever the source supplies.
     */
    public String add_time;
    /**
     * These counters change only through their setters or direct field access; nothing here
     * increments them.
     */
    public int likenum;
    public int hatenum;
    public int click;
    /**
     * goods and comment are wildcard lists, so their element type is not fixed. Items read from
     * them must be cast, and the setters accept lists of any element type.
     */
    public List<?> goods;
    public List<?> comment;
    /**
     * The only list with a concrete element type, strings.
     */
    public List<String> album;

    public String getAdd_time() {
        return add_time;
    }

    public List<String> getAlbum() {
        return album;
    }

    public int getArticle_id() {
        return article_id;
    }

    public String getAuthor() {
        return author;
    }

    public int getClick() {
        return click;
    }

    public List<?> getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public List<?> getGoods() {
        return goods;
    }

    public int getHatenum() {
        return hatenum;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getLikenum() {
        return likenum;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAlbum(List<String> album) {
        this.album = album;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public void setComment(List<?> comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGoods(List<?> goods) {
        this.goods = goods;
    }

    public void setHatenum(int hatenum) {
        this.hatenum = hatenum;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
