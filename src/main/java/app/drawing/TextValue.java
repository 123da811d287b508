/*
 * Final text value that hands its string and layout direction to BaseValue.
 */
package app.drawing;

import direction.DirectionKind;

import values.BaseValue;

public final class TextValue extends BaseValue {
    public TextValue(String string, DirectionKind layoutDirection) {
        super(string, layoutDirection);
    }
}
