/*
 * Wire protocol buffer message that carries one optional CPBCuratedFoodRestriction, named state,
 * at tag 1, with the same layout as the request message. Unrecognized fields are held as raw bytes
 * and written back on encode. Messages are immutable and change only through newBuilder() and
 * build(). The private adapter handles encoding, size, decoding and redaction. Each of those hands
 * the nested value to CPBCuratedFoodRestriction.ADAPTER.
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

public final class CPBCuratedFoodRestrictionResponse extends Message<CPBCuratedFoodRestrictionResponse, CPBCuratedFoodRestrictionResponse.Builder> {
    /**
     * Shared adapter instance; the base Message relies on it for encoding and redaction of this
     * type.
     */
    public static final ProtoAdapter<CPBCuratedFoodRestrictionResponse> ADAPTER = new ProtoAdapter_CPBCuratedFoodRestrictionResponse();

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.dorvovan.protobufs.CPBCuratedFoodRestriction#ADAPTER")
    public final CPBCuratedFoodRestriction state;

    public CPBCuratedFoodRestrictionResponse(CPBCuratedFoodRestriction state) {
        this(state, ByteString.EMPTY);
    }

    public CPBCuratedFoodRestrictionResponse(CPBCuratedFoodRestriction state, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // super stores the adapter and unknown bytes that unknownFields() returns to the adapter,
        // equals and hashCode.
        this.state = state;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.state = state;
        // Keeping the unknown bytes on the builder makes build() of an unchanged builder equal to
        // this message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CPBCuratedFoodRestrictionResponse)) return false;
        CPBCuratedFoodRestrictionResponse o = (CPBCuratedFoodRestrictionResponse) other;
        // A difference in either the unknown bytes or the nested state makes two responses
        // unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(state, o.state);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field with 0 as the not-computed marker. Example: unknown-bytes
        // hash 0 and state hash 4 give 0*37+4 = 4, which is then stored.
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
        // The buffer starts with ", state=" when state is present, and replace swaps those first
        // two characters for the class name and opening brace; an empty buffer yields just
        // CPBCuratedFoodRestrictionResponse{}.
        return builder.replace(0, 2, "CPBCuratedFoodRestrictionResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CPBCuratedFoodRestrictionResponse, Builder> {
        public CPBCuratedFoodRestriction state;

        public Builder() {
        }

        public Builder state(CPBCuratedFoodRestriction state) {
            this.state = state;
            return this;
        }

        @Override
        public CPBCuratedFoodRestrictionResponse build() {
            // buildUnknownFields hands over whatever unknown data decode or newBuilder added to
            // this builder.
            return new CPBCuratedFoodRestrictionResponse(state, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CPBCuratedFoodRestrictionResponse extends ProtoAdapter<CPBCuratedFoodRestrictionResponse> {
        ProtoAdapter_CPBCuratedFoodRestrictionResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, CPBCuratedFoodRestrictionResponse.class);
        }

        @Override
        public int encodedSize(CPBCuratedFoodRestrictionResponse value) {
            // Must equal the byte count encode produces, since a parent message writes this size
            // as the length prefix; a null state adds nothing.
            return (value.state != null ? CPBCuratedFoodRestriction.ADAPTER.encodedSizeWithTag(1, value.state) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CPBCuratedFoodRestrictionResponse value) throws IOException {
            if (value.state != null) CPBCuratedFoodRestriction.ADAPTER.encodeWithTag(writer, 1, value.state);
            // Written last, so known fields precede the preserved unknown bytes in the output.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CPBCuratedFoodRestrictionResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the end of this message; endMessage then
            // closes the region that beginMessage opened.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Only the last tag 1 seen is kept, because each call to state() replaces the
                    // builder's field.
                    case 1: builder.state(CPBCuratedFoodRestriction.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Unknown tags are stored with their wire encoding so encode can reproduce
                        // them.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CPBCuratedFoodRestrictionResponse redact(CPBCuratedFoodRestrictionResponse value) {
            Builder builder = value.newBuilder();
            if (builder.state != null) builder.state = CPBCuratedFoodRestriction.ADAPTER.redact(builder.state);
            // The redacted copy drops all unknown fields, and its state has already been redacted
            // by the nested adapter down to its node.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
