/*
 * Encodes each field as a tag varint, the field number shifted left three bits and ORed with the
 * wire type, followed by the value; each write method has a matching compute method, and messages
 * use the compute methods to size their output.
 */
package com.belrorix.adkit.internal;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes protobuf wire format to a stream; the static compute methods give the size of what each
 * write method writes.
 */
public final class ProtoOutputBuffer {

    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;

    private final OutputStream out;

    public ProtoOutputBuffer(OutputStream out) {
        this.out = out;
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        // A bool is one varint byte, 1 or 0, so computeBoolSize adds exactly one byte to the tag.
        out.write(value ? 1 : 0);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The prefix is the UTF-8 byte count, not the character count: "é" is one character
        // written as 2 bytes.
        writeRawVarint32(bytes.length);
        out.write(bytes);
    }

    public void writeMessage(int fieldNumber, ProtoMessage value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        // The prefix comes from computeSerializedSize, so a nested writeTo that writes a different
        // amount misaligns every later field.
        writeRawVarint32(value.getSerializedSize());
        value.writeTo(this);
    }

    public void writeRawBytes(byte[] bytes) throws IOException {
        out.write(bytes);
    }

    private void writeTag(int fieldNumber, int wireType) throws IOException {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    private void writeRawVarint32(int value) throws IOException {
        // Seven bits per byte, low group first, high bit set on all but the last byte: 300 becomes
        // 0xAC 0x02, and a negative int takes five bytes.
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return computeTagSize(fieldNumber) + 1;
    }

    public static int computeStringSize(int fieldNumber, String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeTagSize(fieldNumber) + computeRawVarint32Size(length) + length;
    }

    public static int computeMessageSize(int fieldNumber, ProtoMessage value) {
        int length = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(length) + length;
    }

    private static int computeTagSize(int fieldNumber) {
        // Only the field number sets the tag size: fields 1 to 15 take one byte, and from 16 the
        // tag takes two.
        return computeRawVarint32Size(fieldNumber << 3);
    }

    private static int computeRawVarint32Size(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
