// Stand-in for Tink's shaded protobuf Internal.UTF_8 (package-private).
package com.google.crypto.tink.shaded.protobuf;

import java.nio.charset.Charset;

public final class Utf8Charset {
    public static final Charset UTF_8 = Internal.UTF_8;
}
