package app.reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines terminated by {@code '\n'} or {@code "\r\n"} from a byte stream.
 */
public final class LineReader implements Closeable {
    /**
     * Stream the lines are read from. Closed by {@link #close()}.
     */
    public final InputStream stream;

    /**
     * Encoding to use for file
     */
    public final Charset charset;

    /**
     * Buffered data from .stream
     */
    public byte[] buffer;
    /**
     * Position in .buffer
     */
    public int pos;
    /**
     * End of the valid data in .buffer
     */
    public int limit;

    /**
     * Only US-ASCII is accepted: a null charset throws NullPointerException and
     * any other charset throws IllegalArgumentException. The 8192-byte buffer is one read block.
     */
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) throw new NullPointerException();
        if (!charset.equals(java.nio.charset.StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = in;
        this.charset = charset;

        this.buffer = new byte[8192];
    }

    /**
     * Reads the next line from this file.  Lines are terminated by
     * {@code '\n'} or {@code "\r\n"}.
     *
     * @return the next line from the file without trailing line terminator.
     *
     * @throws IOException if this reader is closed, the underlying stream throws
     *     an I/O error or the stream is exhausted.
     */
    public String readLine() throws IOException {
        // Locking on the stream keeps readLine and close from interleaving. A null buffer is what
        // marks the reader as closed.
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // The buffer is refilled only once it has been fully consumed.
            if (pos >= limit) {
                byte[] buf = buffer;
                int length = buf.length;
                int read = stream.read(buf, 0, length);
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                limit = read;
            }

            // Try to see if buffered block has enough data to read the current line
            int i = pos;
            while (i != limit) {
                if (buffer[i] == '\n') {
                    int end = i;
                    // A "\r" is dropped here only if it lies inside this block. A "\r" left at the
                    // end of an earlier block is stripped by toString below instead.
                    if (i != pos && buffer[i - 1] == '\r') {
                        end--;
                    }
                    String res = new String(buffer, pos, end - pos, charset.name());

                    pos = i + 1;
                    return res;
                }
                i++;
            }

            // here if there is no line terminator between the current position and the end
            // of the buffer.
            ByteArrayOutputStream out = new ByteArrayOutputStream(limit - pos + 80) {
                @Override
                public String toString() {
                    // out holds the whole line without its "\n". For example, "ab\r" followed by a
                    // block starting with "\n" becomes "ab".
                    int length = (count > 0 && buf[count - 1] == '\r')
                            ? count - 1
                            : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };

            while (true) {
                // keep the unterminated rest of the buffer, then refill it
                out.write(buffer, pos, limit - pos);
                // With limit at -1, a read that throws leaves pos >= limit. The next call then
                // refills instead of returning bytes already copied into out.
                limit = -1;
                byte[] buf = buffer;
                int length = buf.length;
                int read = stream.read(buf, 0, length);
                // A last line with no "\n" is never returned. Its bytes are dropped and
                // EOFException is thrown.
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                limit = read;
                i = 0;
                while (i != limit) {
                    if (buffer[i] == '\n') {
                        int count = i;
                        // pos is 0 here, so a block starting with "\n" writes nothing more.
                        if (count != pos) {
                            out.write(buffer, pos, count - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                    i++;
                }
            }
        }
    }

    /**
     * Closes this file reader.  This implementation closes the underlying
     * {@link FileInputStream}.
     */
    @Override
    public void close() throws IOException {
        synchronized (stream) {
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }
}
