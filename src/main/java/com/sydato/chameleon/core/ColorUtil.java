package com.sydato.chameleon.core;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.sydato.chameleon.Mode;

public final class ColorUtil {

    private ColorUtil() {
    }

    /**
     * ALPHA: the colour with its alpha set to {@code value} (0 transparent, 1 opaque). AUTO: the
     * colour blended by {@code value} toward black when it is light, toward white when it is dark,
     * keeping its alpha.
     */
    public static int processColor(int color, Mode mode, float value) {
        if (mode == Mode.ALPHA) {
            return ColorUtils.setAlphaComponent(color, Math.round(value * 255));
        }
        int target = ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE;
        return ColorUtils.setAlphaComponent(ColorUtils.blendARGB(color, target, value), Color.alpha(color));
    }
}
