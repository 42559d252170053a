// Stands in for ZBar's result set (net.sourceforge.zbar.SymbolSet): the codes found in the last scanned image.
package net.sourceforge.zbar;

import java.util.ArrayList;

public class SymbolSet extends ArrayList<Symbol> {
}
