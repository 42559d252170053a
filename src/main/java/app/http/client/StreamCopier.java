/*
 * A CloseableTask that copies an input stream into an output stream using a buffer of the
 * request's bufferSize, and returns the request. When run through call, it then flushes and closes
 * the finisher given to the constructor.
 */
package app.http.client;

import app.http.client.HttpRequest.HttpRequestException;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamCopier
        extends HttpRequest.CloseableTask<HttpRequest> {
    public final HttpRequest request;
    public final InputStream input;
    public final OutputStream output;

    /**
     * Copies every byte of the input stream into the output stream.
     */
    @Override
    public HttpRequest perform() throws HttpRequestException, IOException {
        final byte[] buffer = new byte[request.bufferSize];
        int read;
        // Only the bytes actually read are written, so a short final read of 100 bytes into an
        // 8192-byte buffer writes exactly 100.
        while ((read = input.read(buffer)) != -1)
            output.write(buffer, 0, read);
        return request;
    }

    public StreamCopier(HttpRequest request,
                        Closeable finisher, boolean shouldClose,
                        InputStream input, OutputStream output) {
        // shouldClose becomes the quiet flag, so true ignores close failures of the finisher;
        // input and output are closed only if one of them is the finisher.
        super(finisher, shouldClose);
        this.request = request;
        this.input = input;
        this.output = output;
    }
}
