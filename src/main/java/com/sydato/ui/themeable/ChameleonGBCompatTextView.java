/*
 * Recolors a text view from an AppTheme according to the style id the view carries in a tag. The
 * style id is looked up five separate times in ChameleonStyleGraph, each time against a fixed
 * candidate list: compound-drawable tint, background tint, hint color, text color and background
 * color. Each returned id is compared to its own list. A match picks one ThemeColor from the
 * AppTheme and applies it; no match leaves that property as it was. The lookups do not depend on
 * each other, so one style can drive several properties in the same call.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sydato.chameleon.ChameleonStyleGraph;
import com.sydato.chameleon.ReplacesView;
import com.sydato.models.ThemeColor;
import com.sydato.ui.R;
import com.sydato.ui.theme.AppTheme;
import com.sydato.ui.theme.AppThemeThemeable;

/**
 * The annotation names AppCompatTextView as the replaced view class. The three constructors below
 * only forward to GBCompatTextView, so all theming in this class happens in applyTheme.
 */
@ReplacesView(viewClass = AppCompatTextView.class)
public class ChameleonGBCompatTextView extends GBCompatTextView implements AppThemeThemeable {

    public ChameleonGBCompatTextView(Context context) {
        super(context);
    }

    public ChameleonGBCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChameleonGBCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

	/**
	 * Needs the chameleon_style tag to be set before it runs. Each call re-reads the tag and sets
	 * colors again, so calling it with another AppTheme overwrites every property whose style
	 * matches a list. Properties whose style matches none of the lists keep their earlier values.
	 */
	@Override
	public void applyTheme(AppTheme appTheme) {
		// The parent class themes the view first. Every setter below runs after it, so for any
		// property both touch, the value set here is the one that remains.
		super.applyTheme(appTheme);
		// The tag must hold an Integer style resource id. The cast unboxes it, so a missing tag
		// (null) throws NullPointerException and a tag of another type throws ClassCastException,
		// before this method changes anything.
		int styleId = (int) getTag(com.sydato.chameleon.R.id.chameleon_style);

		// Text_AppBgd_IconPrimary is the only candidate, so the drawable tint is set only when the
		// lookup returns that id. The same style is also in the text-color list below, so such a
		// view gets APP_BGD_ICON_PRIMARY for both its drawables and its text.
		int drawableTintStyle = ChameleonStyleGraph.INSTANCE.findClosestParent(styleId,
				R.style.Text_AppBgd_IconPrimary);

		if (drawableTintStyle == R.style.Text_AppBgd_IconPrimary) {
			// ColorStateList.valueOf builds a single-color list, so the tint is the same in every
			// drawable state, such as pressed or disabled.
			setCompoundDrawableTintList(ColorStateList.valueOf(appTheme.get(ThemeColor.APP_BGD_ICON_PRIMARY)));
		}

		// Background tint and background color are looked up separately. This step tints the
		// view's existing background drawable, while the step at the end sets a solid background
		// color. The two candidate lists share no style.
		int backgroundTintStyle = ChameleonStyleGraph.INSTANCE.findClosestParent(styleId,
				R.style.GuidebookTheme_SpinnerItemStyle,
				R.style.badge);

		// A spinner item gets PICKER_ICON_PRIMARY as tint here and PICKER_TEXT_MAIN in the
		// text-color chain. A badge likewise gets BADGE_BGD here and BADGE_TEXT below.
		if (backgroundTintStyle == R.style.GuidebookTheme_SpinnerItemStyle) {
			setSupportBackgroundTintList(ColorStateList.valueOf(appTheme.get(ThemeColor.PICKER_ICON_PRIMARY)));
		} else if (backgroundTintStyle == R.style.badge) {
			setSupportBackgroundTintList(ColorStateList.valueOf(appTheme.get(ThemeColor.BADGE_BGD)));
		}

		// Only the hint color is set in this step. A view styled Text_AppBgd_Row therefore ends
		// with ROW_TEXT_MAIN text and ROW_TEXT_SUB hint.
		int hintColorStyle = ChameleonStyleGraph.INSTANCE.findClosestParent(styleId,
				R.style.Text_AppBgd_Row);

		if (hintColorStyle == R.style.Text_AppBgd_Row) {
			setHintTextColor(appTheme.get(ThemeColor.ROW_TEXT_SUB));
		}

		// Each candidate here has its own branch in the chain below, listed in the same order. A
		// new style must be added both to this list and as a branch: a candidate without a branch
		// would be returned but never colored.
		int textColorStyle = ChameleonStyleGraph.INSTANCE.findClosestParent(styleId,
				R.style.Text_AppBgd,
				R.style.Text_AppBgd_Sub,
				R.style.Text_AppBgd_IconPrimary,
				R.style.Text_Card,
				R.style.Text_Card_Sub,
				R.style.Text_NavbarBgd,
				R.style.Text_Row,
				R.style.Text_AppBgd_Row,
				R.style.Text_AppBgd_Row_Sub,
				R.style.Pill,
				R.style.Header,
				R.style.ListStyleSub,
				R.style.listStyleHeader,
				R.style.section_title,
				R.style.GuidebookTheme_section_title,
				R.style.section_title_refresh,
				R.style.GuidebookTheme_section_title_refresh,
				R.style.schedule_section_title,
				R.style.GuidebookTheme_schedule_section_title,
				R.style.Text_Picker,
				R.style.EmptyViewText_Main,
				R.style.EmptyViewText_Sub,
				R.style.EmptyViewText_Main_Card,
				R.style.EmptyViewText_Sub_Card,
				R.style.GuidebookTheme_DropDownItemTextAppearance,
				R.style.GuidebookTheme_DropDownItemTextAppearance_AppBgd,
				R.style.GuidebookTheme_SpinnerItemStyle,
				R.style.ButtonText_Footer,
				R.style.item_container_menu_menuitem_text,
				R.style.item_container_menu_parent_text,
				R.style.item_container_menu_menuitem_subtext,
				R.style.appBgdLink,
				R.style.AccountProviderHeaderText,
				R.style.GuideHeader_Main,
				R.style.GuideHeader_Sub,
				R.style.Text_Layer,
				R.style.FeedText,
				R.style.FeedText_Sub,
				R.style.FeedBanner_Main,
				R.style.FeedBanner_Sub,
				R.style.Text_Cover,
				R.style.Text_Cover_Sub,
				R.style.Text_Callout,
				R.style.Text_Link,
				R.style.badge,
				R.style.Text_AppBgd_Row_IconPrimary,
				R.style.Text_Banner,
				R.style.MobileAdminHeader,
				R.style.TextAppearance_AppCompat_Subhead,
				R.style.GuidebookTheme_Dialog_TitleText,
				R.style.ActionBarTitleText,
				R.style.GuidebookWidget_PopupList,
				R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text,
				R.style.GuidebookWidget_TextView_SingleLine_AdHocEvent,
				R.style.GuidebookWidget_Switch,
				R.style.GuidebookWidget_Switch_Row,
				R.style.Text_Layer_Sub,
				R.style.Text_Highlight,
				R.style.Text_Overline,
				R.style.Text_Overline_Card,
				R.style.ItemScheduleTime,
				R.style.ItemScheduleTime_Card,
				R.style.ItemScheduleTime_Sub,
				R.style.ItemScheduleTime_Card_Sub,
				R.style.GuidebookTheme_Dialog_SubtitleText,
				R.style.Icon_Footer_Primary,
				R.style.Text_Footer,
				R.style.Text_Danger_Small,
				R.style.Text_Overline_Primary,
				R.style.ButtonPrimaryText);

		// The branch picks the color, not the style name. For example, Header uses
		// APP_BGD_TEXT_SUB, and Text_Overline_Primary uses ROW_ICON_PRIMARY. Many styles share one
		// ThemeColor. Because this is an else-if chain on one value, at most one setTextColor runs
		// per call.
		if (textColorStyle == R.style.Text_AppBgd) {
			setTextColor(appTheme.get(ThemeColor.APP_BGD_TEXT_MAIN));
		} else if (textColorStyle == R.style.Text_AppBgd_Sub) {
			setTextColor(appTheme.get(ThemeColor.APP_BGD_TEXT_SUB));
		} else if (textColorStyle == R.style.Text_AppBgd_IconPrimary) {
			setTextColor(appTheme.get(ThemeColor.APP_BGD_ICON_PRIMARY));
		} else if (textColorStyle == R.style.Text_Card) {
			setTextColor(appTheme.get(ThemeColor.CARD_TEXT_MAIN));
		} else if (textColorStyle == R.style.Text_Card_Sub) {
			setTextColor(appTheme.get(ThemeColor.CARD_TEXT_SUB));
		} else if (textColorStyle == R.style.Text_NavbarBgd) {
			setTextColor(appTheme.get(ThemeColor.NAVBAR_TEXT_MAIN));
		} else if (textColorStyle == R.style.Text_Row) {
			setTextColor(appTheme.get(ThemeColor.ROW_TEXT_MAIN));
		} else if (textColorStyle == R.style.Text_AppBgd_Row) {
			// Same text color as Text_Row; this style also gets its hint color from the earlier
			// step.
			setTextColor(appTheme.get(ThemeColor.ROW_TEXT_MAIN));
		} else if (textColorStyle == R.style.Text_AppBgd_Row_Sub) {
			setTextColor(appTheme.get(ThemeColor.ROW_TEXT_SUB));
		} else if (textColorStyle == R.style.Pill) {
			setTextColor(appTheme.get(ThemeColor.PILL_TEXT));
		} else if (textColorStyle == R.style.Header) {
			setTextColor(appTheme.get(ThemeColor.APP_BGD_TEXT_SUB));
		} else if (textColorStyle == R.style.ListStyleSub) {
			setTextColor(appTheme.get(ThemeColor.ROW_TEXT_SUB));
		} else if (textColorStyle == R.style.listStyleHeader) {
			setTextColor(appTheme.get(ThemeColor.ROW_TEXT_MAIN));
		} else if (textColorStyle == R.style.section_title) {
			// The six section-title styles all take LIST_HEADER_TEXT here and LIST_HEADER_BGD in
			// the background chain at the end.
			setTextColor(appTheme.get(ThemeColor.LIST_HEADER_TEXT));
		} else if (textColorStyle == R.style.GuidebookTheme_section_title) {
			setTextColor(appTheme.get(ThemeColor.LIST_HEADER_TEXT));
		} else if (textColorStyle == R.style.section_title_refresh) {
			setTextColor(appTheme.get(ThemeColor.LIST_HEADER_TEXT));
		} else if (textColorStyle == R.style.GuidebookTheme_section_title_refresh) {
			setTextColor(appTheme.get(ThemeColor.LIST_HEADER_TEXT));
		} else if (textColorStyle == R.style.schedule_section_title) {
			setTextColor(appTheme.get(ThemeColor.LIST_HEADER_TEXT));
		} else if (textColorStyle == R.style.GuidebookTheme_schedule_section_title) {
			setTextColor(appTheme.get(ThemeColor.LIST_HEADER_TEXT));
		} else if (textColorStyle == R.style.Text_Picker) {
			setTextColor(appTheme.get(ThemeColor.PICKER_TEXT_MAIN));
		} else if (textColorStyle == R.style.EmptyViewText_Main) {
			setTextColor(appTheme.get(ThemeColor.APP_BGD_TEXT_MAIN));
		} else if (textColorStyle == R.style.EmptyViewText_Sub) {
			setTextColor(appTheme.get(ThemeColor.APP_BGD_TEXT_SUB));
		} else if (textColorStyle == R.style.EmptyViewText_Main_Card) {
			setTextColor(appTheme.get(ThemeColor.CARD_TEXT_MAIN));
		} else if (textColorStyle == R.style.EmptyViewText_Sub_Card) {
			setTextColor(appTheme.get(ThemeColor.CARD_TEXT_SUB));
		} else if (textColorStyle == R.style.GuidebookTheme_DropDownItemTextAppearance) {
			setTextColor(appTheme.get(ThemeColor.LAYER_TEXT_MAIN));
		} else if (textColorStyle == R.style.GuidebookTheme_DropDownItemTextAppearance_AppBgd) {
			setTextColor(appTheme.get(ThemeColor.APP_BGD_TEXT_MAIN));
		} else if (textColorStyle == R.style.GuidebookTheme_SpinnerItemStyle) {
			// This style was also tinted with PICKER_ICON_PRIMARY in the background-tint step.
			setTextColor(appTheme.get(ThemeColor.PICKER_TEXT_MAIN));
		} else if (textColorStyle == R.style.ButtonText_Footer) {
			setTextColor(appTheme.get(ThemeColor.BUTTON_FOOTER_TEXT));
		} else if (textColorStyle == R.style.item_container_menu_menuitem_text) {
			setTextColor(appTheme.get(ThemeColor.DRAWER_ROW_TEXT_MAIN));
		} else if (textColorStyle == R.style.item_container_menu_parent_text) {
			setTextColor(appTheme.get(ThemeColor.DRAWER_ROW_TEXT_MAIN));
		} else if (textColorStyle == R.style.item_container_menu_menuitem_subtext) {
			setTextColor(appTheme.get(ThemeColor.DRAWER_ROW_TEXT_SUB));
		} else if (textColorStyle == R.style.appBgdLink) {
			setTextColor(appTheme.get(ThemeColor.APP_BGD_LINK));
		} else if (textColorStyle == R.style.AccountProviderHeaderText) {
			setTextColor(appTheme.get(ThemeColor.APP_BGD_TEXT_SUB));
		} else if (textColorStyle == R.style.GuideHeader_Main) {
			setTextColor(appTheme.get(ThemeColor.COVER_TEXT_MAIN));
		} else if (textColorStyle == R.style.GuideHeader_Sub) {
			setTextColor(appTheme.get(ThemeColor.COVER_TEXT_SUB));
		} else if (textColorStyle == R.style.Text_Layer) {
			setTextColor(appTheme.get(ThemeColor.LAYER_TEXT_MAIN));
		} else if (textColorStyle == R.style.FeedText) {
			setTextColor(appTheme.get(ThemeColor.CARD_TEXT_MAIN));
		} else if (textColorStyle == R.style.FeedText_Sub) {
			setTextColor(appTheme.get(ThemeColor.CARD_TEXT_SUB));
		} else if (textColorStyle == R.style.FeedBanner_Main) {
			setTextColor(appTheme.get(ThemeColor.COVER_TEXT_MAIN));
		} else if (textColorStyle == R.style.FeedBanner_Sub) {
			setTextColor(appTheme.get(ThemeColor.COVER_TEXT_SUB));
		} else if (textColorStyle == R.style.Text_Cover) {
			setTextColor(appTheme.get(ThemeColor.COVER_TEXT_MAIN));
		} else if (textColorStyle == R.style.Text_Cover_Sub) {
			setTextColor(appTheme.get(ThemeColor.COVER_TEXT_SUB));
		} else if (textColorStyle == R.style.Text_Callout) {
			setTextColor(appTheme.get(ThemeColor.CALLOUT_TEXT));
		} else if (textColorStyle == R.style.Text_Link) {
			setTextColor(appTheme.get(ThemeColor.APP_BGD_LINK));
		} else if (textColorStyle == R.style.badge) {
			// Pairs with the BADGE_BGD tint set earlier, so a badge gets both its text and
			// background from the badge colors.
			setTextColor(appTheme.get(ThemeColor.BADGE_TEXT));
		} else if (textColorStyle == R.style.Text_AppBgd_Row_IconPrimary) {
			setTextColor(appTheme.get(ThemeColor.ROW_ICON_PRIMARY));
		} else if (textColorStyle == R.style.Text_Banner) {
			// Pairs with HIGHLIGHT_BGD from the background chain below, so the text and fill come
			// from the highlight colors.
			setTextColor(appTheme.get(ThemeColor.HIGHLIGHT_TEXT_MAIN));
		} else if (textColorStyle == R.style.MobileAdminHeader) {
			setTextColor(appTheme.get(ThemeColor.APP_BGD_TEXT_SUB));
		} else if (textColorStyle == R.style.TextAppearance_AppCompat_Subhead) {
			setTextColor(appTheme.get(ThemeColor.APP_BGD_TEXT_MAIN));
		} else if (textColorStyle == R.style.GuidebookTheme_Dialog_TitleText) {
			setTextColor(appTheme.get(ThemeColor.LAYER_TEXT_MAIN));
		} else if (textColorStyle == R.style.ActionBarTitleText) {
			setTextColor(appTheme.get(ThemeColor.NAVBAR_TEXT_MAIN));
		} else if (textColorStyle == R.style.GuidebookWidget_PopupList) {
			setTextColor(appTheme.get(ThemeColor.LAYER_TEXT_MAIN));
		} else if (textColorStyle == R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text) {
			setTextColor(appTheme.get(ThemeColor.LAYER_TEXT_MAIN));
		} else if (textColorStyle == R.style.GuidebookWidget_TextView_SingleLine_AdHocEvent) {
			setTextColor(appTheme.get(ThemeColor.ROW_TEXT_SUB));
		} else if (textColorStyle == R.style.GuidebookWidget_Switch) {
			setTextColor(appTheme.get(ThemeColor.APP_BGD_TEXT_MAIN));
		} else if (textColorStyle == R.style.GuidebookWidget_Switch_Row) {
			setTextColor(appTheme.get(ThemeColor.ROW_TEXT_MAIN));
		} else if (textColorStyle == R.style.Text_Layer_Sub) {
			setTextColor(appTheme.get(ThemeColor.LAYER_TEXT_SUB));
		} else if (textColorStyle == R.style.Text_Highlight) {
			// Same color as Text_Banner, but this style is not in the background list, so it gets
			// no HIGHLIGHT_BGD fill.
			setTextColor(appTheme.get(ThemeColor.HIGHLIGHT_TEXT_MAIN));
		} else if (textColorStyle == R.style.Text_Overline) {
			setTextColor(appTheme.get(ThemeColor.APP_BGD_TEXT_SUB));
		} else if (textColorStyle == R.style.Text_Overline_Card) {
			setTextColor(appTheme.get(ThemeColor.CARD_TEXT_SUB));
		} else if (textColorStyle == R.style.ItemScheduleTime) {
			setTextColor(appTheme.get(ThemeColor.ROW_TEXT_MAIN));
		} else if (textColorStyle == R.style.ItemScheduleTime_Card) {
			setTextColor(appTheme.get(ThemeColor.CARD_TEXT_MAIN));
		} else if (textColorStyle == R.style.ItemScheduleTime_Sub) {
			setTextColor(appTheme.get(ThemeColor.ROW_TEXT_SUB));
		} else if (textColorStyle == R.style.ItemScheduleTime_Card_Sub) {
			setTextColor(appTheme.get(ThemeColor.CARD_TEXT_SUB));
		} else if (textColorStyle == R.style.GuidebookTheme_Dialog_SubtitleText) {
			setTextColor(appTheme.get(ThemeColor.LAYER_TEXT_SUB));
		} else if (textColorStyle == R.style.Icon_Footer_Primary) {
			setTextColor(appTheme.get(ThemeColor.FOOTER_ICON_PRIMARY));
		} else if (textColorStyle == R.style.Text_Footer) {
			setTextColor(appTheme.get(ThemeColor.FOOTER_TEXT_MAIN));
		} else if (textColorStyle == R.style.Text_Danger_Small) {
			setTextColor(appTheme.get(ThemeColor.DANGER_PRIMARY));
		} else if (textColorStyle == R.style.Text_Overline_Primary) {
			// Takes the row icon color, the same ThemeColor as Text_AppBgd_Row_IconPrimary.
			setTextColor(appTheme.get(ThemeColor.ROW_ICON_PRIMARY));
		} else if (textColorStyle == R.style.ButtonPrimaryText) {
			setTextColor(appTheme.get(ThemeColor.BUTTON_PRIMARY_TEXT));
		}

		// Text_Layer_KeylineBgd is the only candidate here that is not in the text-color list. A
		// view with that style gets a background color but keeps whatever text color it already
		// had.
		int backgroundStyle = ChameleonStyleGraph.INSTANCE.findClosestParent(styleId,
				R.style.section_title,
				R.style.GuidebookTheme_section_title,
				R.style.section_title_refresh,
				R.style.GuidebookTheme_section_title_refresh,
				R.style.Text_Banner,
				R.style.Text_Layer_KeylineBgd);

		if (backgroundStyle == R.style.section_title) {
			// View.setBackgroundColor reuses the current background if it is already a
			// ColorDrawable, and otherwise swaps in a new ColorDrawable. In the second case any
			// earlier background drawable is replaced.
			setBackgroundColor(appTheme.get(ThemeColor.LIST_HEADER_BGD));
		} else if (backgroundStyle == R.style.GuidebookTheme_section_title) {
			setBackgroundColor(appTheme.get(ThemeColor.LIST_HEADER_BGD));
		} else if (backgroundStyle == R.style.section_title_refresh) {
			setBackgroundColor(appTheme.get(ThemeColor.LIST_HEADER_BGD));
		} else if (backgroundStyle == R.style.GuidebookTheme_section_title_refresh) {
			setBackgroundColor(appTheme.get(ThemeColor.LIST_HEADER_BGD));
		} else if (backgroundStyle == R.style.Text_Banner) {
			setBackgroundColor(appTheme.get(ThemeColor.HIGHLIGHT_BGD));
		} else if (backgroundStyle == R.style.Text_Layer_KeylineBgd) {
			// LAYER_KEYLINE is used in this method only as a background color, for this one style.
			setBackgroundColor(appTheme.get(ThemeColor.LAYER_KEYLINE));
		}

	}
}
