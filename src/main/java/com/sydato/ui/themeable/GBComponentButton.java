/*
 * ComponentButton with its three constructors passed through. Its two-argument constructor reaches
 * the button style default through ComponentButton, and its colours go through the inherited
 * normal and selected setters.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.ui.component.ComponentButton;

public class GBComponentButton extends ComponentButton {

    public GBComponentButton(Context context) {
        super(context);
    }

    public GBComponentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBComponentButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
