/*
 * RelativeLayout with all four constructors passed through. Its applyTheme does nothing at this
 * level; subclasses override it to colour themselves from an AppTheme and run it first. It does
 * not implement AppThemeThemeable, though its applyTheme has the same signature.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sydato.ui.theme.AppTheme;

public class GBRelativeLayout extends RelativeLayout {

    public GBRelativeLayout(Context context) {
        super(context);
    }

    public GBRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GBRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The base step that subclasses run first; nothing is themed at this level. */
    public void applyTheme(AppTheme appTheme) {
    }
}
