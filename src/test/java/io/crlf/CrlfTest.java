/*
 * Tests of NETASCII streams. CrlfInputStream turns CR LF into the line separator and passes a lone
 * CR through. CrlfOutputStream turns a bare LF into CR LF and keeps an existing CR LF, even when
 * it is written across calls. LineReader ends lines only at CR LF, and the socket streams close
 * their socket when closed.
 */
package io.crlf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

// NETASCII streams. The tests run where the line separator is LF.
public class CrlfTest {

    static byte[] bytes(String s) {
        // US-ASCII makes each character of these strings one byte.
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    @Test
    public void crLfInBecomesTheLineSeparatorByteByByteAndInBlocks() throws IOException {
        CrlfInputStream in = new CrlfInputStream(new ByteArrayInputStream(bytes("a\r\nb\rc\r\n")), 4);
        StringBuilder out = new StringBuilder();
        for (int b; (b = in.read()) != -1; ) out.append((char) b);
        // The lone CR before c survives and only the two CR LF pairs shrink, so 8 bytes become 6.
        assertEquals("a\nb\rc\n", out.toString());

        in = new CrlfInputStream(new ByteArrayInputStream(bytes("ab\r\ncd")), 4);
        byte[] buffer = new byte[16];
        int n = in.read(buffer, 0, buffer.length);
        // One block read returns all five bytes, and the next read gives -1.
        assertEquals("ab\ncd", new String(buffer, 0, n, StandardCharsets.US_ASCII));
        assertEquals(-1, in.read(buffer, 0, buffer.length));
    }

    @Test
    public void loneLfOutBecomesCrLfAndTheCrStateLastsAcrossCalls() throws IOException {
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        CrlfOutputStream out = new CrlfOutputStream(sink);
        out.write(bytes("a\nb\r\n"));
        out.write('\r');
        out.write('\n');
        out.write(bytes("x\n"), 0, 2);
        // a LF gains a CR, the CR LF after b stays as it is, the CR and LF written in separate
        // calls still pass as one pair, and the two bytes x LF become x CR LF.
        assertEquals("a\r\nb\r\n\r\nx\r\n", sink.toString("US-ASCII"));
    }

    @Test
    public void linesSplitOnlyAtCrLf() throws IOException {
        LineReader reader = new LineReader(new StringReader("one\r\ntwo\nthree\r\nlast"));
        assertEquals("one", reader.readLine());
        // The bare LF stays inside the line's text; the last line is returned without CR LF, then
        // null.
        assertEquals("two\nthree", reader.readLine());
        assertEquals("last", reader.readLine());
        assertNull(reader.readLine());
    }

    @Test
    public void closingTheStreamClosesTheSocket() throws IOException {
        Socket socket = new Socket();
        new SocketInputStream(socket, new ByteArrayInputStream(new byte[0])).close();
        // Closing the stream closes the socket even though it was never connected.
        assertTrue(socket.isClosed());
        socket = new Socket();
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        SocketOutputStream out = new SocketOutputStream(socket, sink);
        out.write(bytes("abc"), 1, 2);
        out.close();
        // Only bytes 1 and 2, bc, reach the sink.
        assertEquals("bc", sink.toString("US-ASCII"));
        assertTrue(socket.isClosed());
    }
}
