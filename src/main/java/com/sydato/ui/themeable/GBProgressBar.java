/*
 * Platform ProgressBar with all four constructors passed straight to the superclass and nothing
 * added, so it inflates from layout XML and can be built with any default style attribute or
 * resource.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class GBProgressBar extends ProgressBar {

    public GBProgressBar(Context context) {
        super(context);
    }

    public GBProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GBProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
