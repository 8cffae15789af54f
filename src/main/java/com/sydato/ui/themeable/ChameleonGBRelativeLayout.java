/*
 * Themes a relative layout by first running the superclass's applyTheme and then making two
 * independent checks on the tagged chameleon style id. A dialog style gets a background tint from
 * the layer color, and an app-background style gets the app background color. A style that
 * resolves to both gets both settings, while one that resolves to neither is left as the
 * superclass call leaves it.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sydato.chameleon.ChameleonStyleGraph;
import com.sydato.chameleon.R;
import com.sydato.chameleon.ReplacesView;
import com.sydato.models.ThemeColor;
import com.sydato.ui.theme.AppTheme;
import com.sydato.ui.theme.AppThemeThemeable;

@ReplacesView(viewClass = RelativeLayout.class)
public class ChameleonGBRelativeLayout extends GBRelativeLayout implements AppThemeThemeable {

    public ChameleonGBRelativeLayout(Context context) {
        super(context);
    }

    public ChameleonGBRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChameleonGBRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void applyTheme(AppTheme appTheme) {
        // This runs first, so the style-specific settings below are applied after anything it sets
        // on this view.
        super.applyTheme(appTheme);

        Integer style = (Integer) getTag(R.id.chameleon_style);

        Integer closest = ChameleonStyleGraph.INSTANCE.findClosestParent(
                style,
                com.sydato.ui.R.style.GuidebookTheme_Dialog);

        if (closest == com.sydato.ui.R.style.GuidebookTheme_Dialog) {
            setBackgroundTintList(ColorStateList.valueOf(appTheme.get(ThemeColor.LAYER_BGD)));
        }

        // This is a separate lookup, not an else branch, so tinting for a dialog style does not
        // prevent this check from also setting a plain background color.
        closest = ChameleonStyleGraph.INSTANCE.findClosestParent(
                style,
                com.sydato.ui.R.style.AppBgd);

        if (closest == com.sydato.ui.R.style.AppBgd) {
            setBackgroundColor(appTheme.get(ThemeColor.APP_BGD));
        }

    }
}
