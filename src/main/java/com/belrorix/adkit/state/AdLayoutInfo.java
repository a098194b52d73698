package com.belrorix.adkit.state;

import com.belrorix.adkit.internal.ConstructorMarker;

/**
 * Where the ad is laid out; every value has a default.
 */
public final class AdLayoutInfo {

    public final String name;
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public AdLayoutInfo(String name, int left, int top, int width, int height) {
        this.name = name;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    /**
     * A set bit i of mask gives value i its default: null, or 0.
     */
    public AdLayoutInfo(String name, int left, int top, int width, int height, int mask, ConstructorMarker marker) {
        // For example, mask 31 sets all five bits and gives null, 0, 0, 0, 0, the layout AdState
        // uses by default.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? 0 : left, (mask & 4) != 0 ? 0 : top,
                (mask & 8) != 0 ? 0 : width, (mask & 16) != 0 ? 0 : height);
    }
}
