// Stand-in for Play Billing's internal (shaded) GeneratedMessageLite.Builder: instance is the message being built.
package com.google.android.gms.internal.play_billing;

public final class MessageBuilder {
    public Object instance;
    private boolean built;

    MessageBuilder(Object message) {
        this.instance = message;
    }

    // copy on write: a built message is not changed by later setters
    public void copyOnWrite() {
        if (built) {
            instance = ((Message) instance).copy();
            built = false;
        }
    }

    public Object build() {
        built = true;
        return instance;
    }

    interface Message {
        Object copy();
    }
}
