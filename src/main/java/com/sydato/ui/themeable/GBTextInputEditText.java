/*
 * Material TextInputEditText with three constructors passed through. Its applyTheme does nothing
 * at this level, for subclasses to build on, and setCursorColor hands the cursor to CursorColor to
 * draw in one colour.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.sydato.ui.theme.AppTheme;

public class GBTextInputEditText extends TextInputEditText {

    public GBTextInputEditText(Context context) {
        super(context);
    }

    public GBTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The base step that subclasses run first; nothing is themed at this level. */
    public void applyTheme(AppTheme appTheme) {
    }

    public void setCursorColor(int color) {
        CursorColor.apply(this, color);
    }
}
