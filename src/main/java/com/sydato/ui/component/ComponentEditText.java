/*
 * AppCompatEditText offering only the context-and-attributes constructor that layout inflation
 * uses, and adding no behaviour.
 */
package com.sydato.ui.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The project's edit text. */
public class ComponentEditText extends AppCompatEditText {

    public ComponentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
