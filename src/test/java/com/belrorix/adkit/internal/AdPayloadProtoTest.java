/*
 * Tests AdPayloadProto serialisation. Messages set through public fields are written with
 * toByteArray, read back through mergeFrom on a ProtoInputBuffer, and compared field by field.
 * presenceBits decides whether enabled and label are written at all, and unknown fields must come
 * back byte for byte.
 */
package com.belrorix.adkit.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class AdPayloadProtoTest {

    private static AdPayloadProto parse(byte[] bytes) {
        AdPayloadProto payload = new AdPayloadProto();
        payload.mergeFrom(new ProtoInputBuffer(bytes));
        return payload;
    }

    @Test
    public void setFieldsRoundTripAndSizeMatchesBytesWritten() {
        AdPayloadProto payload = new AdPayloadProto();
        payload.mediaInfo = new MediaInfoProto();
        payload.mediaInfo.mediaId = "m-1";
        payload.enabled = false;
        payload.label = "promo";
        // Value 3 sets both presence bits, so enabled and label are written even though enabled is
        // false.
        payload.presenceBits = 3;

        byte[] bytes = payload.toByteArray();
        assertEquals(payload.computeSerializedSize(), bytes.length);
        AdPayloadProto read = parse(bytes);
        assertEquals("m-1", read.mediaInfo.mediaId);
        assertFalse(read.isEnabled());
        assertEquals("promo", read.getLabel());
        assertEquals(3, read.presenceBits);
    }

    @Test
    public void onlyFieldsMarkedPresentAreWritten() {
        AdPayloadProto payload = new AdPayloadProto();
        payload.enabled = true;
        payload.label = "unset";
        // With presenceBits 0, nothing is written, whatever enabled and label hold.
        assertEquals(0, payload.toByteArray().length);

        payload.enabled = false;
        payload.presenceBits = 1;
        // Bit 1 marks enabled. Tag 16 is field 2 with varint wire type (2 << 3 | 0), followed by 0
        // for false.
        assertArrayEquals(new byte[] {16, 0}, payload.toByteArray());
    }

    @Test
    public void unknownFieldsSurviveARoundTrip() {
        // mediaInfo holding unknown field 3 = 5, label "x", unknown field 5 = 7.
        byte[] bytes = {10, 2, 24, 5, 26, 1, 'x', 40, 7};
        // 10, 2 opens field 1 with length 2, wrapping 24, 5 (field 3, varint 5). 26, 1, 'x' is
        // field 3 with length 1. 40, 7 is field 5 with varint 7.
        AdPayloadProto read = parse(bytes);
        assertEquals("x", read.getLabel());
        // A size equal to the input length shows that unknown fields are counted as well as kept,
        // both inside mediaInfo and at the top level.
        assertEquals(bytes.length, read.computeSerializedSize());
        assertArrayEquals(bytes, read.toByteArray());
    }
}
