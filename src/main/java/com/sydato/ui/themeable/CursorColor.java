package com.sydato.ui.themeable;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/** Draws a text view's cursor in one colour: the piece behind each GB edit text's setCursorColor. */
final class CursorColor {

    private CursorColor() {
    }

    static void apply(TextView view, int color) {
        GradientDrawable cursor = new GradientDrawable();
        cursor.setColor(color);
        cursor.setSize(Math.max(1, Math.round(2 * view.getResources().getDisplayMetrics().density)), 0);
        view.setTextCursorDrawable(cursor);
    }
}
