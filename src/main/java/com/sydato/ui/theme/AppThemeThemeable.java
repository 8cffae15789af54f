package com.sydato.ui.theme;

/** A view that takes its colours from an {@link AppTheme}. */
public interface AppThemeThemeable {
    void applyTheme(AppTheme appTheme);
}
