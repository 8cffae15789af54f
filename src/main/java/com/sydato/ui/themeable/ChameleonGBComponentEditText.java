/*
 * Themes an edit text from an AppTheme, choosing colors by the style id in its chameleon_style
 * tag. A GuidebookWidget_EditText match decides whether the cursor color and background tint are
 * set. A GuidebookWidget_EditText_AdHocEvent match picks row or app-background colors for hint and
 * main text.
 */
package com.sydato.ui.themeable;

import static com.sydato.models.ThemeColor.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.sydato.chameleon.ChameleonStyleGraph;
import com.sydato.chameleon.R;
import com.sydato.chameleon.ReplacesView;
import com.sydato.ui.component.ComponentEditText;
import com.sydato.ui.theme.AppTheme;
import com.sydato.ui.theme.AppThemeThemeable;

@ReplacesView(viewClass = ComponentEditText.class)
public class ChameleonGBComponentEditText extends GBComponentEditText implements AppThemeThemeable {
    /**
     * Only the (Context, AttributeSet) constructor exists, so callers must supply attributes.
     */
    public ChameleonGBComponentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyTheme(AppTheme appTheme) {
        // A missing tag throws NullPointerException on unboxing, and a non-Integer tag throws
        // ClassCastException.
        int styleId = (Integer)getTag(R.id.chameleon_style);
        if (ChameleonStyleGraph.INSTANCE.findClosestParent(
                styleId,
                com.sydato.ui.R.style.GuidebookWidget_EditText
        ) == com.sydato.ui.R.style.GuidebookWidget_EditText) {
            setCursorColor(appTheme.get(APP_BGD_ICON_PRIMARY));
        }

        // Hint and text colors are set on every call: an AdHocEvent match picks the ROW_ colors,
        // and any other result picks the APP_BGD_ ones.
        if (ChameleonStyleGraph.INSTANCE.findClosestParent(
                styleId,
                com.sydato.ui.R.style.GuidebookWidget_EditText_AdHocEvent
        ) == com.sydato.ui.R.style.GuidebookWidget_EditText_AdHocEvent) {
            setHintTextColor(appTheme.get(ROW_TEXT_SUB));
        } else {
            setHintTextColor(appTheme.get(APP_BGD_TEXT_SUB));
        }

        // Cursor and background tint share the APP_BGD_ICON_PRIMARY color and the same condition;
        // otherwise neither changes.
        if (ChameleonStyleGraph.INSTANCE.findClosestParent(
                styleId,
                com.sydato.ui.R.style.GuidebookWidget_EditText
        ) == com.sydato.ui.R.style.GuidebookWidget_EditText) {
            setSupportBackgroundTintList(ColorStateList.valueOf(appTheme.get(APP_BGD_ICON_PRIMARY)));
        }

        if (ChameleonStyleGraph.INSTANCE.findClosestParent(
                styleId,
                com.sydato.ui.R.style.GuidebookWidget_EditText_AdHocEvent
        ) == com.sydato.ui.R.style.GuidebookWidget_EditText_AdHocEvent) {
            setTextColor(appTheme.get(ROW_TEXT_MAIN));
        } else {
            setTextColor(appTheme.get(APP_BGD_TEXT_MAIN));
        }
    }
}
