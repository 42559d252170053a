// Stands in for ZBar's decoder (net.sourceforge.zbar.ImageScanner), whose native library can't run here. It finds no
// code in the images it scans.
package net.sourceforge.zbar;

public class ImageScanner {
    private final SymbolSet results = new SymbolSet();

    /** Returns how many codes were found. */
    public int scanImage(Image image) {
        results.clear();
        return results.size();
    }

    public SymbolSet getResults() {
        return results;
    }
}
