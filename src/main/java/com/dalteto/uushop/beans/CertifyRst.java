/*
 * Holds a name and card number, and optionally two file strings, all as public String fields set
 * by the constructors.
 */
package com.dalteto.uushop.beans;

public class CertifyRst {
    public String true_name;
    public String card_num;
    public String code_files1;
    public String code_files2;

    /**
     * Leaves code_files1 and code_files2 null, so a reader must handle their absence.
     */
    public CertifyRst(String true_name, String card_num) {
        this.card_num = card_num;
        this.true_name = true_name;
    }

    public CertifyRst(String true_name, String card_num, String code_files1, String code_files2) {
        this.true_name = true_name;
        this.card_num = card_num;
        this.code_files1 = code_files1;
        this.code_files2 = code_files2;
    }
}
