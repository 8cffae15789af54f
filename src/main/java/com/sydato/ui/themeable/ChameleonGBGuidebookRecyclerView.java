/*
 * Recolors a guidebook recycler view from an AppTheme. applyTheme reads the style id tagged on the
 * view under chameleon_style. It asks ChameleonStyleGraph which of the listed list styles that id
 * resolves to, and picks the background and divider colors from the answer. The @ReplacesView
 * annotation ties this class to GuidebookRecyclerView, and setDivider and setLastDivider come from
 * the GB superclass.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.sydato.chameleon.ChameleonStyleGraph;
import com.sydato.chameleon.Mode;
import com.sydato.chameleon.R;
import com.sydato.chameleon.ReplacesView;
import com.sydato.chameleon.core.ColorUtil;
import com.sydato.models.ThemeColor;
import com.sydato.ui.theme.AppTheme;
import com.sydato.ui.theme.AppThemeThemeable;
import com.sydato.ui.ui.recyclerview.GuidebookRecyclerView;

@ReplacesView(viewClass = GuidebookRecyclerView.class)
public class ChameleonGBGuidebookRecyclerView extends GBGuidebookRecyclerView implements AppThemeThemeable {

    public ChameleonGBGuidebookRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyTheme(AppTheme appTheme) {
        Integer style = (Integer) getTag(R.id.chameleon_style);

        // Set background
        Integer closest = ChameleonStyleGraph.INSTANCE.findClosestParent(
                style,
                com.sydato.ui.R.style.List_Card,
                com.sydato.ui.R.style.List_Feed);

        // The Integer result is unboxed here, so the match is a numeric comparison of resource ids
        // rather than a reference check. A card style gets the card background, and a feed style
        // gets the app background passed through processColor in AUTO mode with 0.03. Any other
        // result falls back to the row background.
        if (closest == com.sydato.ui.R.style.List_Card) {
            setBackgroundColor(appTheme.get(ThemeColor.CARD_BGD));
        } else if (closest == com.sydato.ui.R.style.List_Feed) {
            setBackgroundColor(ColorUtil.processColor(appTheme.get(ThemeColor.APP_BGD), Mode.AUTO, 0.03f));
        } else {
            setBackgroundColor(appTheme.get(ThemeColor.ROW_BGD));
        }

        // Only List_Card is a candidate now, so any result other than List_Card gives the row
        // keyline for the last divider.
        closest = ChameleonStyleGraph.INSTANCE.findClosestParent(
                style,
                com.sydato.ui.R.style.List_Card);

        // Set last divider
        if (closest == com.sydato.ui.R.style.List_Card) {
            setLastDivider(appTheme.get(ThemeColor.CARD_KEYLINE));
        } else {
            setLastDivider(appTheme.get(ThemeColor.ROW_KEYLINE));
        }

        // This repeats the last-divider lookup with the same arguments, so for a given style both
        // dividers get matching keyline colors.
        closest = ChameleonStyleGraph.INSTANCE.findClosestParent(
                style,
                com.sydato.ui.R.style.List_Card);

        // Set divider
        if (closest == com.sydato.ui.R.style.List_Card) {
            setDivider(appTheme.get(ThemeColor.CARD_KEYLINE));
        } else {
            setDivider(appTheme.get(ThemeColor.ROW_KEYLINE));
        }
    }

}
