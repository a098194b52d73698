/*
 * Protocol-buffer message with an optional nested MediaInfoProto, a bool and a string, read by
 * mergeFromStream and written by writeTo. Presence of the bool and string is tracked in
 * presenceBits and presence of the nested message by it being non-null; writeTo and
 * computeSerializedSize test the same conditions, so the computed size matches the bytes written.
 * clear resets every field and the cached size, and the constructor calls it.
 */
package com.belrorix.adkit.internal;

import java.io.IOException;

public final class AdPayloadProto extends ExtendableProtoMessage<AdPayloadProto> {

    /**
     * Shared empty array created lazily with double-checked locking; volatile makes the published
     * array visible to other threads.
     */
    public static volatile AdPayloadProto[] cachedInstances;

    public MediaInfoProto mediaInfo;
    public boolean enabled;
    public String label;
    // Bit 0: enabled is set, bit 1: label is set.
    public int presenceBits;

    public AdPayloadProto() {
        clear();
    }

    public static AdPayloadProto[] emptyArray() {
        if (cachedInstances == null) {
            synchronized (ProtoInternals.LAZY_INIT_LOCK) {
                if (cachedInstances == null) {
                    cachedInstances = new AdPayloadProto[0];
                }
            }
        }
        return cachedInstances;
    }

    @Override
    public ProtoMessage mergeFrom(ProtoInputBuffer input) {
        return mergeFromStream(input);
    }

    @Override
    public void writeTo(ProtoOutputBuffer output) throws IOException {
        MediaInfoProto mediaInfo = this.mediaInfo;
        if (mediaInfo != null) { output.writeMessage(1, mediaInfo); }
        if ((presenceBits & 1) != 0) { output.writeBool(2, enabled); }
        if ((presenceBits & 2) != 0) { output.writeString(3, label); }
        // The superclass part is written after fields 1 to 3.
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        MediaInfoProto media = mediaInfo;
        if (media != null) {
            size += ProtoOutputBuffer.computeMessageSize(1, media);
        }
        if ((presenceBits & 1) != 0) {
            size += ProtoOutputBuffer.computeBoolSize(2, enabled);
        }
        if ((presenceBits & 2) != 0) {
            size += ProtoOutputBuffer.computeStringSize(3, label);
        }
        return size;
    }

    // Tags: 10 = mediaInfo, 16 = enabled, 26 = label; 0 ends the message.
    public AdPayloadProto mergeFromStream(ProtoInputBuffer input) {
        // Each tag packs field number and wire type as number·8 + type: 10 is field 1
        // length-delimited, 16 is field 2 varint, 26 is field 3 length-delimited. Any other tag
        // goes to storeUnknownField, and a false return from it ends the loop, as does tag 0.
        while (true) {
            int tag = input.readTag();
            if (tag != 0) {
                if (tag == 10) {
                    // A repeated field 1 merges into the existing MediaInfoProto instead of
                    // replacing it.
                    if (mediaInfo == null) {
                        mediaInfo = new MediaInfoProto();
                    }
                    input.readMessage(mediaInfo);
                } else if (tag == 16) {
                    enabled = input.readBool();
                    presenceBits |= 1;
                } else if (tag == 26) {
                    label = input.readString();
                    presenceBits |= 2;
                } else if (!storeUnknownField(input, tag)) { break; }
            } else { break; }
        }
        return this;
    }

    public AdPayloadProto clear() {
        presenceBits = 0;
        label = "";
        enabled = false;
        mediaInfo = null;
        cachedSize = -1;
        unknownFields = null;
        return this;
    }

    public String getLabel() { return label; }

    public boolean isEnabled() { return enabled; }
}
