/*
 * Material Chip with only the inflation constructor and nothing added.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;

public class GBChip extends Chip {

    public GBChip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
