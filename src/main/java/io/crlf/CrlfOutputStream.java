/*
 * Writes bytes through to another stream while turning every LF not directly preceded by CR into
 * CR LF, so the bytes a, LF, b, CR, LF go out as a, CR, LF, b, CR, LF.
 */
package io.crlf;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CrlfOutputStream extends FilterOutputStream {
    /**
     * Set after a CR is written and cleared after any other byte, so a CR LF pair split across two
     * write calls still gets no extra CR.
     */
    public boolean lastWasCr;

    public CrlfOutputStream(OutputStream out) {
        super(out);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final synchronized void write(int b) throws IOException {
        if (b == 10) {
            if (!this.lastWasCr) {
                this.out.write(13);
            }
        } else if (b == 13) {
            this.lastWasCr = true;
            this.out.write(13);
            return;
        }
        this.lastWasCr = false;
        this.out.write(b);
    }

    @Override
    public final synchronized void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final synchronized void write(byte[] buffer, int offset, int length) throws IOException {
        int index = offset;
        int remaining = length;
        while (true) {
            int nextRemaining = remaining - 1;
            if (remaining <= 0) {
                return;
            }
            write(buffer[index]);
            index++;
            remaining = nextRemaining;
        }
    }
}
