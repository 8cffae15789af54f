/*
 * Themes the AndroidX toolbar replacement from an AppTheme. It runs four separate lookups on the
 * tagged chameleon style id: one each for the navigation icon tint, the background, the other
 * icons' tint and the title color. It then sets the subtitle color unconditionally. Each lookup
 * has its own candidate list, so one style can land in different branches from one property to the
 * next. Every branch chain ends in a nav-bar fallback, so all five properties are set on each
 * call.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import com.sydato.chameleon.ChameleonStyleGraph;
import com.sydato.chameleon.Mode;
import com.sydato.chameleon.R;
import com.sydato.chameleon.ReplacesView;
import com.sydato.chameleon.core.ColorUtil;
import com.sydato.models.ThemeColor;
import com.sydato.ui.theme.AppTheme;
import com.sydato.ui.theme.AppThemeThemeable;

@ReplacesView(viewClass = Toolbar.class)
public class ChameleonGBSupportToolbar extends GBSupportToolbar implements AppThemeThemeable {

    public ChameleonGBSupportToolbar(Context context) {
        super(context);
    }

    public ChameleonGBSupportToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBSupportToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyTheme(AppTheme appTheme) {

        Integer style = (Integer) getTag(R.id.chameleon_style);

        // The plain Toolbar style and any unmatched result both give the nav-bar icon color; only
        // the AppBgd and Cover variants change it.
        Integer closest = ChameleonStyleGraph.INSTANCE.findClosestParent(
                style,
                com.sydato.ui.R.style.GuidebookWidget_Toolbar,
                com.sydato.ui.R.style.GuidebookWidget_Toolbar_AppBgd,
                com.sydato.ui.R.style.GuidebookWidget_Toolbar_Cover);

        // Set navigation icon tint
        if (closest == com.sydato.ui.R.style.GuidebookWidget_Toolbar) {
            setNavigationIconTint(appTheme.get(ThemeColor.NAVBAR_ICON_PRIMARY));
        } else if (closest == com.sydato.ui.R.style.GuidebookWidget_Toolbar_AppBgd) {
            setNavigationIconTint(appTheme.get(ThemeColor.APP_BGD_ICON_PRIMARY));
        } else if (closest == com.sydato.ui.R.style.GuidebookWidget_Toolbar_Cover) {
            setNavigationIconTint(appTheme.get(ThemeColor.COVER_ICON_PRIMARY));
        } else {
            setNavigationIconTint(appTheme.get(ThemeColor.NAVBAR_ICON_PRIMARY));
        }

        // Transparent and Cover pass their source colors through processColor in ALPHA mode with
        // 0, AppBgd uses the app background directly, and any other result gets the nav-bar
        // background.
        closest = ChameleonStyleGraph.INSTANCE.findClosestParent(
                style,
                com.sydato.ui.R.style.GuidebookWidget_Toolbar_Transparent,
                com.sydato.ui.R.style.GuidebookWidget_Toolbar_Cover,
                com.sydato.ui.R.style.GuidebookWidget_Toolbar_AppBgd);

        // Set background color
        if (closest == com.sydato.ui.R.style.GuidebookWidget_Toolbar_Transparent) {
            setBackgroundColor(ColorUtil.processColor(appTheme.get(ThemeColor.NAVBAR_BGD), Mode.ALPHA, 0));
        } else if (closest == com.sydato.ui.R.style.GuidebookWidget_Toolbar_Cover) {
            setBackgroundColor(ColorUtil.processColor(appTheme.get(ThemeColor.COVER_OVERLAY_BGD), Mode.ALPHA, 0));
        } else if (closest == com.sydato.ui.R.style.GuidebookWidget_Toolbar_AppBgd) {
            setBackgroundColor(appTheme.get(ThemeColor.APP_BGD));
        } else {
            setBackgroundColor(appTheme.get(ThemeColor.NAVBAR_BGD));
        }

        // Only Cover is a candidate here. An AppBgd style can therefore get the app-background
        // navigation tint above but the nav-bar tint for its other icons, unless it also resolves
        // to Cover.
        closest = ChameleonStyleGraph.INSTANCE.findClosestParent(
                style,
                com.sydato.ui.R.style.GuidebookWidget_Toolbar_Cover);

        // Set icon tint
        if (closest == com.sydato.ui.R.style.GuidebookWidget_Toolbar_Cover) {
            setIconTint(appTheme.get(ThemeColor.COVER_ICON_PRIMARY));
        } else {
            setIconTint(appTheme.get(ThemeColor.NAVBAR_ICON_PRIMARY));
        }

        // The title uses the app-background text color only for the AppBgd variant; any other
        // result, Cover included, takes the nav-bar title color.
        closest = ChameleonStyleGraph.INSTANCE.findClosestParent(
                style,
                com.sydato.ui.R.style.GuidebookWidget_Toolbar_AppBgd);

        // Set title text color
        if (closest == com.sydato.ui.R.style.GuidebookWidget_Toolbar_AppBgd) {
            setTitleTextColor(appTheme.get(ThemeColor.APP_BGD_TEXT_MAIN));
        } else {
            setTitleTextColor(appTheme.get(ThemeColor.NAVBAR_TEXT_MAIN));
        }

        // Set subtitle text color
        setSubtitleTextColor(appTheme.get(ThemeColor.NAVBAR_TEXT_SUB));
    }
}
