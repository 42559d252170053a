/*
 * Wraps one HttpURLConnection for a single request. getConnection opens the connection lazily with
 * the stored method, openWriter attaches a buffered, charset-encoding body stream to it, and
 * openResponse closes that body stream before it reads the status code and returns a buffered
 * response stream. The body charset comes from the charset parameter of the Content-Type request
 * header already set on the connection, with UTF-8 as the fallback. I/O failures surface as the
 * unchecked HttpRequestException. The task classes run one unit of work and then run their cleanup
 * in a finally block, whether the work succeeded or failed.
 */
package app.http.client;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;

public class HttpRequest {

    /**
     * Unchecked wrapper, so IOExceptions can pass through methods that declare no checked
     * exceptions, such as Callable.call.
     */
    public static class HttpRequestException extends RuntimeException {

        public static final long serialVersionUID = -1170466989781746231L;

        @Override
        public Throwable getCause() {
            // The cast holds because the only constructor takes an IOException as the cause.
            return (IOException) super.getCause();
        }

        /**
         * Create new exception from {@link IOException}
         */
        public HttpRequestException(final IOException cause) {
            super(cause);
        }
    }

    public static class RequestOutputStream extends BufferedOutputStream {
        public final CharsetEncoder encoder;

        /**
         * Falls back to UTF-8 when no charset is given.
         */
        public RequestOutputStream(final OutputStream stream,
                                   String charset, int bufferSize) {
            super(stream, bufferSize);
            // A null or empty name falls back to UTF-8, but an unknown name still makes
            // Charset.forName throw an unchecked exception.
            if (charset == null || charset.length() <= 0)
                charset = "UTF-8";
            this.encoder = Charset.forName(charset).newEncoder();
        }

        public RequestOutputStream write(String value) throws IOException {
            // The encoded buffer's backing array can be longer than the encoded data, so only
            // bytes up to limit are written; for example, "hé" in UTF-8 writes three bytes even if
            // the array holds more.
            ByteBuffer bytes = encoder.encode(CharBuffer.wrap(value));
            super.write(bytes.array(), 0, bytes.limit());
            return this;
        }
    }

    public static abstract class RequestTask<V> implements Callable<V> {

        /**
         * @return result
         * @throws HttpRequestException
         */
        public abstract V perform() throws HttpRequestException, IOException;

        /**
         * cleanup
         *
         * @throws IOException
         */
        public abstract void cleanup() throws IOException;


        /**
         * {@inheritDoc}
         *
         * @see #perform()
         */
        @Override
        public V call() throws HttpRequestException {
            // Records whether perform failed, so that a later cleanup failure does not replace the
            // original exception.
            boolean thrown = false;
            try {
                return perform();
            } catch (HttpRequestException e) {
                thrown = true;
                throw e;
            } catch (IOException e) {
                thrown = true;
                throw new HttpRequestException(e);
            } finally {
                try {
                    // Runs after both success and failure; its IOException is rethrown wrapped
                    // only when perform succeeded, and is dropped otherwise.
                    cleanup();
                } catch (IOException e) {
                    if (!thrown)
                        throw new HttpRequestException(e);
                }
            }
        }
    }


    public static abstract class CloseableTask<V> extends RequestTask<V> {
        public final Closeable closeable;
        public final boolean quiet;

        public CloseableTask(Closeable closeable, boolean quiet) {
            this.closeable = closeable;
            this.quiet = quiet;
        }

        @Override
        public void cleanup() throws IOException {
            // Flushing before close pushes out buffered bytes; a flush failure propagates even
            // when quiet is true, because only close is guarded.
            if (closeable instanceof Flushable)
                ((Flushable) closeable).flush();
            if (quiet)
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            else
                closeable.close();
        }
    }

    public interface Defaults {

        Defaults instance = new Defaults() {
        };
    }

    public static Defaults defaults = Defaults.instance;

    public final URL url;
    public final String method;
    /**
     * Created by the first getConnection call and reused by every later call.
     */
    public HttpURLConnection connection = null;

    /**
     * When true, closeWriter ignores failures from closing the body stream.
     */
    public boolean closeQuietly = true;

    /**
     * When true, openResponse unwraps the body, but only if the response Content-Encoding header
     * is exactly "gzip".
     */
    public boolean gzipEnabled = false;
    /**
     * Sizes the body-stream buffer, the response-stream buffer and the copy buffer that
     * StreamCopier uses.
     */
    public int bufferSize = 8192;

    /**
     * Non-null only between openWriter and closeWriter; openResponse closes it before it reads the
     * response.
     */
    public RequestOutputStream writer;

    public HttpRequest(final CharSequence url, final String method)
            throws HttpRequestException {
        try {
            // A malformed URL is wrapped, so the constructor fails with an unchecked exception; a
            // null url fails on toString.
            this.url = new URL(url.toString());
        } catch (MalformedURLException e) {
            throw new HttpRequestException(e);
        }
        this.method = method;
    }

    public HttpRequest openWriter() throws IOException {
        // Repeated calls reuse the open writer, so successive writes go into one body.
        if (this.writer != null)
            return this;

        // Output must be enabled before the output stream is requested; the charset lookup comes
        // next, before the stream exists.
        this.getConnection().setDoOutput(true);
        // the request header has to be read before the output stream connects
        String charset = getCharset(this.getConnection().getRequestProperty("Content-Type"));
        this.writer = new RequestOutputStream(this.getConnection().getOutputStream(),
                charset,
                this.bufferSize);
        return this;
    }

    /**
     * Get the charset parameter of a Content-Type value, or null if it has none
     */
    private static String getCharset(String contentType) {
        // Example: for "text/plain; charset=\"ISO-8859-1\"" the first segment after ';' is "
        // charset=\"ISO-8859-1\"", the trimmed name matches, and the quotes are stripped, giving
        // ISO-8859-1. The name match is case-sensitive, so "Charset=" is not found.
        if (contentType == null || contentType.length() == 0)
            return null;

        final int length = contentType.length();
        int start = contentType.indexOf(';') + 1;
        // No ';' makes start 0, and a trailing ';' makes start equal to length; both mean there
        // are no parameters.
        if (start == 0 || start == length)
            return null;

        int end = contentType.indexOf(';', start);
        if (end == -1)
            end = length;

        // Walks one ';'-separated segment at a time; a segment is skipped when it has no '='
        // before its end or a different name.
        while (start < end) {
            int nameEnd = contentType.indexOf('=', start);
            if (nameEnd != -1 && nameEnd < end
                    && "charset".equals(contentType.substring(start, nameEnd).trim())) {
                String value = contentType.substring(nameEnd + 1, end).trim();
                int valueLength = value.length();
                if (valueLength != 0) {
                    // Surrounding quotes are removed only when the value is longer than two
                    // characters.
                    if (valueLength > 2 && '"' == value.charAt(0)
                            && '"' == value.charAt(valueLength - 1))
                        return value.substring(1, valueLength - 1);
                    return value;
                }
            }

            // After the last segment, end is length, so start becomes length + 1 and the loop
            // ends.
            start = end + 1;
            end = contentType.indexOf(';', start);
            if (end == -1)
                end = length;
        }
        return null;
    }

    public HttpRequest closeWriter() throws IOException {
        if (this.writer == null)
            return this;
        // In the non-quiet branch a close failure propagates before writer is cleared, so writer
        // stays set.
        if (this.closeQuietly)
            try {
                this.writer.close();
            } catch (IOException ignored) {
            }
        else
            this.writer.close();
        this.writer = null;
        return this;
    }

    @Override
    public String toString() {
        // Creates the connection if it does not exist yet, so this can throw HttpRequestException.
        return getConnection().getRequestMethod() + ' ' + getConnection().getURL();
    }

    /**
     * Get underlying connection
     *
     * @return connection
     */
    public HttpURLConnection getConnection() {
        if (connection == null) {
            HttpURLConnection created;
            try {
                // openConnection does not connect yet; setRequestMethod rejects unknown methods
                // with a ProtocolException, which is wrapped. The field is assigned only after
                // both calls succeed, so a failure leaves it null and a later call retries.
                created = (HttpURLConnection) url.openConnection();
                created.setRequestMethod(this.method);
            } catch (IOException e) {
                throw new HttpRequestException(e);
            }
            connection = created;
        }
        return connection;
    }

    public BufferedInputStream openResponse() throws HttpRequestException {
        InputStream input;
        try {
            // The body must be closed before getResponseCode, which sends the request and waits
            // for the status.
            this.closeWriter();
            final int code = getConnection().getResponseCode();
            // Statuses below 400 read the normal stream. From 400 up, the error stream is
            // preferred; it can be null when there is no error body, and the fallback
            // getInputStream then normally throws an IOException that is wrapped.
            if (code < 400)
                try {
                    input = getConnection().getInputStream();
                } catch (IOException e) {
                    throw new HttpRequestException(e);
                }
            else {
                input = getConnection().getErrorStream();
                if (input == null)
                    try {
                        input = getConnection().getInputStream();
                    } catch (IOException e) {
                        throw new HttpRequestException(e);
                    }
            }

            if (this.gzipEnabled) {
                try {
                    this.closeWriter();
                } catch (IOException e) {
                    throw new HttpRequestException(e);
                }
                String encoding = getConnection().getHeaderField("Content-Encoding");
                if ("gzip".equals(encoding)) {
                    try {
                        input = new GZIPInputStream(input);
                    } catch (IOException e) {
                        throw new HttpRequestException(e);
                    }
                }
            }

        } catch (IOException e) {
            throw new HttpRequestException(e);
        }

        // The caller owns the returned stream and must close it.
        return new BufferedInputStream(input, bufferSize);
    }
}
