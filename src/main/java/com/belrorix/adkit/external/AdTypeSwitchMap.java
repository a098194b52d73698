package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.AdType;

// Ordinal lookup table used by switches over AdType.
public final class AdTypeSwitchMap {

    public static final int[] $SwitchMap$com$snap$adkit$internal$AdType = new int[AdType.values().length];

    static {
        $SwitchMap$com$snap$adkit$internal$AdType[AdType.THREE_V.ordinal()] = 1;
        $SwitchMap$com$snap$adkit$internal$AdType[AdType.APP_INSTALL.ordinal()] = 2;
        $SwitchMap$com$snap$adkit$internal$AdType[AdType.REMOTE_WEBPAGE.ordinal()] = 3;
        $SwitchMap$com$snap$adkit$internal$AdType[AdType.NO_FILL.ordinal()] = 4;
    }
}
