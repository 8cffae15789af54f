/*
 * AlphabetScroller with only the inflation constructor; its colours come from the inherited
 * grabber and bubble setters.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.materialscroller.AlphabetScroller;

public class GBAlphabetScroller extends AlphabetScroller {

    public GBAlphabetScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
