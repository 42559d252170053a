/*
 * A plain holder for one record. Every field is public, so code may read or write a field directly
 * or through its getter and setter, and both reach the same value. jf_num, uc_num and num are kept
 * as text, so any arithmetic on them needs parsing first. No accessor validates or converts
 * anything. A value that is never set stays at its Java default: null for the text and Object
 * fields, 0 for the int fields.
 */
package com.dalteto.uushop.beans;

public class WithDrawRecordBean {
    /**
     * Both time values are kept as text in whatever form the setter was given; nothing here parses
     * or orders them.
     */
    public String addtime;
    public String updatetime;
    /**
     * Int fields default to 0, so a record whose field was never filled reads the same as one set
     * to 0.
     */
    public int status;
    public int user_id;
    public String jf_num;
    public String uc_num;
    public String num;
    public String note;
    public int ctype;
    public int btype;
    /**
     * Typed Object, so a caller must check the runtime type before casting, and null is allowed.
     */
    public Object wx_payment_no;
    public Object user_openid;
    /**
     * statuss and ctypes are text fields separate from the int status and ctype; no accessor keeps
     * each pair in step.
     */
    public String statuss;
    public String ctypes;
    public int drp_id;
    public int from_uid;
    public int de_id;
    public int pid;

    public String getAddtime() {
        return addtime;
    }

    public int getBtype() {
        return btype;
    }

    public int getCtype() {
        return ctype;
    }

    public String getCtypes() {
        return ctypes;
    }

    public int getDe_id() {
        return de_id;
    }

    public int getDrp_id() {
        return drp_id;
    }

    public int getFrom_uid() {
        return from_uid;
    }

    public String getJf_num() {
        return jf_num;
    }

    public String getNote() {
        return note;
    }

    public String getNum() {
        return num;
    }

    public int getPid() {
        return pid;
    }

    public int getStatus() {
        return status;
    }

    public String getStatuss() {
        return statuss;
    }

    public String getUc_num() {
        return uc_num;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public int getUser_id() {
        return user_id;
    }

    public Object getUser_openid() {
        return user_openid;
    }

    public Object getWx_payment_no() {
        return wx_payment_no;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setBtype(int btype) {
        this.btype = btype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public void setCtypes(String ctypes) {
        this.ctypes = ctypes;
    }

    public void setDe_id(int de_id) {
        this.de_id = de_id;
    }

    public void setDrp_id(int drp_id) {
        this.drp_id = drp_id;
    }

    public void setFrom_uid(int from_uid) {
        this.from_uid = from_uid;
    }

    public void setJf_num(String jf_num) {
        this.jf_num = jf_num;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatuss(String statuss) {
        this.statuss = statuss;
    }

    public void setUc_num(String uc_num) {
        this.uc_num = uc_num;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_openid(Object user_openid) {
        this.user_openid = user_openid;
    }

    public void setWx_payment_no(Object wx_payment_no) {
        this.wx_payment_no = wx_payment_no;
    }
}
