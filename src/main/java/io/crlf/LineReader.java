/*
 * Reads lines that end only at a CR LF pair or at end of input, while a lone CR or LF stays inside
 * the returned text. For input ab, CR, LF, c it returns "ab", then "c", then null.
 */
package io.crlf;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

public final class LineReader extends BufferedReader {
    public LineReader(Reader in) {
        super(in);
    }

    @Override
    public final String readLine() throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        boolean lastCharacterWasCR = false;
        String line;
        synchronized (this.lock) {
            while (true) {
                int read = read();
                if (read == -1) {
                    line = stringBuilder.toString();
                    // Null only when end of input comes with nothing gathered; a CR LF with no
                    // text before it still returns an empty string.
                    if (line.isEmpty()) {
                        return null;
                    }
                    break;
                } else {
                    if (lastCharacterWasCR && read == 10) {
                        // The CR was already appended, so one character is cut to drop it; the LF
                        // is never appended.
                        return stringBuilder.substring(0, stringBuilder.length() - 1);
                    }
                    lastCharacterWasCR = read == 13;
                    stringBuilder.append((char) read);
                }
            }
        }
        return line;
    }
}
