/*
 * Subclass of Q.E_2 that adds no members, so it behaves as E_2.
 */
package app.overlay;

import Q.E_2;

public final class OverlayViewA extends E_2 {}
