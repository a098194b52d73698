package com.belrorix.adkit.state;

import com.belrorix.adkit.internal.AdditionalFormatType;
import com.belrorix.adkit.internal.ConstructorMarker;

/**
 * The one ad state, replaced whole on each change. Fields 0 to 7 in constructor order; the masked
 * constructor and copy take the default-argument form, one mask bit a field.
 */
public final class AdState {

    /**
     * Fields are final; change one by building a new state with copy.
     */
    public final String adTag;
    public final FlagState flag;
    public final String value;
    public final int limit;
    public final FlagState multiConnection;
    public final AdLayoutInfo layoutInfo;
    public final boolean paused;
    public final AdditionalFormatType adSize;

    public AdState(String adTag, FlagState flag, String value, int limit, FlagState multiConnection,
                   AdLayoutInfo layoutInfo, boolean paused, AdditionalFormatType adSize) {
        this.adTag = adTag;
        this.flag = flag;
        this.value = value;
        this.limit = limit;
        this.multiConnection = multiConnection;
        this.layoutInfo = layoutInfo;
        this.paused = paused;
        this.adSize = adSize;
    }

    /**
     * A set bit i of mask gives field i its default instead of the argument.
     */
    public AdState(String adTag, FlagState flag, String value, int limit, FlagState multiConnection,
                   AdLayoutInfo layoutInfo, boolean paused, AdditionalFormatType adSize, int mask, ConstructorMarker marker) {
        // The defaults are a null tag and value, FALSE flags, a limit of 20, a default layout, not
        // paused, and size UNSET. For example, mask 8 keeps every argument except limit, which
        // becomes 20.
        this((mask & 1) != 0 ? null : adTag,
                (mask & 2) != 0 ? FlagState.FALSE : flag,
                (mask & 4) != 0 ? null : value,
                (mask & 8) != 0 ? 20 : limit,
                (mask & 16) != 0 ? FlagState.FALSE : multiConnection,
                (mask & 32) != 0 ? new AdLayoutInfo(null, 0, 0, 0, 0, 31, null) : layoutInfo,
                (mask & 64) != 0 ? false : paused,
                (mask & 128) != 0 ? AdditionalFormatType.ADDITIONAL_FORMAT_TYPE_UNSET : adSize);
    }

    /**
     * A new state from current: a set bit i of mask keeps current's field i, a clear bit takes the
     * argument.
     */
    public static AdState copy(AdState current, String adTag, FlagState flag, String value, int limit,
                               FlagState multiConnection, AdLayoutInfo layoutInfo, boolean paused,
                               AdditionalFormatType adSize, int mask, Object marker) {
        // For example, mask 254 keeps everything from current except adTag, and mask 0 takes every
        // argument. The marker is never read.
        return new AdState((mask & 1) != 0 ? current.adTag : adTag,
                (mask & 2) != 0 ? current.flag : flag,
                (mask & 4) != 0 ? current.value : value,
                (mask & 8) != 0 ? current.limit : limit,
                (mask & 16) != 0 ? current.multiConnection : multiConnection,
                (mask & 32) != 0 ? current.layoutInfo : layoutInfo,
                (mask & 64) != 0 ? current.paused : paused,
                (mask & 128) != 0 ? current.adSize : adSize);
    }

    public String getAdTag() {
        return adTag;
    }

    public AdditionalFormatType getAdSize() {
        return adSize;
    }

    public boolean isMultiConnection() {
        // Only TRUE counts; FALSE and null both give false.
        return multiConnection == FlagState.TRUE;
    }
}
