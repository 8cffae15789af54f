/*
 * Draws a fast-scroll bar. Each touch event sets a clamped 0-to-1 position and whether a drag is
 * on. onDraw turns that position into the grabber's top and adds the bubble while a drag is on.
 * All sizes are multiples of unit.
 */
package com.sydato.materialscroller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A fast-scroll bar: a grabber on its right edge that follows the finger, and, while it is
 * dragged, a letter bubble beside the grabber.
 */
public class AlphabetScroller extends View {

    private final Paint grabberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Eight density-independent pixels, so with density 1 the grabber is 8 by 48 pixels and the
     * bubble radius is 24.
     */
    private final float unit;
    private float position;
    private boolean dragging;

    public AlphabetScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        unit = 8 * getResources().getDisplayMetrics().density;
    }

    public void setGrabberColor(int color) {
        grabberPaint.setColor(color);
        invalidate();
    }

    public void setBubbleColor(int color) {
        bubblePaint.setColor(color);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Only DOWN and MOVE keep the bubble; UP, CANCEL and any other action hide it, while
        // position still follows the event.
        dragging = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        position = Math.max(0, Math.min(1, event.getY() / getHeight()));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float grabberHeight = 6 * unit;
        // With height 200 and density 1, position 1 gives top 200 - 48 = 152, so the grabber ends
        // flush with the bottom.
        float top = position * (getHeight() - grabberHeight);
        canvas.drawRect(getWidth() - unit, top, getWidth(), top + grabberHeight, grabberPaint);
        if (dragging) {
            float radius = 3 * unit;
            canvas.drawCircle(getWidth() - 2 * unit - radius, top + grabberHeight / 2, radius, bubblePaint);
        }
    }
}
