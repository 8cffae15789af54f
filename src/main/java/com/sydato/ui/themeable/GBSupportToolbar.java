/*
 * AndroidX Toolbar whose two tint setters recolour icons it already holds. Each icon goes through
 * tinted, which mutates it and sets one tint, and a null icon stays null.
 */
package com.sydato.ui.themeable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public class GBSupportToolbar extends Toolbar {

    public GBSupportToolbar(Context context) {
        super(context);
    }

    public GBSupportToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GBSupportToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Draws the navigation icon in {@code color}. */
    public void setNavigationIconTint(int color) {
        setNavigationIcon(tinted(getNavigationIcon(), color));
    }

    /** Draws the overflow icon and the menu items' icons in {@code color}. */
    public void setIconTint(int color) {
        setOverflowIcon(tinted(getOverflowIcon(), color));
        // Only items in the menu at call time are tinted; items added later keep their own icons.
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setIcon(tinted(item.getIcon(), color));
        }
    }

    private static Drawable tinted(Drawable icon, int color) {
        if (icon == null) {
            return null;
        }
        // mutate keeps the tint from reaching other drawables that share this icon's state, such
        // as other uses of the same resource.
        Drawable copy = icon.mutate();
        copy.setTint(color);
        return copy;
    }
}
