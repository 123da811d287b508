// Stand-in for Play Billing's internal (shaded) RegularImmutableList; k is the empty list.
package com.google.android.gms.internal.play_billing;

public final class h_2 extends c_2 {
    public static final h_2 k = new h_2(new Object[0]);
    private final Object[] items;

    h_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
