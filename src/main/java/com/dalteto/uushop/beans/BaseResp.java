package com.dalteto.uushop.beans;

/**
 * The envelope of every reply: {"code":int, "msg":string, "data":T}. A code of 0 means success.
 */
public class BaseResp<T> {

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }
}
