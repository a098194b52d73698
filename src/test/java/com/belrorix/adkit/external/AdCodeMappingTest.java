/*
 * Checks two fixed mappings. AdActionTypeCodes turns each AdActionType into its int code, with
 * UNKNOWN giving 0. SnapAdSizeMapper converts between SnapAdSize and AdditionalFormatType in both
 * directions, with INVALID paired with ADDITIONAL_FORMAT_TYPE_UNSET.
 */
package com.belrorix.adkit.external;

import static org.junit.Assert.assertEquals;

import com.belrorix.adkit.internal.AdActionType;
import com.belrorix.adkit.internal.AdActionTypeCodes;
import com.belrorix.adkit.internal.AdditionalFormatType;
import org.junit.Test;

public class AdCodeMappingTest {

    @Test
    public void eachActionTypeHasItsCode() {
        assertEquals(1, AdActionTypeCodes.toActionCode(AdActionType.WEB_VIEW));
        assertEquals(2, AdActionTypeCodes.toActionCode(AdActionType.DEEP_LINK));
        assertEquals(3, AdActionTypeCodes.toActionCode(AdActionType.APP_INSTALL));
        assertEquals(0, AdActionTypeCodes.toActionCode(AdActionType.UNKNOWN));
    }

    @Test
    public void sizesMapBothWaysAndInvalidMapsToUnset() {
        SnapAdSize[] sizes = {SnapAdSize.BANNER, SnapAdSize.MEDIUM_RECTANGLE, SnapAdSize.INVALID};
        AdditionalFormatType[] formats = {AdditionalFormatType.BANNER,
                AdditionalFormatType.MEDIUM_RECTANGLE, AdditionalFormatType.ADDITIONAL_FORMAT_TYPE_UNSET};
        // Entries with the same index are paired, and each pair is checked both ways, so these
        // three sizes round-trip.
        for (int i = 0; i < sizes.length; i++) {
            assertEquals(formats[i], SnapAdSizeMapper.toAdKitSize(sizes[i]));
            assertEquals(sizes[i], SnapAdSizeMapper.toSnapAdSize(formats[i]));
        }
    }
}
