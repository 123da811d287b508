/*
 * Wraps a byte stream and, unless the platform line separator is already CR LF, replaces each CR
 * LF pair with that separator as bytes are read. Both read overloads route through readNormalized,
 * which uses the pushback buffer to return a peeked byte or the remaining bytes of a multi-byte
 * separator. The bulk read limits itself with the budget field, which starts at the byte count
 * reported available and drops by one more whenever two input bytes become one returned byte.
 */
package io.crlf;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.nio.charset.StandardCharsets;

public final class CrlfInputStream extends PushbackInputStream {
    /**
     * True when the separator is CR LF; then every read passes straight through to
     * PushbackInputStream.
     */
    public static final boolean crlfSeparator;
    public static final byte[] lineSeparatorBytes;
    public int budget;

    static {
        String property = System.getProperty("line.separator");
        crlfSeparator = property.equals("\r\n");
        lineSeparatorBytes = property.getBytes(StandardCharsets.US_ASCII);
    }

    // Reads one byte, replacing CR LF with the platform line separator.
    public final int readNormalized() throws IOException {
        int read = super.read();
        if (read != 13) {
            return read;
        }
        int next = super.read();
        if (next == 10) {
            // The pushback size given to the constructor must be at least
            // lineSeparatorBytes.length, or unread throws IOException; with separator LF, the
            // bytes a, CR, LF, b read as a, LF, b.
            unread(lineSeparatorBytes);
            int replaced = super.read();
            // Two input bytes produced one returned byte, so the bulk read's budget is charged for
            // the extra one.
            this.budget--;
            return replaced;
        }
        // A CR right before end of stream is returned alone; any other following byte is pushed
        // back for the next call.
        if (next != -1) {
            unread(next);
        }
        return 13;
    }

    @Override
    public final int available() throws IOException {
        if (this.in == null) {
            throw new IOException("Stream closed");
        }
        // Counts bytes still held in the pushback buffer (buf.length minus pos) plus what the
        // wrapped stream reports.
        return this.buf.length - this.pos + this.in.available();
    }

    @Override
    public final int read() throws IOException {
        return crlfSeparator ? super.read() : readNormalized();
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override // java.io.FilterInputStream, java.io.PushbackInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (crlfSeparator) {
            return super.read(buffer, offset, length);
        }
        if (length < 1) {
            return 0;
        }
        int available = available();
        if (length > available) {
            length = available;
        }
        // Limits the loop to the bytes reported available; when none are, one byte is still read,
        // which may block. Example: separator LF, the four bytes a, CR, LF, b available and length
        // 8 give budget 4, store a, LF, b and return 3.
        this.budget = length;
        if (length < 1) {
            this.budget = 1;
        }
        int value = readNormalized();
        if (value == -1) {
            return -1;
        }
        int index = offset;
        int next;
        while (true) {
            buffer[index] = (byte) value;
            next = index + 1;
            int remaining = this.budget - 1;
            this.budget = remaining;
            if (remaining <= 0 || (value = readNormalized()) == -1) {
                break;
            }
            index = next;
        }
        return next - offset;
    }

    public CrlfInputStream(InputStream inputStream, int size) {
        super(inputStream, size);
    }
}
