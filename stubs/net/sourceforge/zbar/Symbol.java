// Stands in for ZBar's decoded symbol (net.sourceforge.zbar.Symbol): the text of one found code.
package net.sourceforge.zbar;

public class Symbol {
    private String data;

    public String getData() {
        return data;
    }
}
