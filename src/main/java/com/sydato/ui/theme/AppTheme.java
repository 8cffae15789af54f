/*
 * Copies the caller's map into an EnumMap when built, so later changes to that map don't reach the
 * theme; get returns a key's colour, or throws IllegalArgumentException when the map had none.
 */
package com.sydato.ui.theme;

import com.sydato.models.ThemeColor;

import java.util.EnumMap;
import java.util.Map;

/** The caller's colour for each {@link ThemeColor}. */
public class AppTheme {

    private final Map<ThemeColor, Integer> colors = new EnumMap<>(ThemeColor.class);

    public AppTheme(Map<ThemeColor, Integer> colors) {
        this.colors.putAll(colors);
    }

    public int get(ThemeColor key) {
        Integer color = colors.get(key);
        if (color == null) {
            throw new IllegalArgumentException("The theme has no colour for " + key);
        }
        return color;
    }
}
