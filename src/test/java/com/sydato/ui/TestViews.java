/*
 * Shared test helpers: a Robolectric activity to host views, a theme with a distinct colour for
 * every ThemeColor, and readers for a ComponentButton's shown colours and a TextView's text
 * colour. A RecordingCanvas turns a view's or drawable's drawing into colour@top strings, so tests
 * compare plain lists.
 */
package com.sydato.ui;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydato.models.ThemeColor;
import com.sydato.ui.component.ComponentButton;
import com.sydato.ui.theme.AppTheme;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGradientDrawable;
import org.robolectric.util.ReflectionHelpers;

/** What the tests share: a host activity, a theme of distinct colours, and ways to read what a view shows. */
public final class TestViews {

    public static final AppTheme THEME;

    static {
        Map<ThemeColor, Integer> colors = new EnumMap<>(ThemeColor.class);
        for (ThemeColor key : ThemeColor.values()) {
            // Each colour steps by 0x010203 per ordinal: ordinal 0 gives 0xFF102030, 1 gives
            // 0xFF112233 and 2 gives 0xFF122436, so no two keys share a colour and a wrong key
            // shows up in assertions.
            colors.put(key, 0xFF102030 + key.ordinal() * 0x010203);
        }
        THEME = new AppTheme(colors);
    }

    private TestViews() {
    }

    /**
     * Never throws for a real key, since THEME holds every ThemeColor value.
     */
    public static int color(ThemeColor key) {
        return THEME.get(key);
    }

    /** An activity with the manifest's application theme, as a host creates views in. */
    public static Activity activity() {
        // setup takes the activity through creation, start and resume before it is returned.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The fill, border, ripple, text and drawable colours that the button shows now. */
    public static List<Integer> shownColors(ComponentButton button) {
        // These casts fit only the RippleDrawable over a GradientDrawable that
        // ComponentButton.refresh installs, so a setter or setSelected must have run first.
        RippleDrawable background = (RippleDrawable) button.getBackground();
        GradientDrawable shape = (GradientDrawable) background.getDrawable(0);
        ShadowGradientDrawable shadow = Shadow.extract(shape);
        // The ripple colour is read by reflection from the private mColor field of the
        // RippleDrawable's mState.
        ColorStateList ripple = ReflectionHelpers.getField(ReflectionHelpers.getField(background, "mState"), "mColor");
        ColorStateList drawable = button.getCompoundDrawableTintList();
        // A button with no drawable tint reports 0 as its fifth entry.
        return List.of(shape.getColor().getDefaultColor(), shadow.getStrokeColor(), ripple.getDefaultColor(),
                button.getCurrentTextColor(), drawable == null ? 0 : drawable.getDefaultColor());
    }

    /**
     * Searches direct children only, returns the first TextView whose text equals text, and fails
     * with AssertionError when none does.
     */
    public static int textColorOf(ViewGroup parent, CharSequence text) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText())) {
                return ((TextView) child).getCurrentTextColor();
            }
        }
        throw new AssertionError("no text " + text);
    }

    /** Gives the list a vertical layout and {@code rows} rows 10 pixels high, and lays it out. */
    public static <T extends RecyclerView> T withRows(T list, int rows) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return rows;
            }
        });
        // The exact 100-by-100 measure and layout create and place the rows without a window; only
        // rows that fit in 100 pixels are laid out, so drawn sees only those.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        return list;
    }

    /** How {@link #drawn} names a shape drawn in {@code color} with its top at {@code top}. */
    public static String shape(int color, int top) {
        // For example, colour 0xFF0000AA with top 10 gives FF0000AA@10; %08X prints all 32 bits of
        // the int, so the alpha byte comes first.
        return String.format("%08X@%d", color, top);
    }

    /** What {@code view} draws: for each rectangle and circle, its colour and top as "AARRGGBB@top". */
    public static List<String> drawn(View view) {
        RecordingCanvas canvas = new RecordingCanvas();
        // draw sends every rectangle and circle to the RecordingCanvas, which records them in draw
        // order and paints nothing.
        view.draw(canvas);
        return canvas.shapes;
    }

    public static List<String> drawn(android.graphics.drawable.Drawable drawable) {
        RecordingCanvas canvas = new RecordingCanvas();
        // The bounds are fixed at 10 by 10, because a drawable draws within its bounds.
        drawable.setBounds(0, 0, 10, 10);
        drawable.draw(canvas);
        return canvas.shapes;
    }

    /**
     * Overrides the three drawRect forms and drawCircle to record instead of drawing; every other
     * Canvas call keeps its inherited behaviour.
     */
    private static final class RecordingCanvas extends Canvas {
        final List<String> shapes = new ArrayList<>();

        private void record(float top, Paint paint) {
            ColorFilter filter = paint.getColorFilter();
            // A paint's BlendModeColorFilter colour takes precedence over the paint's own colour,
            // so a colour applied through a filter is what gets recorded.
            int color = filter instanceof BlendModeColorFilter ? ((BlendModeColorFilter) filter).getColor() : paint.getColor();
            shapes.add(shape(color, Math.round(top)));
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, @NonNull Paint paint) {
            record(top, paint);
        }

        @Override
        public void drawRect(@NonNull RectF rect, @NonNull Paint paint) {
            record(rect.top, paint);
        }

        @Override
        public void drawRect(@NonNull Rect rect, @NonNull Paint paint) {
            record(rect.top, paint);
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, @NonNull Paint paint) {
            // A circle's top is its centre minus its radius: the scroller's bubble, centred at 176
            // with radius 24, records 152.
            record(cy - radius, paint);
        }
    }
}
