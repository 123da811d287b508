/*
 * Picks how to produce an Iterator from the stored object by kind: 0 returns the object as an
 * Iterator, 1 wraps a ViewGroup in H4.a_2, and any other kind calls its iterator().
 */
package app.zalteto.functions;

import android.view.ViewGroup;

import java.util.Iterator;

public final class IterableAdapter implements g_2 {
    public final int kind;
    public final Object source;

    public IterableAdapter(int kind, Object object) {
        this.kind = kind;
         source = object;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                // Kind 0 hands back the stored iterator itself, so every call shares one position.
                return (Iterator) source;
            case 1:
                return new H4.a_2(1, (ViewGroup) source);
            default:
                return ((Iterable)source).iterator();
        }
    }

}
