/*
 * Recolors an alphabet scroller from an AppTheme. applyTheme reads one theme color and gives the
 * same value to both the bubble and the grabber, so the two parts always match.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.chameleon.R;
import com.sydato.chameleon.ReplacesView;
import com.sydato.materialscroller.AlphabetScroller;
import com.sydato.models.ThemeColor;
import com.sydato.ui.theme.AppTheme;
import com.sydato.ui.theme.AppThemeThemeable;

@ReplacesView(viewClass = AlphabetScroller.class)
public class ChameleonGBAlphabetScroller extends GBAlphabetScroller implements AppThemeThemeable {

    public ChameleonGBAlphabetScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyTheme(final AppTheme appTheme) {
        final int style = (int) getTag(R.id.chameleon_style);
        // One variable feeds both setters below; changing this constant recolors the bubble and
        // the grabber together.
        ThemeColor dominantColor = ThemeColor.APP_BGD_ICON_PRIMARY;

        setBubbleColor(appTheme.get(dominantColor));
        setGrabberColor(appTheme.get(dominantColor));
    }
}
