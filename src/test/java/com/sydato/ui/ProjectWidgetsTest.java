/*
 * Robolectric tests that check each project widget by what it shows: the button's five colours as
 * read by shownColors, and the shapes the list and scroller draw, recorded by drawn as colour@top
 * strings.
 */
package com.sydato.ui;

import static com.sydato.ui.TestViews.activity;
import static com.sydato.ui.TestViews.drawn;
import static com.sydato.ui.TestViews.shownColors;
import static com.sydato.ui.TestViews.withRows;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.sydato.materialscroller.AlphabetScroller;
import com.sydato.ui.component.ComponentButton;
import com.sydato.ui.ui.recyclerview.GuidebookRecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProjectWidgetsTest {

    @Test
    public void buttonShowsItsSelectedColoursOnlyWhileSelected() {
        ComponentButton button = new ComponentButton(activity());
        // Each slot gets a distinct low byte, 1 to 5 for normal and 0x11 to 0x15 for selected, so
        // a mixed-up colour shows which slot it came from.
        button.setColor(0xFF000001);
        button.setBorderColor(0xFF000002);
        button.setRippleColor(0xFF000003);
        button.setTextColor(0xFF000004);
        button.setDrawableColor(0xFF000005);
        button.setColorSelected(0xFF000011);
        button.setBorderColorSelected(0xFF000012);
        button.setRippleColorSelected(0xFF000013);
        button.setTextColorSelected(0xFF000014);
        button.setDrawableColorSelected(0xFF000015);
        List<Integer> normal = List.of(0xFF000001, 0xFF000002, 0xFF000003, 0xFF000004, 0xFF000005);
        // The button is not yet selected, so the normal set shows in the order fill, border,
        // ripple, text and drawable tint.
        assertEquals(normal, shownColors(button));

        button.setSelected(true);
        assertEquals(List.of(0xFF000011, 0xFF000012, 0xFF000013, 0xFF000014, 0xFF000015), shownColors(button));

        // Deselecting must bring back every normal colour, not only the ones changed last.
        button.setSelected(false);
        assertEquals(normal, shownColors(button));
    }

    @Test
    public void listDrawsDividersBetweenRowsAndTheLastDividerUnderTheLastRow() {
        // The expected tops trace as 10, then 10 + 1 + 10 = 21, then 32, and only the third strip
        // uses the last-divider colour.
        GuidebookRecyclerView list = new GuidebookRecyclerView(activity(), null);
        list.setDivider(0xFF0000AA);
        list.setLastDivider(0xFF0000BB);
        // Rows are 10 pixels high, each followed by a 1-pixel divider.
        assertEquals(List.of("FF0000AA@10", "FF0000AA@21", "FF0000BB@32"), drawn(withRows(list, 3)));
    }

    @Test
    public void scrollerDrawsItsGrabberAndWhileDraggedItsBubble() {
        AlphabetScroller scroller = new AlphabetScroller(activity(), null);
        scroller.setGrabberColor(0xFF0000AA);
        scroller.setBubbleColor(0xFF0000BB);
        // A 200-pixel height with density 1 gives a 48-pixel grabber; before any touch, position
        // is 0 and no bubble shows.
        scroller.layout(0, 0, 100, 200);
        assertEquals(List.of("FF0000AA@0"), drawn(scroller));

        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 90, 200, 0));
        // At the bottom: the 48-pixel grabber ends at 200, and the 48-pixel bubble is centred on it.
        assertEquals(List.of("FF0000AA@152", "FF0000BB@152"), drawn(scroller));
    }
}
