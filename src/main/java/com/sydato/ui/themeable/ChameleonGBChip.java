/*
 * Recolors a chip from an AppTheme. applyTheme swaps a row's usual colors: the row's icon color
 * fills the chip, and the row background color is used for its text and close icon.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;
import com.sydato.chameleon.R;
import com.sydato.chameleon.ReplacesView;
import com.sydato.models.ThemeColor;
import com.sydato.ui.theme.AppTheme;
import com.sydato.ui.theme.AppThemeThemeable;

@ReplacesView(viewClass = Chip.class)
public class ChameleonGBChip extends GBChip implements AppThemeThemeable {

    public ChameleonGBChip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyTheme(final AppTheme theme) {
        final int style = (int) getTag(R.id.chameleon_style);

        // ColorStateList.valueOf makes a single-color list, so the tint and the fill are the same
        // in every chip state, such as pressed or checked.
        setCloseIconTint(ColorStateList.valueOf(theme.get(ThemeColor.ROW_BGD)));
        setChipBackgroundColor(ColorStateList.valueOf(theme.get(ThemeColor.ROW_ICON_PRIMARY)));
        // The text shares ROW_BGD with the close icon so both stand out against the
        // ROW_ICON_PRIMARY fill in the same way.
        setTextColor(theme.get(ThemeColor.ROW_BGD));
    }
}
