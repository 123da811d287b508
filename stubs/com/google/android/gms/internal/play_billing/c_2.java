// Stand-in for Play Billing's internal (shaded) ImmutableList.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class c_2 extends AbstractList<Object> {
}
