// Stands in for ZBar's decoder (net.sourceforge.zbar.ImageScanner), whose native library can't run here. It sees
// the code held in codeInView (null: none, the default) in every image it scans.
package net.sourceforge.zbar;

public class ImageScanner {
    public static volatile String codeInView;

    private final SymbolSet results = new SymbolSet();

    /** Returns how many codes were found. */
    public int scanImage(Image image) {
        results.clear();
        String code = codeInView;
        if (code != null && image.getData() != null) results.add(new Symbol(code));
        return results.size();
    }

    public SymbolSet getResults() {
        return results;
    }
}
