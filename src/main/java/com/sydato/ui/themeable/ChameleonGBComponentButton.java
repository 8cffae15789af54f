/*
 * Recolors a themeable button from an AppTheme, choosing colors by the style resource id stored in
 * the view's chameleon_style tag. applyTheme reads that id once and then runs one lookup per
 * visual property: icon tint, fill, border, text, drawable and ripple colors, most of them in both
 * a normal and a selected variant. Each lookup asks ChameleonStyleGraph.INSTANCE.findClosestParent
 * to pick from a property-specific list of button styles, and the branch that matches the returned
 * id sets that property from the theme. A property whose lookup returns none of its listed styles
 * is not touched, so it keeps whatever the superclass or an earlier call gave it.
 */
package com.sydato.ui.themeable;

import static com.sydato.models.ThemeColor.*;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.sydato.chameleon.ChameleonStyleGraph;
import com.sydato.chameleon.Mode;
import com.sydato.chameleon.R;
import com.sydato.chameleon.ReplacesView;
import com.sydato.chameleon.core.ColorUtil;
import com.sydato.ui.component.ComponentButton;
import com.sydato.ui.theme.AppTheme;
import com.sydato.ui.theme.AppThemeThemeable;

@ReplacesView(viewClass = ComponentButton.class)
public class ChameleonGBComponentButton extends GBComponentButton implements AppThemeThemeable {
    public ChameleonGBComponentButton(Context context) {
        super(context);
    }

    public ChameleonGBComponentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBComponentButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Eleven lookups run here, one per property, and no block reads a value another block wrote,
     * so their order does not change which colors are chosen. Calling applyTheme again with
     * another AppTheme recolors the same properties from the new theme.
     */
    @Override
    public void applyTheme(AppTheme appTheme) {
        // The tag must already hold an Integer under R.id.chameleon_style: if it is missing,
        // unboxing throws NullPointerException, and any other type throws ClassCastException. The
        // id is read once and reused by every lookup below.
        int styleResId = (Integer) getTag(R.id.chameleon_style);
        // Each lookup passes the same style id with its own candidate list and branches by
        // equality on the returned id. Because the lists differ, one style can resolve differently
        // for different properties. Here only the three small-icon styles are candidates, so every
        // other button keeps its compound drawable tint.
        int iconTintStyle = ChameleonStyleGraph.INSTANCE.findClosestParent(
                styleResId,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Light,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Danger
        );

        // ColorStateList.valueOf builds a single-color list, so the icon tint is the same in every
        // view state.
        if (iconTintStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark) {
            // Dark and Danger both tint icons with ROW_BGD, while Light uses ROW_ICON_PRIMARY; in
            // all three cases this matches the style's own text color further down.
            setCompoundDrawableTintList(ColorStateList.valueOf(appTheme.get(ROW_BGD)));
        } else if (iconTintStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Light) {
            setCompoundDrawableTintList(ColorStateList.valueOf(appTheme.get(ROW_ICON_PRIMARY)));
        } else if (iconTintStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Danger) {
            setCompoundDrawableTintList(ColorStateList.valueOf(appTheme.get(ROW_BGD)));
        }

        // Selected fill color. This list and the normal fill, normal border, selected text and
        // selected ripple lists hold the same eleven styles, in different orders.
        int colorSelectedStyle = ChameleonStyleGraph.INSTANCE.findClosestParent(
                styleResId,
                com.sydato.ui.R.style.Button_Secondary,
                com.sydato.ui.R.style.Button_Primary,
                com.sydato.ui.R.style.Button_Danger,
                com.sydato.ui.R.style.Button_Cover,
                com.sydato.ui.R.style.Button_Flat,
                com.sydato.ui.R.style.Button_Flat_Banner,
                com.sydato.ui.R.style.Button_Outline,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Light,
                com.sydato.ui.R.style.Button_NavBarBackground,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Danger
        );
        if (colorSelectedStyle == com.sydato.ui.R.style.Button_Secondary) {
            // Secondary, Primary and Outline all take BUTTON_PRIMARY_BGD when selected. Their
            // normal fills below differ, so selection brings these three onto one fill.
            setColorSelected(appTheme.get(BUTTON_PRIMARY_BGD));
        } else if (colorSelectedStyle == com.sydato.ui.R.style.Button_Primary) {
            setColorSelected(appTheme.get(BUTTON_PRIMARY_BGD));
        } else if (colorSelectedStyle == com.sydato.ui.R.style.Button_Danger) {
            setColorSelected(appTheme.get(DANGER_PRIMARY));
        } else if (colorSelectedStyle == com.sydato.ui.R.style.Button_Cover) {
            // Cover, Flat and Flat_Banner pass their theme color through processColor with
            // Mode.ALPHA and 0.0f. The same call on the same colors recurs for these three styles
            // in the normal border, selected border and normal fill blocks, so those four blocks
            // stay alike only if they are edited together.
            setColorSelected(ColorUtil.processColor(appTheme.get(COVER_TEXT_MAIN), Mode.ALPHA, 0.0f));
        } else if (colorSelectedStyle == com.sydato.ui.R.style.Button_Flat) {
            setColorSelected(ColorUtil.processColor(appTheme.get(APP_BGD_ICON_PRIMARY), Mode.ALPHA, 0.0f));
        } else if (colorSelectedStyle == com.sydato.ui.R.style.Button_Flat_Banner) {
            setColorSelected(ColorUtil.processColor(appTheme.get(HIGHLIGHT_BANNER_BGD), Mode.ALPHA, 0.0f));
        } else if (colorSelectedStyle == com.sydato.ui.R.style.Button_Outline) {
            setColorSelected(appTheme.get(BUTTON_PRIMARY_BGD));
        } else if (colorSelectedStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark) {
            setColorSelected(appTheme.get(ROW_BGD));
        } else if (colorSelectedStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Light) {
            setColorSelected(appTheme.get(ROW_ICON_PRIMARY));
        } else if (colorSelectedStyle == com.sydato.ui.R.style.Button_NavBarBackground) {
            // NavBarBackground uses NAVBAR_BGD as its fill in both the selected and normal states,
            // so selection does not change its fill.
            setColorSelected(appTheme.get(NAVBAR_BGD));
        } else if (colorSelectedStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Danger) {
            setColorSelected(appTheme.get(DANGER_PRIMARY));
        }

        // Selected drawable color, chosen only for Secondary and Primary; every other style keeps
        // the selected drawable color it already had.
        int drawableSelectedStyle = ChameleonStyleGraph.INSTANCE.findClosestParent(
                styleResId,
                com.sydato.ui.R.style.Button_Secondary,
                com.sydato.ui.R.style.Button_Primary
        );
        // The selected state swaps the text palettes. Secondary gets BUTTON_PRIMARY_TEXT here but
        // BUTTON_SECONDARY_TEXT as its normal drawable color below, and Primary gets the reverse.
        // Text color follows the same swap.
        if (drawableSelectedStyle == com.sydato.ui.R.style.Button_Secondary) {
            setDrawableColorSelected(appTheme.get(BUTTON_PRIMARY_TEXT));
        } else if (drawableSelectedStyle == com.sydato.ui.R.style.Button_Primary) {
            setDrawableColorSelected(appTheme.get(BUTTON_SECONDARY_TEXT));
        }

        // Normal text color. Button_Flat_Dialog is a candidate here and in the normal ripple list
        // only, so these are the only two branches that can match it directly. Button_Danger is
        // not a candidate in this list.
        int textColorStyle = ChameleonStyleGraph.INSTANCE.findClosestParent(
                styleResId,
                com.sydato.ui.R.style.Button_Primary,
                com.sydato.ui.R.style.Button_Cover,
                com.sydato.ui.R.style.Button_Secondary,
                com.sydato.ui.R.style.Button_Flat,
                com.sydato.ui.R.style.Button_Flat_Banner,
                com.sydato.ui.R.style.Button_Outline,
                com.sydato.ui.R.style.Button_Flat_Dialog,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Light,
                com.sydato.ui.R.style.Button_NavBarBackground,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Danger
        );
        // Example: a style resolving to Button_Primary gets BUTTON_PRIMARY_TEXT here and
        // BUTTON_SECONDARY_TEXT from setTextColorSelected below. Button_Secondary gets the
        // opposite pair.
        if (textColorStyle == com.sydato.ui.R.style.Button_Primary) {
            setTextColor(appTheme.get(BUTTON_PRIMARY_TEXT));
        } else if (textColorStyle == com.sydato.ui.R.style.Button_Cover) {
            setTextColor(appTheme.get(COVER_TEXT_MAIN));
        } else if (textColorStyle == com.sydato.ui.R.style.Button_Secondary) {
            setTextColor(appTheme.get(BUTTON_SECONDARY_TEXT));
        } else if (textColorStyle == com.sydato.ui.R.style.Button_Flat) {
            setTextColor(appTheme.get(APP_BGD_ICON_PRIMARY));
        } else if (textColorStyle == com.sydato.ui.R.style.Button_Flat_Banner) {
            setTextColor(appTheme.get(HIGHLIGHT_BANNER_ICON_PRIMARY));
        } else if (textColorStyle == com.sydato.ui.R.style.Button_Outline) {
            setTextColor(appTheme.get(BUTTON_PRIMARY_TEXT));
        } else if (textColorStyle == com.sydato.ui.R.style.Button_Flat_Dialog) {
            setTextColor(appTheme.get(LAYER_ICON_PRIMARY));
        } else if (textColorStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark) {
            // The small-icon Dark and Light styles invert each other. Dark draws text in ROW_BGD
            // over a ROW_ICON_PRIMARY fill, and Light draws text in ROW_ICON_PRIMARY over a
            // ROW_BGD fill, as set in the normal fill block.
            setTextColor(appTheme.get(ROW_BGD));
        } else if (textColorStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Light) {
            setTextColor(appTheme.get(ROW_ICON_PRIMARY));
        } else if (textColorStyle == com.sydato.ui.R.style.Button_NavBarBackground) {
            setTextColor(appTheme.get(NAVBAR_ICON_PRIMARY));
        } else if (textColorStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Danger) {
            setTextColor(appTheme.get(ROW_BGD));
        }

        // Normal border color. Danger and Small_Icon_Danger both take DANGER_PRIMARY, which is
        // also their normal fill, so border and fill share one color for both.
        int borderColorStyle = ChameleonStyleGraph.INSTANCE.findClosestParent(
                styleResId,
                com.sydato.ui.R.style.Button_Primary,
                com.sydato.ui.R.style.Button_Danger,
                com.sydato.ui.R.style.Button_Secondary,
                com.sydato.ui.R.style.Button_Cover,
                com.sydato.ui.R.style.Button_Flat,
                com.sydato.ui.R.style.Button_Flat_Banner,
                com.sydato.ui.R.style.Button_Outline,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Light,
                com.sydato.ui.R.style.Button_NavBarBackground,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Danger
        );
        // Primary and Secondary use dedicated border colors, BUTTON_PRIMARY_BORDER and
        // BUTTON_SECONDARY_BORDER, rather than a fill or text color.
        if (borderColorStyle == com.sydato.ui.R.style.Button_Primary) {
            setBorderColor(appTheme.get(BUTTON_PRIMARY_BORDER));
        } else if (borderColorStyle == com.sydato.ui.R.style.Button_Danger) {
            setBorderColor(appTheme.get(DANGER_PRIMARY));
        } else if (borderColorStyle == com.sydato.ui.R.style.Button_Secondary) {
            setBorderColor(appTheme.get(BUTTON_SECONDARY_BORDER));
        } else if (borderColorStyle == com.sydato.ui.R.style.Button_Cover) {
            setBorderColor(ColorUtil.processColor(appTheme.get(COVER_TEXT_MAIN), Mode.ALPHA, 0.0f));
        } else if (borderColorStyle == com.sydato.ui.R.style.Button_Flat) {
            setBorderColor(ColorUtil.processColor(appTheme.get(APP_BGD_ICON_PRIMARY), Mode.ALPHA, 0.0f));
        } else if (borderColorStyle == com.sydato.ui.R.style.Button_Flat_Banner) {
            setBorderColor(ColorUtil.processColor(appTheme.get(HIGHLIGHT_BANNER_BGD), Mode.ALPHA, 0.0f));
        } else if (borderColorStyle == com.sydato.ui.R.style.Button_Outline) {
            // Outline's border is BUTTON_PRIMARY_TEXT, the same as its text, in both the normal
            // and selected states. Its fill below is that same color passed through processColor
            // with Mode.ALPHA and 0.0f.
            setBorderColor(appTheme.get(BUTTON_PRIMARY_TEXT));
        } else if (borderColorStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark) {
            // Both small-icon Dark and Light use ROW_ICON_PRIMARY for the border, even though
            // their fills and text colors are inverted.
            setBorderColor(appTheme.get(ROW_ICON_PRIMARY));
        } else if (borderColorStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Light) {
            setBorderColor(appTheme.get(ROW_ICON_PRIMARY));
        } else if (borderColorStyle == com.sydato.ui.R.style.Button_NavBarBackground) {
            setBorderColor(appTheme.get(NAVBAR_ICON_PRIMARY));
        } else if (borderColorStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Danger) {
            setBorderColor(appTheme.get(DANGER_PRIMARY));
        }

        // Normal drawable color, again chosen only for Secondary and Primary; other styles keep
        // their drawable color.
        int drawableColorStyle = ChameleonStyleGraph.INSTANCE.findClosestParent(
                styleResId,
                com.sydato.ui.R.style.Button_Secondary,
                com.sydato.ui.R.style.Button_Primary
        );
        if (drawableColorStyle == com.sydato.ui.R.style.Button_Secondary) {
            setDrawableColor(appTheme.get(BUTTON_SECONDARY_TEXT));
        } else if (drawableColorStyle == com.sydato.ui.R.style.Button_Primary) {
            setDrawableColor(appTheme.get(BUTTON_PRIMARY_TEXT));
        }

        // Normal fill color.
        int colorStyle = ChameleonStyleGraph.INSTANCE.findClosestParent(
                styleResId,
                com.sydato.ui.R.style.Button_Primary,
                com.sydato.ui.R.style.Button_Danger,
                com.sydato.ui.R.style.Button_Secondary,
                com.sydato.ui.R.style.Button_Cover,
                com.sydato.ui.R.style.Button_Flat,
                com.sydato.ui.R.style.Button_Flat_Banner,
                com.sydato.ui.R.style.Button_Outline,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Light,
                com.sydato.ui.R.style.Button_NavBarBackground,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Danger
        );
        if (colorStyle == com.sydato.ui.R.style.Button_Primary) {
            // Primary's fill is BUTTON_PRIMARY_BGD used as-is.
            setColor(appTheme.get(BUTTON_PRIMARY_BGD));
        } else if (colorStyle == com.sydato.ui.R.style.Button_Danger) {
            setColor(appTheme.get(DANGER_PRIMARY));
        } else if (colorStyle == com.sydato.ui.R.style.Button_Secondary) {
            // Secondary starts from the same BUTTON_PRIMARY_BGD as Primary, but passes it through
            // processColor with Mode.ALPHA and 0.01f. It is the only fill processed with 0.01f;
            // Cover, Flat, Flat_Banner and Outline use 0.0f.
            setColor(ColorUtil.processColor(appTheme.get(BUTTON_PRIMARY_BGD), Mode.ALPHA, 0.01f));
        } else if (colorStyle == com.sydato.ui.R.style.Button_Cover) {
            setColor(ColorUtil.processColor(appTheme.get(COVER_TEXT_MAIN), Mode.ALPHA, 0.0f));
        } else if (colorStyle == com.sydato.ui.R.style.Button_Flat) {
            setColor(ColorUtil.processColor(appTheme.get(APP_BGD_ICON_PRIMARY), Mode.ALPHA, 0.0f));
        } else if (colorStyle == com.sydato.ui.R.style.Button_Flat_Banner) {
            setColor(ColorUtil.processColor(appTheme.get(HIGHLIGHT_BANNER_BGD), Mode.ALPHA, 0.0f));
        } else if (colorStyle == com.sydato.ui.R.style.Button_Outline) {
            setColor(ColorUtil.processColor(appTheme.get(BUTTON_PRIMARY_TEXT), Mode.ALPHA, 0.0f));
        } else if (colorStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark) {
            // Small-icon Dark fills with ROW_ICON_PRIMARY and Light with ROW_BGD, the reverse of
            // their text colors.
            setColor(appTheme.get(ROW_ICON_PRIMARY));
        } else if (colorStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Light) {
            setColor(appTheme.get(ROW_BGD));
        } else if (colorStyle == com.sydato.ui.R.style.Button_NavBarBackground) {
            setColor(appTheme.get(NAVBAR_BGD));
        } else if (colorStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Danger) {
            setColor(appTheme.get(DANGER_PRIMARY));
        }

        // Selected ripple color. For every style in this list, the branch matches the normal
        // ripple block below color for color and mode for mode. This list has no Flat_Dialog
        // candidate.
        int rippleSelectedStyle = ChameleonStyleGraph.INSTANCE.findClosestParent(
                styleResId,
                com.sydato.ui.R.style.Button_Secondary,
                com.sydato.ui.R.style.Button_Primary,
                com.sydato.ui.R.style.Button_Cover,
                com.sydato.ui.R.style.Button_Danger,
                com.sydato.ui.R.style.Button_Flat,
                com.sydato.ui.R.style.Button_Flat_Banner,
                com.sydato.ui.R.style.Button_Outline,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Light,
                com.sydato.ui.R.style.Button_NavBarBackground,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Danger
        );
        if (rippleSelectedStyle == com.sydato.ui.R.style.Button_Secondary) {
            // Most ripples are processColor with Mode.AUTO and 0.1f on the style's main color.
            // Flat uses Mode.ALPHA with 0.5f, and Outline uses Mode.ALPHA with 0.1f.
            setRippleColorSelected(ColorUtil.processColor(appTheme.get(BUTTON_PRIMARY_BGD), Mode.AUTO, 0.1f));
        } else if (rippleSelectedStyle == com.sydato.ui.R.style.Button_Primary) {
            setRippleColorSelected(ColorUtil.processColor(appTheme.get(BUTTON_PRIMARY_BGD), Mode.AUTO, 0.1f));
        } else if (rippleSelectedStyle == com.sydato.ui.R.style.Button_Cover) {
            setRippleColorSelected(ColorUtil.processColor(appTheme.get(COVER_TEXT_MAIN), Mode.AUTO, 0.1f));
        } else if (rippleSelectedStyle == com.sydato.ui.R.style.Button_Danger) {
            setRippleColorSelected(ColorUtil.processColor(appTheme.get(DANGER_PRIMARY), Mode.AUTO, 0.1f));
        } else if (rippleSelectedStyle == com.sydato.ui.R.style.Button_Flat) {
            setRippleColorSelected(ColorUtil.processColor(appTheme.get(APP_BGD_ICON_PRIMARY), Mode.ALPHA, 0.5f));
        } else if (rippleSelectedStyle == com.sydato.ui.R.style.Button_Flat_Banner) {
            // Flat_Banner's ripple starts from HIGHLIGHT_BGD, whereas its fill and borders start
            // from HIGHLIGHT_BANNER_BGD.
            setRippleColorSelected(ColorUtil.processColor(appTheme.get(HIGHLIGHT_BGD), Mode.AUTO, 0.1f));
        } else if (rippleSelectedStyle == com.sydato.ui.R.style.Button_Outline) {
            setRippleColorSelected(ColorUtil.processColor(appTheme.get(BUTTON_PRIMARY_TEXT), Mode.ALPHA, 0.1f));
        } else if (rippleSelectedStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark) {
            setRippleColorSelected(ColorUtil.processColor(appTheme.get(ROW_BGD), Mode.AUTO, 0.1f));
        } else if (rippleSelectedStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Light) {
            setRippleColorSelected(ColorUtil.processColor(appTheme.get(ROW_ICON_PRIMARY), Mode.AUTO, 0.1f));
        } else if (rippleSelectedStyle == com.sydato.ui.R.style.Button_NavBarBackground) {
            setRippleColorSelected(ColorUtil.processColor(appTheme.get(NAVBAR_ICON_PRIMARY), Mode.AUTO, 0.1f));
        } else if (rippleSelectedStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Danger) {
            // Small_Icon_Danger takes ROW_BGD with no processColor step, in both ripple blocks.
            setRippleColorSelected(appTheme.get(ROW_BGD));
        }

        // Selected text color. Button_Danger is a candidate here but not in the normal text list,
        // so only this text block has a branch for it.
        int textSelectedStyle = ChameleonStyleGraph.INSTANCE.findClosestParent(
                styleResId,
                com.sydato.ui.R.style.Button_Primary,
                com.sydato.ui.R.style.Button_Danger,
                com.sydato.ui.R.style.Button_Cover,
                com.sydato.ui.R.style.Button_Secondary,
                com.sydato.ui.R.style.Button_Flat,
                com.sydato.ui.R.style.Button_Flat_Banner,
                com.sydato.ui.R.style.Button_Outline,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Light,
                com.sydato.ui.R.style.Button_NavBarBackground,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Danger
        );
        if (textSelectedStyle == com.sydato.ui.R.style.Button_Primary) {
            setTextColorSelected(appTheme.get(BUTTON_SECONDARY_TEXT));
        } else if (textSelectedStyle == com.sydato.ui.R.style.Button_Danger) {
            // Danger and Secondary both take BUTTON_PRIMARY_TEXT when selected; Outline does too,
            // matching its normal text.
            setTextColorSelected(appTheme.get(BUTTON_PRIMARY_TEXT));
        } else if (textSelectedStyle == com.sydato.ui.R.style.Button_Cover) {
            setTextColorSelected(appTheme.get(COVER_TEXT_MAIN));
        } else if (textSelectedStyle == com.sydato.ui.R.style.Button_Secondary) {
            setTextColorSelected(appTheme.get(BUTTON_PRIMARY_TEXT));
        } else if (textSelectedStyle == com.sydato.ui.R.style.Button_Flat) {
            setTextColorSelected(appTheme.get(APP_BGD_ICON_PRIMARY));
        } else if (textSelectedStyle == com.sydato.ui.R.style.Button_Flat_Banner) {
            setTextColorSelected(appTheme.get(HIGHLIGHT_BANNER_ICON_PRIMARY));
        } else if (textSelectedStyle == com.sydato.ui.R.style.Button_Outline) {
            setTextColorSelected(appTheme.get(BUTTON_PRIMARY_TEXT));
        } else if (textSelectedStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark) {
            setTextColorSelected(appTheme.get(ROW_BGD));
        } else if (textSelectedStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Light) {
            setTextColorSelected(appTheme.get(ROW_ICON_PRIMARY));
        } else if (textSelectedStyle == com.sydato.ui.R.style.Button_NavBarBackground) {
            setTextColorSelected(appTheme.get(NAVBAR_ICON_PRIMARY));
        } else if (textSelectedStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Danger) {
            setTextColorSelected(appTheme.get(ROW_BGD));
        }

        // Selected border color. Its ten candidates do not include Small_Icon_Danger, so that
        // style has no branch here.
        int borderSelectedStyle = ChameleonStyleGraph.INSTANCE.findClosestParent(
                styleResId,
                com.sydato.ui.R.style.Button_Primary,
                com.sydato.ui.R.style.Button_Danger,
                com.sydato.ui.R.style.Button_Secondary,
                com.sydato.ui.R.style.Button_Cover,
                com.sydato.ui.R.style.Button_Flat,
                com.sydato.ui.R.style.Button_Flat_Banner,
                com.sydato.ui.R.style.Button_Outline,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Light,
                com.sydato.ui.R.style.Button_NavBarBackground
        );
        // Each branch repeats the normal border block's color and processing for the same style,
        // so for these styles selection leaves the border looking the same.
        if (borderSelectedStyle == com.sydato.ui.R.style.Button_Primary) {
            setBorderColorSelected(appTheme.get(BUTTON_PRIMARY_BORDER));
        } else if (borderSelectedStyle == com.sydato.ui.R.style.Button_Danger) {
            setBorderColorSelected(appTheme.get(DANGER_PRIMARY));
        } else if (borderSelectedStyle == com.sydato.ui.R.style.Button_Secondary) {
            setBorderColorSelected(appTheme.get(BUTTON_SECONDARY_BORDER));
        } else if (borderSelectedStyle == com.sydato.ui.R.style.Button_Cover) {
            setBorderColorSelected(ColorUtil.processColor(appTheme.get(COVER_TEXT_MAIN), Mode.ALPHA, 0.0f));
        } else if (borderSelectedStyle == com.sydato.ui.R.style.Button_Flat) {
            setBorderColorSelected(ColorUtil.processColor(appTheme.get(APP_BGD_ICON_PRIMARY), Mode.ALPHA, 0.0f));
        } else if (borderSelectedStyle == com.sydato.ui.R.style.Button_Flat_Banner) {
            setBorderColorSelected(ColorUtil.processColor(appTheme.get(HIGHLIGHT_BANNER_BGD), Mode.ALPHA, 0.0f));
        } else if (borderSelectedStyle == com.sydato.ui.R.style.Button_Outline) {
            setBorderColorSelected(appTheme.get(BUTTON_PRIMARY_TEXT));
        } else if (borderSelectedStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark) {
            setBorderColorSelected(appTheme.get(ROW_ICON_PRIMARY));
        } else if (borderSelectedStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Light) {
            setBorderColorSelected(appTheme.get(ROW_ICON_PRIMARY));
        } else if (borderSelectedStyle == com.sydato.ui.R.style.Button_NavBarBackground) {
            setBorderColorSelected(appTheme.get(NAVBAR_ICON_PRIMARY));
        }

        // Normal ripple color. This is the one list holding all twelve styles used in this method,
        // Flat_Dialog included.
        int rippleStyle = ChameleonStyleGraph.INSTANCE.findClosestParent(
                styleResId,
                com.sydato.ui.R.style.Button_Secondary,
                com.sydato.ui.R.style.Button_Primary,
                com.sydato.ui.R.style.Button_Cover,
                com.sydato.ui.R.style.Button_Danger,
                com.sydato.ui.R.style.Button_Flat,
                com.sydato.ui.R.style.Button_Flat_Banner,
                com.sydato.ui.R.style.Button_Outline,
                com.sydato.ui.R.style.Button_Flat_Dialog,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Light,
                com.sydato.ui.R.style.Button_NavBarBackground,
                com.sydato.ui.R.style.Button_Flat_Small_Icon_Danger
        );
        // Secondary and Primary share one ripple, BUTTON_PRIMARY_BGD processed with Mode.AUTO and
        // 0.1f, even though their fills differ.
        if (rippleStyle == com.sydato.ui.R.style.Button_Secondary) {
            setRippleColor(ColorUtil.processColor(appTheme.get(BUTTON_PRIMARY_BGD), Mode.AUTO, 0.1f));
        } else if (rippleStyle == com.sydato.ui.R.style.Button_Primary) {
            setRippleColor(ColorUtil.processColor(appTheme.get(BUTTON_PRIMARY_BGD), Mode.AUTO, 0.1f));
        } else if (rippleStyle == com.sydato.ui.R.style.Button_Cover) {
            setRippleColor(ColorUtil.processColor(appTheme.get(COVER_TEXT_MAIN), Mode.AUTO, 0.1f));
        } else if (rippleStyle == com.sydato.ui.R.style.Button_Danger) {
            setRippleColor(ColorUtil.processColor(appTheme.get(DANGER_PRIMARY), Mode.AUTO, 0.1f));
        } else if (rippleStyle == com.sydato.ui.R.style.Button_Flat) {
            setRippleColor(ColorUtil.processColor(appTheme.get(APP_BGD_ICON_PRIMARY), Mode.ALPHA, 0.5f));
        } else if (rippleStyle == com.sydato.ui.R.style.Button_Flat_Banner) {
            setRippleColor(ColorUtil.processColor(appTheme.get(HIGHLIGHT_BGD), Mode.AUTO, 0.1f));
        } else if (rippleStyle == com.sydato.ui.R.style.Button_Outline) {
            setRippleColor(ColorUtil.processColor(appTheme.get(BUTTON_PRIMARY_TEXT), Mode.ALPHA, 0.1f));
        } else if (rippleStyle == com.sydato.ui.R.style.Button_Flat_Dialog) {
            // Flat_Dialog's ripple, like Flat's, is processColor with Mode.ALPHA and 0.5f, here
            // applied to LAYER_ICON_PRIMARY, which is also its text color.
            setRippleColor(ColorUtil.processColor(appTheme.get(LAYER_ICON_PRIMARY), Mode.ALPHA, 0.5f));
        } else if (rippleStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Dark) {
            setRippleColor(ColorUtil.processColor(appTheme.get(ROW_BGD), Mode.AUTO, 0.1f));
        } else if (rippleStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Light) {
            setRippleColor(ColorUtil.processColor(appTheme.get(ROW_ICON_PRIMARY), Mode.AUTO, 0.1f));
        } else if (rippleStyle == com.sydato.ui.R.style.Button_NavBarBackground) {
            setRippleColor(ColorUtil.processColor(appTheme.get(NAVBAR_ICON_PRIMARY), Mode.AUTO, 0.1f));
        } else if (rippleStyle == com.sydato.ui.R.style.Button_Flat_Small_Icon_Danger) {
            // Like the selected ripple, this branch sets ROW_BGD directly without processColor.
            setRippleColor(appTheme.get(ROW_BGD));
        }

    }

}
