package com.belrorix.adkit.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A message that keeps the fields it does not know, tag and value as read, and writes them back
 * after its own fields.
 */
public abstract class ExtendableProtoMessage<M extends ExtendableProtoMessage<M>> extends ProtoMessage {

    /** Raw bytes of the unknown fields in the order read; null when there are none. */
    protected ByteArrayOutputStream unknownFields;

    @Override
    public void writeTo(ProtoOutputBuffer output) throws IOException {
        // Subclasses call this after writing their own fields, so unknown fields always come last.
        if (unknownFields != null) {
            output.writeRawBytes(unknownFields.toByteArray());
        }
    }

    @Override
    public int computeSerializedSize() {
        // Counts exactly the bytes writeTo adds, which keeps the size and the written bytes in
        // step.
        return unknownFields == null ? 0 : unknownFields.size();
    }

    /**
     * Skips the field whose tag was just read and keeps its bytes; false when the tag ends a group,
     * which ends this message.
     */
    protected final boolean storeUnknownField(ProtoInputBuffer input, int tag) {
        // Taken before skipping so the copy holds the tag bytes as well as the value.
        int start = input.getTagStart();
        if (!input.skipField(tag)) {
            // An end-group tag is not kept, and the caller stops reading this message.
            return false;
        }
        if (unknownFields == null) {
            unknownFields = new ByteArrayOutputStream();
        }
        input.copyTo(unknownFields, start);
        return true;
    }
}
