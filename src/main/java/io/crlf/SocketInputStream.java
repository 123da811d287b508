/*
 * Input stream that wraps a socket's stream and also closes the socket when it is closed.
 */
package io.crlf;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public final class SocketInputStream extends FilterInputStream implements AutoCloseable {
    public final Socket socket;

    public SocketInputStream(Socket socket, InputStream in) {
        super(in);
        this.socket = socket;
    }

    @Override // java.io.FilterInputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // If closing the wrapped stream throws, socket.close is not reached.
        super.close();
        this.socket.close();
    }
}
