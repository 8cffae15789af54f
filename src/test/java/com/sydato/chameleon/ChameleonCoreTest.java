package com.sydato.chameleon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sydato.chameleon.core.ColorUtil;
import com.sydato.models.ThemeColor;
import com.sydato.ui.R;
import com.sydato.ui.theme.AppTheme;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChameleonCoreTest {

    private static final ChameleonStyleGraph GRAPH = ChameleonStyleGraph.INSTANCE;

    @Test
    public void findClosestParentWalksTheCompiledHierarchy() {
        // The style itself, before its parents.
        assertEquals(R.style.Text_AppBgd_Row,
                GRAPH.findClosestParent(R.style.Text_AppBgd_Row, R.style.Text_AppBgd, R.style.Text_AppBgd_Row));
        // The nearest ancestor over a farther one, whatever the candidates' order (dotted names).
        assertEquals(R.style.Text_AppBgd_Row,
                GRAPH.findClosestParent(R.style.Text_AppBgd_Row_Sub, R.style.Text_AppBgd, R.style.Text_AppBgd_Row));
        // An explicit parent= that skips levels.
        assertEquals(R.style.Button_Flat,
                GRAPH.findClosestParent(R.style.Button_Flat_Small_Icon_Dark, new int[]{R.style.Button_Flat}));
        // A library style's own parent.
        assertEquals(R.style.Base_TextAppearance_AppCompat_Subhead,
                GRAPH.findClosestParent(R.style.TextAppearance_AppCompat_Subhead, R.style.Base_TextAppearance_AppCompat_Subhead));
        // Nothing met: 0, also for a style with no parent and for no style at all.
        assertEquals(0, GRAPH.findClosestParent(R.style.Text_AppBgd_Row, R.style.Text_AppBgd_Sub, R.style.Button_Flat));
        assertEquals(0, GRAPH.findClosestParent(0, R.style.Text_AppBgd));
    }

    @Test
    public void processColorAlphaSetsTheAlpha() {
        assertEquals(0x00336699, ColorUtil.processColor(0xFF336699, Mode.ALPHA, 0f));
        assertEquals(0x80336699, ColorUtil.processColor(0xFF336699, Mode.ALPHA, 0.5f));
    }

    @Test
    public void processColorAutoMovesLightTowardBlackAndDarkTowardWhite() {
        assertEquals(0xFFE5E5E5, ColorUtil.processColor(0xFFFFFFFF, Mode.AUTO, 0.1f));
        // A dark colour keeps its alpha.
        assertEquals(0x80191919, ColorUtil.processColor(0x80000000, Mode.AUTO, 0.1f));
    }

    @Test
    public void appThemeGetGivesTheCallersColourAndRefusesAMissingOne() {
        AppTheme theme = new AppTheme(Map.of(ThemeColor.APP_BGD, 0xFF123456));
        assertEquals(0xFF123456, theme.get(ThemeColor.APP_BGD));
        assertThrows(IllegalArgumentException.class, () -> theme.get(ThemeColor.ROW_BGD));
    }
}
