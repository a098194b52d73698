package com.belrorix.adkit.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A message in protobuf wire format: it reads itself from a ProtoInputBuffer and writes itself to a
 * ProtoOutputBuffer.
 */
public abstract class ProtoMessage {

    /** Size from the last getSerializedSize call; -1 until then. */
    protected volatile int cachedSize = -1;

    public abstract ProtoMessage mergeFrom(ProtoInputBuffer input);

    public void writeTo(ProtoOutputBuffer output) throws IOException {
    }

    public int computeSerializedSize() {
        return 0;
    }

    public int getSerializedSize() {
        // Recomputed on every call, so for nested messages the whole tree is walked again.
        int size = computeSerializedSize();
        cachedSize = size;
        return size;
    }

    public byte[] toByteArray() {
        // Presized to the exact length so the stream never has to grow while writing.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(getSerializedSize());
        try {
            writeTo(new ProtoOutputBuffer(bytes));
        } catch (IOException e) {
            // A ByteArrayOutputStream never throws.
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
