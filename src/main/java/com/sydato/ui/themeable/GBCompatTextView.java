package com.sydato.ui.themeable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sydato.ui.theme.AppTheme;

public class GBCompatTextView extends AppCompatTextView {

    public GBCompatTextView(Context context) {
        super(context);
    }

    public GBCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The base step that subclasses run first; nothing is themed at this level. */
    public void applyTheme(AppTheme appTheme) {
    }
}
