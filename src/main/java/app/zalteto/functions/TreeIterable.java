/*
 * Wraps the stored f_2 so that each iterator() call starts a fresh P4.b_2 over it.
 */
package app.zalteto.functions;

import java.util.Iterator;

public final class TreeIterable implements Iterable, I4.a_2 {

    public final f_2 source;

    public TreeIterable(f_2 source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new P4.b_2(source);
    }
}
