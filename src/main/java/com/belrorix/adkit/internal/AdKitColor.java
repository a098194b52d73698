package com.belrorix.adkit.internal;

import com.belrorix.adkit.R;

/**
 * The kit's colours, each with its colour resource.
 */
public enum AdKitColor {
    SPINNER(R.color.spinner);

    private final int colorResId;

    AdKitColor(int colorResId) {
        this.colorResId = colorResId;
    }

    public int colorResId() {
        return colorResId;
    }
}
