// Stand-in for Play Billing's internal (shaded) ImmutableList holder of the empty list.
package com.google.android.gms.internal.play_billing;

public final class e_2 {
    public static final c_2 h = h_2.k;
}
