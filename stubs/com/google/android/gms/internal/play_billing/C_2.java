// Stand-in for Play Billing's internal (shaded) GeneratedMessageLite.Builder: h is the message being built.
package com.google.android.gms.internal.play_billing;

public final class C_2 {
    public Object h;
    private boolean built;

    C_2(Object message) {
        this.h = message;
    }

    // copy on write: a built message is not changed by later setters
    public void c() {
        if (built) {
            h = ((Message) h).copy();
            built = false;
        }
    }

    public Object a() {
        built = true;
        return h;
    }

    interface Message {
        Object copy();
    }
}
