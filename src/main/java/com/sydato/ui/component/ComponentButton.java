/*
 * Keeps a normal and a selected value for fill, border, ripple, text and drawable tint. Every
 * setter and every selection change calls refresh, which reads isSelected to pick one set,
 * rebuilds the background and reapplies the colours.
 */
package com.sydato.ui.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button whose background is its fill with a border stroke under a ripple. Each colour has a
 * selected twin: while the button is selected it shows the selected fill, border, ripple, text
 * colour and drawable tint, otherwise the normal ones.
 */
public class ComponentButton extends AppCompatButton {

    /**
     * Colour fields start at 0, fully transparent, so fill, border and ripple stay invisible until
     * their setters run.
     */
    private int color;
    private int colorSelected;
    private int borderColor;
    private int borderColorSelected;
    private int rippleColor;
    private int rippleColorSelected;
    private int textColor;
    private int textColorSelected;
    private int drawableColor;
    private int drawableColorSelected;
    private boolean drawableTinted;

    public ComponentButton(Context context) {
        this(context, null);
    }

    public ComponentButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public ComponentButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both states keep the style's text colour, so the first refresh does not replace it with
        // 0, and selecting the button leaves it unchanged until a selected text colour is set.
        textColor = getCurrentTextColor();
        textColorSelected = textColor;
    }

    public void setColor(int color) {
        this.color = color;
        refresh();
    }

    public void setColorSelected(int color) {
        colorSelected = color;
        refresh();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        refresh();
    }

    public void setBorderColorSelected(int color) {
        borderColorSelected = color;
        refresh();
    }

    public void setRippleColor(int color) {
        rippleColor = color;
        refresh();
    }

    public void setRippleColorSelected(int color) {
        rippleColorSelected = color;
        refresh();
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        refresh();
    }

    public void setTextColorSelected(int color) {
        textColorSelected = color;
        refresh();
    }

    public void setDrawableColor(int color) {
        drawableColor = color;
        // Tinting begins only once a drawable colour is set; until then compound drawables keep
        // their own colours, and after it an unset twin stays 0.
        drawableTinted = true;
        refresh();
    }

    public void setDrawableColorSelected(int color) {
        drawableColorSelected = color;
        drawableTinted = true;
        refresh();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        refresh();
    }

    private void refresh() {
        boolean selected = isSelected();
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(selected ? colorSelected : color);
        // The border is one density pixel, rounded: 2 pixels at density 1.5 and 3 at density
        // 2.625.
        shape.setStroke(Math.round(getResources().getDisplayMetrics().density),
                selected ? borderColorSelected : borderColor);
        // A new shape and ripple are built on each refresh rather than updated in place.
        setBackground(new RippleDrawable(
                ColorStateList.valueOf(selected ? rippleColorSelected : rippleColor), shape, null));
        // super.setTextColor skips this class's override, which would overwrite textColor and call
        // refresh again.
        super.setTextColor(selected ? textColorSelected : textColor);
        if (drawableTinted) {
            setCompoundDrawableTintList(ColorStateList.valueOf(selected ? drawableColorSelected : drawableColor));
        }
    }
}
