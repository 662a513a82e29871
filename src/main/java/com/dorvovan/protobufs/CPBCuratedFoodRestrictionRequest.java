/*
 * Wire protocol buffer message that wraps one optional CPBCuratedFoodRestriction, named state, at
 * tag 1 and keeps any unrecognized fields as raw bytes. Callers build it through Builder or a
 * constructor. The private adapter turns it into bytes by delegating the nested value to
 * CPBCuratedFoodRestriction.ADAPTER and appending the unknown bytes. Decoding reverses this and
 * collects unknown tags into the builder. Redaction goes two levels deep, because the nested
 * adapter in turn redacts its node.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CPBCuratedFoodRestrictionRequest extends Message<CPBCuratedFoodRestrictionRequest, CPBCuratedFoodRestrictionRequest.Builder> {
    /**
     * Used by the base class and by the adapter methods below; encode, decode and redact all route
     * through it.
     */
    public static final ProtoAdapter<CPBCuratedFoodRestrictionRequest> ADAPTER = new ProtoAdapter_CPBCuratedFoodRestrictionRequest();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.dorvovan.protobufs.CPBCuratedFoodRestriction#ADAPTER")
    public final CPBCuratedFoodRestriction state;

    public CPBCuratedFoodRestrictionRequest(CPBCuratedFoodRestriction state) {
        this(state, ByteString.EMPTY);
    }

    public CPBCuratedFoodRestrictionRequest(CPBCuratedFoodRestriction state, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown bytes, which unknownFields() later
        // returns for encoding, equality and hashing.
        super(ADAPTER, unknownFields);
        this.state = state;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.state = state;
        // Copying the unknown bytes means a decode, newBuilder, build round trip still re-encodes
        // fields this class never parsed.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CPBCuratedFoodRestrictionRequest)) return false;
        CPBCuratedFoodRestrictionRequest o = (CPBCuratedFoodRestrictionRequest) other;
        // Both the nested state and the unknown bytes must match for equality, and Internal.equals
        // handles a null state on either side.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(state, o.state);
    }

    @Override
    public int hashCode() {
        // The computed hash is stored in the inherited hashCode field so later calls skip the
        // work; a message with no state and no unknown bytes contributes 0 for state.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (state != null ? state.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (state != null) builder.append(", state=").append(state);
        // Dropping the leading ", " and prefixing the class name yields
        // CPBCuratedFoodRestrictionRequest{state=CPBCuratedFoodRestriction{node=...}} when set, or
        // CPBCuratedFoodRestrictionRequest{} when not.
        return builder.replace(0, 2, "CPBCuratedFoodRestrictionRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CPBCuratedFoodRestrictionRequest, Builder> {
        public CPBCuratedFoodRestriction state;

        public Builder() {
        }

        public Builder state(CPBCuratedFoodRestriction state) {
            this.state = state;
            return this;
        }

        @Override
        public CPBCuratedFoodRestrictionRequest build() {
            return new CPBCuratedFoodRestrictionRequest(state, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CPBCuratedFoodRestrictionRequest extends ProtoAdapter<CPBCuratedFoodRestrictionRequest> {
        ProtoAdapter_CPBCuratedFoodRestrictionRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, CPBCuratedFoodRestrictionRequest.class);
        }

        @Override
        public int encodedSize(CPBCuratedFoodRestrictionRequest value) {
            // encodedSizeWithTag counts the tag key and length prefix around the nested message's
            // own size, and an absent state counts as 0; this must stay in step with encode.
            return (value.state != null ? CPBCuratedFoodRestriction.ADAPTER.encodedSizeWithTag(1, value.state) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CPBCuratedFoodRestrictionRequest value) throws IOException {
            if (value.state != null) CPBCuratedFoodRestriction.ADAPTER.encodeWithTag(writer, 1, value.state);
            // Unknown bytes are written after tag 1 exactly as they were received.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CPBCuratedFoodRestrictionRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag signals the end with -1; the token from beginMessage lets
            // endMessage close this nested region.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier state rather than merging the two.
                    case 1: builder.state(CPBCuratedFoodRestriction.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The field encoding seen on the wire picks the raw adapter, so unknown
                        // data of any wire type can be skipped and kept.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CPBCuratedFoodRestrictionRequest redact(CPBCuratedFoodRestrictionRequest value) {
            Builder builder = value.newBuilder();
            // Delegating to the nested adapter redacts the node inside state as well.
            if (builder.state != null) builder.state = CPBCuratedFoodRestriction.ADAPTER.redact(builder.state);
            // Clearing unknown fields keeps unparsed and unredactable data out of the redacted
            // copy.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
