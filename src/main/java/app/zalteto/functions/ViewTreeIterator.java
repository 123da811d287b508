/*
 * Iterates in one of two modes set by the constructor. Kind 0 passes each element of the d_2's
 * inner iterator through c.g. Kind 1 walks views: when it reaches a ViewGroup it switches to an
 * iterator built from that group and keeps the old one in items to resume later, returning each
 * view before anything reached through it. hasNext only asks current, so next keeps current
 * pointing at an iterator with elements whenever any are left.
 */
package app.zalteto.functions;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import t4.p_2;

public final class ViewTreeIterator implements Iterator, I4.a_2 {
	public final int kind;
	/**
	 * Kind 0 holds the d_2 sequence, and kind 1 holds an ArrayList used as a stack of suspended
	 * iterators.
	 */
	public final Object items;
	/**
	 * The iterator next() reads from; in kind 1 it changes as the walk moves into and out of
	 * groups.
	 */
	public Iterator current;

	/**
	 * Starts with an empty stack and reads from the given iterator first.
	 */
	public ViewTreeIterator(H4.a_2 children) {
		kind = 1;
		this.items = new ArrayList();
		this.current = children;
	}

	public ViewTreeIterator(d_2 sequence) {
		kind = 0;
		this.items = sequence;
		this.current = sequence.b.iterator();
	}

	@Override
	public final boolean hasNext() {
		switch (kind) {
			case 0:
				return current.hasNext();
			default:
				return current.hasNext();
		}
	}

	@Override
	public final Object next() {
		switch (kind) {
			case 0:
				Object element = current.next();
				// Each element is passed through the sequence's c.g only when next() asks for it,
				// one call per element.
				return ((d_2)this.items).c.g(element);

			default:
				View next = (View) current.next();
				ViewGroup viewGroup;
				// Non-group views, and groups whose iterator is empty, leave the stack unchanged.
				if (next instanceof ViewGroup) {
					viewGroup = (ViewGroup)next;
				} else {
					viewGroup = null;
				}
				H4.a_2 iterator = null;
				if (viewGroup != null) {
					iterator = new H4.a_2(1, viewGroup);
				}
				// Descend into a non-empty group, remembering where to resume; otherwise climb back up
				if (iterator != null && iterator.hasNext()) {
					ArrayList<Iterator> list = (ArrayList)items;
					list.add(current);
					current = iterator;
				} else {
					// While current is exhausted and the stack is not empty, current is taken back
					// from the stack; doing this before returning keeps hasNext, which checks only
					// current, accurate for the rest of the walk.
					while (!this.current.hasNext() && !((ArrayList<Iterator>)items).isEmpty()) {
						this.current = (Iterator) t4.j_2.l0((ArrayList<Iterator>)items);
						p_2.a0((ArrayList<Iterator>)items);
					}
				}
				return next;
		}
	}

	@Override
    public final void remove() {
		switch (kind) {
			case 0:
				// Both kinds are read-only, so remove always throws.
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");

			default:
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
    }

}
