/*
 * Holds fixed container and content sizes, a content scale and an alignment, plus nine s4.i
 * states. Each state wraps a ContentCalculator whose index, 0 to 8, selects the value it computes.
 * The calculators read this object's fields and states, so the four fields are assigned before any
 * state is built. getSize and getScale unwrap the packed longs of sizeState and scaleState that
 * several calculators reuse.
 */
package app.zoom;

public final class ZoomEngineState {
	public final long containerSize;
	public final long contentSize;
	public final m2.f_2 contentScale;
	public final m2.c_2 alignment;
	public final s4.i zoomState;
	public final s4.i scaleState;
	public final s4.i offsetState;
	public final s4.i transformState;
	public final s4.i sizeState;
	public final s4.i cropState;
	public final s4.i alignState;
	public final s4.i boundsState;
	public final s4.i limitState;

	public ZoomEngineState(long containerSize, long contentSize, m2.f_2 contentScale, m2.c_2 alignment) {
		this.containerSize = containerSize;
		this.contentSize = contentSize;
		this.contentScale = contentScale;
		this.alignment = alignment;

		// State order follows the calculator index, and the index, not the field name, decides the
		// value.
		zoomState = new s4.i(new ContentCalculator(this, 0));
		scaleState = new s4.i(new ContentCalculator(this, 1));
		offsetState = new s4.i(new ContentCalculator(this, 2));
		transformState = new s4.i(new ContentCalculator(this, 3));
		sizeState = new s4.i(new ContentCalculator(this, 4));
		cropState = new s4.i(new ContentCalculator(this, 5));
		alignState = new s4.i(new ContentCalculator(this, 6));
		boundsState = new s4.i(new ContentCalculator(this, 7));
		limitState = new s4.i(new ContentCalculator(this, 8));
	}

	public final long getSize() {
		return ((f2.g_2) this.sizeState.getValue()).a_3;
	}

	public final long getScale() {
		return ((f2.i) this.scaleState.getValue()).a;
	}
}
