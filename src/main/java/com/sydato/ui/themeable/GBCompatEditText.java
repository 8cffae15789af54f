/*
 * AppCompatEditText with its three constructors passed straight through, plus setCursorColor,
 * which has CursorColor draw the text cursor in one colour.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class GBCompatEditText extends AppCompatEditText {

    public GBCompatEditText(Context context) {
        super(context);
    }

    public GBCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCursorColor(int color) {
        CursorColor.apply(this, color);
    }
}
