/*
 * Robolectric tests check that each Chameleon view class takes its colours from the shared THEME
 * according to the style id stored in its tag. The themed helper sets that tag and then calls
 * applyTheme, and the views must be themed in that order. Each assertion compares a colour read
 * back from the view with color() of a ThemeColor constant, and some pass it first through
 * ColorUtil.processColor with a mode and factor. The TestViews helpers shownColors, drawn, shape,
 * withRows and textColorOf read out what a view paints or shows.
 */
package com.sydato.ui.themeable;

import static com.sydato.models.ThemeColor.*;
import static com.sydato.ui.TestViews.THEME;
import static com.sydato.ui.TestViews.activity;
import static com.sydato.ui.TestViews.color;
import static com.sydato.ui.TestViews.drawn;
import static com.sydato.ui.TestViews.shape;
import static com.sydato.ui.TestViews.shownColors;
import static com.sydato.ui.TestViews.textColorOf;
import static com.sydato.ui.TestViews.withRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sydato.chameleon.Mode;
import com.sydato.chameleon.core.ColorUtil;
import com.sydato.ui.R;
import com.sydato.ui.theme.AppThemeThemeable;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each job as a host runs it: create the view, store its style id, apply the theme. */
@RunWith(RobolectricTestRunner.class)
public class ThemingJobsTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own host
     * activity to construct views in.
     */
    private final Activity host = activity();

    /**
     * The bound needs both View, for setTag, and AppThemeThemeable, for applyTheme. The tag must
     * be set first, since applyTheme without it throws, as viewWithoutStyleTagRefusesTheTheme
     * shows. The same view is returned so that creating and theming fit in one expression.
     */
    private static <T extends View & AppThemeThemeable> T themed(T view, int style) {
        view.setTag(com.sydato.chameleon.R.id.chameleon_style, style);
        view.applyTheme(THEME);
        return view;
    }

    /**
     * The cast expects applyTheme to have left a GradientDrawable cursor, and anything else fails
     * the test with a ClassCastException. The colour is the default colour of its ColorStateList.
     */
    private static int cursorColor(TextView view) {
        return ((GradientDrawable) view.getTextCursorDrawable()).getColor().getDefaultColor();
    }

    /**
     * This works only for views themed with a solid ColorDrawable background, so views tinted
     * through a background tint list are read with getBackgroundTintList instead.
     */
    private static int backgroundColor(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void textView() {
        // Text.AppBgd.Row.IconPrimary takes its hint from its parent Text.AppBgd.Row's lookup.
        ChameleonGBCompatTextView view = themed(new ChameleonGBCompatTextView(host), R.style.Text_AppBgd_Row_IconPrimary);
        assertEquals(color(ROW_TEXT_SUB), view.getCurrentHintTextColor());
        assertEquals(color(ROW_ICON_PRIMARY), view.getCurrentTextColor());

        // The section-title style sets both the text colour and a solid background, which
        // backgroundColor reads.
        view = themed(new ChameleonGBCompatTextView(host), R.style.GuidebookTheme_section_title);
        assertEquals(color(LIST_HEADER_TEXT), view.getCurrentTextColor());
        assertEquals(color(LIST_HEADER_BGD), backgroundColor(view));
    }

    @Test
    public void viewWithoutStyleTagRefusesTheTheme() {
        // No style tag was set here, and applyTheme fails with a NullPointerException instead of
        // leaving the view unchanged.
        assertThrows(NullPointerException.class, () -> new ChameleonGBCompatTextView(host).applyTheme(THEME));
    }

    @Test
    public void compatEditText() {
        // With this style the compat edit text uses app-background text colours, and its cursor
        // and background tint both use APP_BGD_ICON_PRIMARY.
        ChameleonGBCompatEditText view = themed(new ChameleonGBCompatEditText(host), R.style.GuidebookWidget_EditText_AdHocEvent);
        assertEquals(color(APP_BGD_TEXT_MAIN), view.getCurrentTextColor());
        assertEquals(color(APP_BGD_TEXT_SUB), view.getCurrentHintTextColor());
        assertEquals(color(APP_BGD_ICON_PRIMARY), cursorColor(view));
        assertEquals(color(APP_BGD_ICON_PRIMARY), view.getSupportBackgroundTintList().getDefaultColor());
    }

    @Test
    public void componentEditText() {
        // The same style id as in compatEditText gives row text colours on this class, so the
        // mapping depends on the view class as well as the style.
        ChameleonGBComponentEditText view = themed(new ChameleonGBComponentEditText(host, null), R.style.GuidebookWidget_EditText_AdHocEvent);
        assertEquals(color(ROW_TEXT_MAIN), view.getCurrentTextColor());
        assertEquals(color(ROW_TEXT_SUB), view.getCurrentHintTextColor());
        assertEquals(color(APP_BGD_ICON_PRIMARY), cursorColor(view));
        assertEquals(color(APP_BGD_ICON_PRIMARY), view.getSupportBackgroundTintList().getDefaultColor());

        // Any other style falls back to the app-background text colours, and keeps its tint.
        view = themed(new ChameleonGBComponentEditText(host, null), R.style.Text_Row);
        assertEquals(color(APP_BGD_TEXT_MAIN), view.getCurrentTextColor());
        assertEquals(color(APP_BGD_TEXT_SUB), view.getCurrentHintTextColor());
        assertNull(view.getSupportBackgroundTintList());
    }

    @Test
    public void textInputEditText() {
        // Only the text colour and the cursor are checked for this class.
        ChameleonGBTextInputEditText view = themed(new ChameleonGBTextInputEditText(host), R.style.GuidebookWidget_EditText);
        assertEquals(color(APP_BGD_TEXT_MAIN), view.getCurrentTextColor());
        assertEquals(color(APP_BGD_ICON_PRIMARY), cursorColor(view));
    }

    @Test
    public void componentButtonNormalAndSelected() {
        ChameleonGBComponentButton button = themed(new ChameleonGBComponentButton(host), R.style.Button_Secondary);
        // shownColors yields five colours in a fixed order, with the background, border, ripple
        // and then the text colour twice.
        int primaryBgd = color(BUTTON_PRIMARY_BGD);
        int ripple = ColorUtil.processColor(primaryBgd, Mode.AUTO, 0.1f);
        // Unselected, the background is the primary background processed with ALPHA and 0.01, and
        // the text uses the secondary text colour.
        assertEquals(List.of(ColorUtil.processColor(primaryBgd, Mode.ALPHA, 0.01f), color(BUTTON_SECONDARY_BORDER),
                ripple, color(BUTTON_SECONDARY_TEXT), color(BUTTON_SECONDARY_TEXT)), shownColors(button));

        // Selection is changed after theming and applyTheme is not called again, so the new
        // colours must come from state-dependent lists set up during theming. The border and
        // ripple stay the same, while the background becomes plain primaryBgd and the text becomes
        // BUTTON_PRIMARY_TEXT.
        button.setSelected(true);
        assertEquals(List.of(primaryBgd, color(BUTTON_SECONDARY_BORDER), ripple,
                color(BUTTON_PRIMARY_TEXT), color(BUTTON_PRIMARY_TEXT)), shownColors(button));
    }

    @Test
    public void chip() {
        // Pill swaps the row colours, with the chip background from ROW_ICON_PRIMARY and the close
        // icon and text from ROW_BGD.
        ChameleonGBChip chip = themed(new ChameleonGBChip(host, null), R.style.Pill);
        assertEquals(color(ROW_ICON_PRIMARY), chip.getChipBackgroundColor().getDefaultColor());
        assertEquals(color(ROW_BGD), chip.getCloseIconTint().getDefaultColor());
        assertEquals(color(ROW_BGD), chip.getCurrentTextColor());
    }

    @Test
    public void alphabetScroller() {
        ChameleonGBAlphabetScroller scroller = themed(new ChameleonGBAlphabetScroller(host, null), R.style.Pill);
        // Layout gives the scroller a 100 by 200 area, and the down event at (90, 0) falls inside
        // it before drawn records what it paints.
        scroller.layout(0, 0, 100, 200);
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 90, 0, 0));
        int icon = color(APP_BGD_ICON_PRIMARY);
        // Both recorded shapes use APP_BGD_ICON_PRIMARY even though the style is Pill.
        assertEquals(List.of(shape(icon, 0), shape(icon, 0)), drawn(scroller));
    }

    @Test
    public void list() {
        ChameleonGBGuidebookRecyclerView list = themed(new ChameleonGBGuidebookRecyclerView(host, null), R.style.List_Card);
        int keyline = color(CARD_KEYLINE);
        // With two rows, drawn records the card background first and then a keyline shape for each
        // row.
        assertEquals(List.of(shape(color(CARD_BGD), 0), shape(keyline, 10), shape(keyline, 21)), drawn(withRows(list, 2)));

        // Feed lists lighten or darken the app background; their dividers, like any other style's, are row keylines.
        list = themed(new ChameleonGBGuidebookRecyclerView(host, null), R.style.List_Feed);
        assertEquals(ColorUtil.processColor(color(APP_BGD), Mode.AUTO, 0.03f), backgroundColor(list));
        // Index 1 is the first keyline after the background.
        assertEquals(shape(color(ROW_KEYLINE), 10), drawn(withRows(list, 2)).get(1));

        // Text_Row gives a plain ROW_BGD background.
        list = themed(new ChameleonGBGuidebookRecyclerView(host, null), R.style.Text_Row);
        assertEquals(color(ROW_BGD), backgroundColor(list));
    }

    @Test
    public void progressBar() {
        // Loader.Rounded.NavBar is a Loader for the indeterminate tint, and itself for the progress tint.
        ChameleonGBProgressBar bar = themed(new ChameleonGBProgressBar(host), R.style.Loader_Rounded_NavBar);
        // The indeterminate tint is APP_BGD_ICON_PRIMARY unchanged, while the progress tint is the
        // navbar icon colour processed with ALPHA and 0.2.
        assertEquals(color(APP_BGD_ICON_PRIMARY), bar.getIndeterminateTintList().getDefaultColor());
        assertEquals(ColorUtil.processColor(color(NAVBAR_ICON_PRIMARY), Mode.ALPHA, 0.2f),
                bar.getProgressTintList().getDefaultColor());
    }

    @Test
    public void relativeLayout() {
        // The dialog style tints the existing background, while AppBgd below replaces it with a
        // solid colour.
        ChameleonGBRelativeLayout layout = themed(new ChameleonGBRelativeLayout(host), R.style.GuidebookTheme_Dialog);
        assertEquals(color(LAYER_BGD), layout.getBackgroundTintList().getDefaultColor());

        layout = themed(new ChameleonGBRelativeLayout(host), R.style.AppBgd);
        assertEquals(color(APP_BGD), backgroundColor(layout));
    }

    @Test
    public void supportToolbar() {
        // Each pass builds a new toolbar and adds a title, subtitle, navigation icon, overflow
        // icon and menu icon before theming, so theming has content to recolour.
        for (int style : new int[]{R.style.GuidebookWidget_Toolbar_Cover, R.style.Text_Row}) {
            ChameleonGBSupportToolbar toolbar = new ChameleonGBSupportToolbar(host);
            toolbar.setTitle("T");
            toolbar.setSubtitle("S");
            toolbar.setNavigationIcon(new ColorDrawable(Color.WHITE));
            toolbar.setOverflowIcon(new ColorDrawable(Color.WHITE));
            toolbar.getMenu().add("M").setIcon(new ColorDrawable(Color.WHITE));
            themed(toolbar, style);

            // Only the icon colour and the background depend on cover, and the title and subtitle
            // use navbar text colours for both styles.
            boolean cover = style == R.style.GuidebookWidget_Toolbar_Cover;
            String icon = shape(color(cover ? COVER_ICON_PRIMARY : NAVBAR_ICON_PRIMARY), 0);
            assertEquals(List.of(icon), drawn(toolbar.getNavigationIcon()));
            assertEquals(List.of(icon), drawn(toolbar.getOverflowIcon()));
            assertEquals(List.of(icon), drawn(toolbar.getMenu().getItem(0).getIcon()));
            // The cover background is COVER_OVERLAY_BGD processed with ALPHA and 0, and any other
            // style gets NAVBAR_BGD as it is.
            assertEquals(cover ? ColorUtil.processColor(color(COVER_OVERLAY_BGD), Mode.ALPHA, 0) : color(NAVBAR_BGD),
                    backgroundColor(toolbar));
            assertEquals(color(NAVBAR_TEXT_MAIN), textColorOf(toolbar, "T"));
            assertEquals(color(NAVBAR_TEXT_SUB), textColorOf(toolbar, "S"));
        }
    }

    @Test
    public void platformToolbar() {
        // The platform toolbar is checked without icons, and only its background differs between
        // the two styles.
        for (int style : new int[]{R.style.GuidebookWidget_Toolbar_Transparent, R.style.GuidebookWidget_Toolbar_AppBgd}) {
            ChameleonGBToolbar toolbar = new ChameleonGBToolbar(host);
            toolbar.setTitle("T");
            toolbar.setSubtitle("S");
            themed(toolbar, style);

            boolean transparent = style == R.style.GuidebookWidget_Toolbar_Transparent;
            // Transparent processes NAVBAR_BGD with ALPHA and 0, while AppBgd gets NAVBAR_BGD
            // unchanged.
            assertEquals(transparent ? ColorUtil.processColor(color(NAVBAR_BGD), Mode.ALPHA, 0) : color(NAVBAR_BGD),
                    backgroundColor(toolbar));
            assertEquals(color(NAVBAR_TEXT_MAIN), textColorOf(toolbar, "T"));
            assertEquals(color(NAVBAR_TEXT_SUB), textColorOf(toolbar, "S"));
        }
    }
}
