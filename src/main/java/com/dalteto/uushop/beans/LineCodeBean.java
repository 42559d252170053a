package com.dalteto.uushop.beans;

public class LineCodeBean {

    /**
     * 1 when the user holds a line code.
     */
    public int is_line_code;

    public int getIs_line_code() {
        return is_line_code;
    }

    public void setIs_line_code(int is_line_code) {
        this.is_line_code = is_line_code;
    }
}
