package com.belrorix.adkit.internal;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads protobuf wire format from a byte array; a nested message is read inside a limit set to its
 * length.
 */
public final class ProtoInputBuffer {

    private final byte[] buffer;
    private int position;
    private int limit;
    private int tagStart;

    public ProtoInputBuffer(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    /** The next tag, or 0 at the end of the message. */
    public int readTag() {
        // Recorded before reading, so copyTo can include the tag's own bytes.
        tagStart = position;
        // Only the current limit ends a message, so a nested message ends at its own length, not
        // at the end of the buffer.
        if (position == limit) {
            return 0;
        }
        return readRawVarint32();
    }

    public boolean readBool() {
        return readRawVarint64() != 0;
    }

    public String readString() {
        int length = readRawVarint32();
        requireBytes(length);
        String value = new String(buffer, position, length, StandardCharsets.UTF_8);
        position += length;
        return value;
    }

    public void readMessage(ProtoMessage message) {
        int length = readRawVarint32();
        requireBytes(length);
        int outerLimit = limit;
        // Narrows the limit so mergeFrom sees only this message's bytes.
        limit = position + length;
        message.mergeFrom(this);
        // Jumps to the end of the nested message even when mergeFrom stopped early at an end-group
        // tag. Then the outer limit is restored.
        position = limit;
        limit = outerLimit;
    }

    /** Skips the value of the field whose tag was just read; false when the tag ends a group. */
    public boolean skipField(int tag) {
        // The low three bits are the wire type; tag 10 is field 1 with type 2.
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                int inner;
                do {
                    // A group is skipped up to its end-group tag, nested groups included.
                    inner = readTag();
                } while (inner != 0 && skipField(inner));
                return true;
            case 4:
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw new IllegalStateException("Invalid wire type " + (tag & 7));
        }
    }

    /** Where the last tag read starts. */
    public int getTagStart() {
        return tagStart;
    }

    /** Copies the bytes from start up to the current position. */
    public void copyTo(ByteArrayOutputStream out, int start) {
        out.write(buffer, start, position - start);
    }

    private int readRawVarint32() {
        // Keeps the low 32 bits. A length that comes out negative is then rejected by
        // requireBytes.
        return (int) readRawVarint64();
    }

    private long readRawVarint64() {
        long result = 0;
        // At most ten bytes, for shifts 0 to 63 in steps of 7. A longer varint throws.
        for (int shift = 0; shift < 64; shift += 7) {
            requireBytes(1);
            byte b = buffer[position++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IllegalStateException("Malformed varint");
    }

    private void skipRawBytes(int length) {
        requireBytes(length);
        position += length;
    }

    private void requireBytes(int length) {
        // Compared as limit - position so a large length cannot overflow the sum.
        if (length < 0 || length > limit - position) {
            throw new IllegalStateException("Truncated message");
        }
    }
}
