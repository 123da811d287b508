/*
 * Output stream bound to a socket: close shuts the wrapped stream and then the socket, and bulk
 * writes go straight to the wrapped stream.
 */
package io.crlf;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public final class SocketOutputStream extends FilterOutputStream implements AutoCloseable {
    public final Socket socket;

    public SocketOutputStream(Socket socket, OutputStream out) {
        super(out);
        this.socket = socket;
    }

    @Override // java.io.FilterOutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        try {
            super.close();
            this.socket.close();
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so an IOException can still leave close
            // even though close declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        // Forwards the whole range in one call instead of FilterOutputStream's byte-by-byte loop.
        this.out.write(buffer, offset, length);
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown; the return type only lets callers write throw, and the
        // method never returns.
        throw (T) thrown;
    }
}
