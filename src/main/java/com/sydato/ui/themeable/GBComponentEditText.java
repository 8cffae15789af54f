/*
 * ComponentEditText with the inflation constructor and a setCursorColor that has CursorColor draw
 * the cursor in one colour.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.ui.component.ComponentEditText;

public class GBComponentEditText extends ComponentEditText {

    public GBComponentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCursorColor(int color) {
        CursorColor.apply(this, color);
    }
}
