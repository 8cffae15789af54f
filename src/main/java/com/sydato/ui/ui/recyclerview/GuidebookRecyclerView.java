/*
 * Installs one item decoration at construction. It reserves dividerHeight below each row and draws
 * a strip there, using the last-divider paint for the adapter's final item. The two setters only
 * recolour the paints and redraw.
 */
package com.sydato.ui.ui.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that draws a divider line under each row: in the divider colour between rows, and in the
 * last-divider colour under the last row.
 */
public class GuidebookRecyclerView extends RecyclerView {

    private final Paint dividerPaint = new Paint();
    private final Paint lastDividerPaint = new Paint();
    /**
     * Density is rounded with a floor of 1, so the line never vanishes: density 0.75 gives 1 pixel
     * and 2.625 gives 3.
     */
    private final int dividerHeight;

    public GuidebookRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dividerHeight = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull State state) {
                // Reserves the gap the divider is drawn into; without it the strip would overlap
                // the next row.
                outRect.set(0, 0, 0, dividerHeight);
            }

            @Override
            public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull State state) {
                for (int i = 0; i < getChildCount(); i++) {
                    View row = getChildAt(i);
                    // Compares the adapter position, not the child index, so the last-divider
                    // colour appears only when the final item is on screen.
                    boolean last = getChildAdapterPosition(row) == state.getItemCount() - 1;
                    canvas.drawRect(row.getLeft(), row.getBottom(), row.getRight(),
                            row.getBottom() + dividerHeight, last ? lastDividerPaint : dividerPaint);
                }
            }
        });
    }

    public void setDivider(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setLastDivider(int color) {
        lastDividerPaint.setColor(color);
        invalidate();
    }
}
