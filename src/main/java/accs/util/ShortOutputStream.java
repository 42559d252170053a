package accs.util;

import java.io.ByteArrayOutputStream;

public class ShortOutputStream extends ByteArrayOutputStream {
    public ShortOutputStream(int size) {
        super(size);
    }

    // Writes the short in big-endian order: high byte first, then low byte.
    public ShortOutputStream writeShort(short src) {
        // write keeps only the low eight bits, so sign extension from >> is harmless.
        write(src >> 8);
        write(src);
        return this;
    }
}
