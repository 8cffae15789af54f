package com.sydato.chameleon;

/** How {@link com.sydato.chameleon.core.ColorUtil#processColor} changes a colour. */
public enum Mode {
    /** Sets the colour's alpha to the given value. */
    ALPHA,
    /** Moves a light colour toward black and a dark one toward white by the given value. */
    AUTO
}
