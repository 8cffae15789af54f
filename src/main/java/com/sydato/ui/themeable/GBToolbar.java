/*
 * Platform android.widget.Toolbar, not the AndroidX one under GBSupportToolbar, with all four
 * constructors passed through and nothing added.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

public class GBToolbar extends Toolbar {

    public GBToolbar(Context context) {
        super(context);
    }

    public GBToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GBToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
