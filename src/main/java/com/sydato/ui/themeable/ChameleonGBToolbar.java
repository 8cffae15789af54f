/*
 * Themes the platform android.widget.Toolbar replacement with a simpler scheme than the AndroidX
 * one. Title and subtitle always take the nav-bar text colors, and one lookup on the tagged
 * chameleon style id chooses only the background. Transparent and Cover pass their source colors
 * through processColor in ALPHA mode with 0. Any other result gets the nav-bar background,
 * including an AppBgd style, which is not a candidate here. Navigation and icon tints are not
 * touched.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

import com.sydato.chameleon.ChameleonStyleGraph;
import com.sydato.chameleon.Mode;
import com.sydato.chameleon.R;
import com.sydato.chameleon.ReplacesView;
import com.sydato.chameleon.core.ColorUtil;
import com.sydato.models.ThemeColor;
import com.sydato.ui.theme.AppTheme;
import com.sydato.ui.theme.AppThemeThemeable;

@ReplacesView(viewClass = Toolbar.class)
public class ChameleonGBToolbar extends GBToolbar implements AppThemeThemeable {

    public ChameleonGBToolbar(Context context) {
        super(context);
    }

    public ChameleonGBToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChameleonGBToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void applyTheme(AppTheme appTheme) {

        Integer style = (Integer) getTag(R.id.chameleon_style);

        // Set title text color
        setTitleTextColor(appTheme.get(ThemeColor.NAVBAR_TEXT_MAIN));

        // The Integer result is unboxed for each comparison below, so a result equal to neither
        // candidate id falls through to the nav-bar background.
        Integer closest = ChameleonStyleGraph.INSTANCE.findClosestParent(
                style,
                com.sydato.ui.R.style.GuidebookWidget_Toolbar_Transparent,
                com.sydato.ui.R.style.GuidebookWidget_Toolbar_Cover);

        // Set background color
        if (closest == com.sydato.ui.R.style.GuidebookWidget_Toolbar_Transparent) {
            setBackgroundColor(ColorUtil.processColor(appTheme.get(ThemeColor.NAVBAR_BGD), Mode.ALPHA, 0));
        } else if (closest == com.sydato.ui.R.style.GuidebookWidget_Toolbar_Cover) {
            setBackgroundColor(ColorUtil.processColor(appTheme.get(ThemeColor.COVER_OVERLAY_BGD), Mode.ALPHA, 0));
        } else {
            setBackgroundColor(appTheme.get(ThemeColor.NAVBAR_BGD));
        }

        // Set subtitle text color
        setSubtitleTextColor(appTheme.get(ThemeColor.NAVBAR_TEXT_SUB));
    }

}
