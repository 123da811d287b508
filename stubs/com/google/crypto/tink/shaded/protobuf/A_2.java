// Stand-in for Tink's shaded protobuf Internal.UTF_8 (package-private).
package com.google.crypto.tink.shaded.protobuf;

import java.nio.charset.Charset;

public final class A_2 {
    public static final Charset a = Internal.UTF_8;
}
