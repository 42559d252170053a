// Stands in for ZBar's image (net.sourceforge.zbar.Image): the frame data handed to the decoder.
package net.sourceforge.zbar;

public class Image {
    private byte[] data;

    /** Size and format only tell the native decoder how to read the data. */
    public Image(int width, int height, String format) {
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
