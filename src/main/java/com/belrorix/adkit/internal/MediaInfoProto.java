/*
 * Reads and writes one string field, number 1, and keeps the bytes of any other field through the
 * parent class; writeTo and computeSerializedSize skip the same empty case, so the size matches
 * the bytes written.
 */
package com.belrorix.adkit.internal;

import java.io.IOException;

/**
 * The media part of an ad payload: the id of its media; written only when not empty.
 */
public final class MediaInfoProto extends ExtendableProtoMessage<MediaInfoProto> {

    public String mediaId = "";

    @Override
    public ProtoMessage mergeFrom(ProtoInputBuffer input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 10) {
                mediaId = input.readString();
            } else if (!storeUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public void writeTo(ProtoOutputBuffer output) throws IOException {
        if (!mediaId.isEmpty()) {
            output.writeString(1, mediaId);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!mediaId.isEmpty()) {
            size += ProtoOutputBuffer.computeStringSize(1, mediaId);
        }
        return size;
    }
}
