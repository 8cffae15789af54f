/*
 * Tints a progress bar from an AppTheme according to the style id tagged on the view under
 * chameleon_style. applyTheme resolves that id against two candidate lists of loader and progress
 * styles, one for the indeterminate tint and one for the progress tint. The lists share four
 * styles, but the chat-image loader is only in the first and the two rounded loaders are only in
 * the second, so a style can match in one lookup and not the other. When a lookup yields none of
 * its own candidates, that tint is left as it was rather than reset.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.sydato.chameleon.ChameleonStyleGraph;
import com.sydato.chameleon.Mode;
import com.sydato.chameleon.R;
import com.sydato.chameleon.ReplacesView;
import com.sydato.chameleon.core.ColorUtil;
import com.sydato.models.ThemeColor;
import com.sydato.ui.theme.AppTheme;
import com.sydato.ui.theme.AppThemeThemeable;

@ReplacesView(viewClass = ProgressBar.class)
public class ChameleonGBProgressBar extends GBProgressBar implements AppThemeThemeable {

    public ChameleonGBProgressBar(Context context) {
        super(context);
    }

    public ChameleonGBProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChameleonGBProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void applyTheme(AppTheme appTheme) {

        Integer style = (Integer) getTag(R.id.chameleon_style);

        Integer closest = ChameleonStyleGraph.INSTANCE.findClosestParent(
                style,
                com.sydato.ui.R.style.Loader,
                com.sydato.ui.R.style.Loader_Linear,
                com.sydato.ui.R.style.Progress,
                com.sydato.ui.R.style.Progress_Small_AppBgd,
                com.sydato.ui.R.style.Loader_ChatImage);

        // Loader, Loader_Linear and Progress all map to the primary icon color on the app
        // background. Progress_Small_AppBgd uses the app background color itself, and the
        // chat-image loader uses the app background passed through processColor in AUTO mode with
        // 0.1.
        if (closest == com.sydato.ui.R.style.Loader) {
            setIndeterminateTintList(ColorStateList.valueOf(appTheme.get(ThemeColor.APP_BGD_ICON_PRIMARY)));
        } else if (closest == com.sydato.ui.R.style.Loader_Linear) {
            setIndeterminateTintList(ColorStateList.valueOf(appTheme.get(ThemeColor.APP_BGD_ICON_PRIMARY)));
        } else if (closest == com.sydato.ui.R.style.Progress) {
            setIndeterminateTintList(ColorStateList.valueOf(appTheme.get(ThemeColor.APP_BGD_ICON_PRIMARY)));
        } else if (closest == com.sydato.ui.R.style.Progress_Small_AppBgd) {
            setIndeterminateTintList(ColorStateList.valueOf(appTheme.get(ThemeColor.APP_BGD)));
        } else if (closest == com.sydato.ui.R.style.Loader_ChatImage) {
            setIndeterminateTintList(ColorStateList.valueOf(
                    ColorUtil.processColor(appTheme.get(ThemeColor.APP_BGD), Mode.AUTO, 0.1f)));
        }

        // The style is resolved again against a different candidate list, so the first result is
        // not reused for the progress tint.
        closest = ChameleonStyleGraph.INSTANCE.findClosestParent(
                style,
                com.sydato.ui.R.style.Loader,
                com.sydato.ui.R.style.Loader_Linear,
                com.sydato.ui.R.style.Progress,
                com.sydato.ui.R.style.Progress_Small_AppBgd,
                com.sydato.ui.R.style.Loader_Rounded_NavBar,
                com.sydato.ui.R.style.Loader_Rounded_ButtonPrimary);

        if (closest == com.sydato.ui.R.style.Loader) {
            setProgressTintList(ColorStateList.valueOf(appTheme.get(ThemeColor.APP_BGD_ICON_PRIMARY)));
        } else if (closest == com.sydato.ui.R.style.Loader_Linear) {
            setProgressTintList(ColorStateList.valueOf(appTheme.get(ThemeColor.APP_BGD_ICON_PRIMARY)));
        } else if (closest == com.sydato.ui.R.style.Progress) {
            setProgressTintList(ColorStateList.valueOf(appTheme.get(ThemeColor.APP_BGD_ICON_PRIMARY)));
        } else if (closest == com.sydato.ui.R.style.Progress_Small_AppBgd) {
            setProgressTintList(ColorStateList.valueOf(appTheme.get(ThemeColor.APP_BGD)));
        } else if (closest == com.sydato.ui.R.style.Loader_Rounded_NavBar) {
            // The two rounded loaders take the nav-bar icon color or the primary button
            // background, each passed through processColor in ALPHA mode with 0.2. A style
            // matching none of these keeps its existing progress tint.
            setProgressTintList(ColorStateList.valueOf(
                    ColorUtil.processColor(appTheme.get(ThemeColor.NAVBAR_ICON_PRIMARY), Mode.ALPHA, 0.2f)));
        } else if (closest == com.sydato.ui.R.style.Loader_Rounded_ButtonPrimary) {
            setProgressTintList(ColorStateList.valueOf(
                    ColorUtil.processColor(appTheme.get(ThemeColor.BUTTON_PRIMARY_BGD), Mode.ALPHA, 0.2f)));
        }
    }

}
