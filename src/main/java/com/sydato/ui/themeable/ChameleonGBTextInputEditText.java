/*
 * Themes a text-input field after the superclass's applyTheme has run. It sets the cursor to the
 * primary icon color on the app background only when the tagged chameleon style resolves to the
 * EditText widget style. It then always sets the text to the main app-background text color.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.sydato.chameleon.ChameleonStyleGraph;
import com.sydato.chameleon.R;
import com.sydato.chameleon.ReplacesView;
import com.sydato.models.ThemeColor;
import com.sydato.ui.theme.AppTheme;
import com.sydato.ui.theme.AppThemeThemeable;

@ReplacesView(viewClass = TextInputEditText.class)
public class ChameleonGBTextInputEditText extends GBTextInputEditText implements AppThemeThemeable {

    public ChameleonGBTextInputEditText(Context context) {
        super(context);
    }

    public ChameleonGBTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyTheme(AppTheme appTheme) {
        // This runs before the style check, so the cursor and text colors below are set after
        // anything the superclass sets.
        super.applyTheme(appTheme);
        Integer style = (Integer) getTag(R.id.chameleon_style);

        Integer closest = ChameleonStyleGraph.INSTANCE.findClosestParent(
                style,
                com.sydato.ui.R.style.GuidebookWidget_EditText);

        if (closest == com.sydato.ui.R.style.GuidebookWidget_EditText) {
            setCursorColor(appTheme.get(ThemeColor.APP_BGD_ICON_PRIMARY));
        }

        // This applies for every style, so a field that fails the check above keeps its earlier
        // cursor color but still gets this text color.
        setTextColor(appTheme.get(ThemeColor.APP_BGD_TEXT_MAIN));
    }

}
