// Stand-in for protobuf-lite's package-private ArrayDecoders.Registers (the decoded int, long and object).
package com.google.android.gms.internal.play_billing;

public final class r_2 {
    public int a;
    public long b;
    public Object c;
}
