/*
 * Adds nothing to Q.E_2; every behaviour comes from that superclass.
 */
package app.overlay;

import Q.E_2;

public final class OverlayViewB extends E_2 {}
