/*
 * Recolors an AppCompat edit text from an AppTheme. The text, hint and cursor always take theme
 * colors. The background tint is changed only when the view's style, read from the chameleon_style
 * tag, resolves to the GuidebookWidget_EditText style in ChameleonStyleGraph.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.sydato.chameleon.ChameleonStyleGraph;
import com.sydato.chameleon.R;
import com.sydato.chameleon.ReplacesView;
import com.sydato.models.ThemeColor;
import com.sydato.ui.theme.AppTheme;
import com.sydato.ui.theme.AppThemeThemeable;

@ReplacesView(viewClass = AppCompatEditText.class)
public class ChameleonGBCompatEditText extends GBCompatEditText implements AppThemeThemeable {

    /**
     * The three constructors match the standard Android view signatures, so the view can be
     * created in code, by layout inflation, or with a default style attribute.
     */
    public ChameleonGBCompatEditText(Context context) {
        super(context);
    }

    public ChameleonGBCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyTheme(final AppTheme theme) {
        // The cast unboxes the tag, so the chameleon_style tag must already hold an Integer style
        // resource id when applyTheme runs.
        final int style = (int) getTag(R.id.chameleon_style);

        // Main text and hint use the main and sub text colors. The cursor uses the icon color,
        // which is also used for the background tint below.
        setTextColor(theme.get(ThemeColor.APP_BGD_TEXT_MAIN));
        setCursorColor(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY));
        setHintTextColor(theme.get(ThemeColor.APP_BGD_TEXT_SUB));

        // Tint the background only for styles derived from the EditText widget style
        if (ChameleonStyleGraph.INSTANCE.findClosestParent(style, com.sydato.ui.R.style.GuidebookWidget_EditText) == com.sydato.ui.R.style.GuidebookWidget_EditText) {
            // When findClosestParent returns anything other than the EditText style, this step is
            // skipped and the background keeps its existing tint.
            setSupportBackgroundTintList(ColorStateList.valueOf(theme.get(ThemeColor.APP_BGD_ICON_PRIMARY)));
        }
    }
}
