/*
 * Wraps a single State value from CPBAccessRequest as an immutable protocol buffer message under
 * tag 1, with Wire's adapter handling encoding and decoding. Instances come from the Builder or
 * the constructors. The nested ADAPTER keeps unrecognized tags and unrecognized enum numbers as
 * unknown fields, so re-encoding writes them back.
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

public final class CPBAccessResponse extends Message<CPBAccessResponse, CPBAccessResponse.Builder> {

    public static final ProtoAdapter<CPBAccessResponse> ADAPTER = new ProtoAdapter_CPBAccessResponse();
    private static final long serialVersionUID = 0L;
    /**
     * Not applied anywhere in this class; a response decoded without tag 1 has a null state, not
     * UNDEFINED.
     */
    public static final CPBAccessRequest.State DEFAULT_STATE = CPBAccessRequest.State.UNDEFINED;
    @WireField(adapter = "com.dorvovan.protobufs.CPBAccessRequest$State#ADAPTER", tag = 1)
    public final CPBAccessRequest.State state;

    public CPBAccessResponse(CPBAccessRequest.State state2) {
        this(state2, ByteString.EMPTY);
    }

    public CPBAccessResponse(CPBAccessRequest.State state2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.state = state2;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.state = this.state;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CPBAccessResponse)) {
            return false;
        }
        CPBAccessResponse o = (CPBAccessResponse) other;
        // Unknown fields are compared first; responses with the same state but different preserved
        // bytes are unequal.
        if (!Internal.equals(unknownFields(), o.unknownFields()) || !Internal.equals(this.state, o.state)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A cached value of 0 means not computed yet; the result is (u * 37) + s, with u the
        // unknown fields' hash and s the state's hash, or 0 for a null state.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = unknownFields().hashCode() * 37;
        CPBAccessRequest.State state2 = this.state;
        int result2 = hashCode + (state2 != null ? state2.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.state != null) {
            builder.append(", state=").append(this.state);
        }
        // With state APPROVED this gives CPBAccessResponse{state=APPROVED}; with a null state the
        // empty buffer becomes CPBAccessResponse{}.
        return builder.replace(0, 2, "CPBAccessResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CPBAccessResponse, Builder> {
        public CPBAccessRequest.State state;

        public Builder state(CPBAccessRequest.State state2) {
            this.state = state2;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public CPBAccessResponse build() {
            return new CPBAccessResponse(this.state, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CPBAccessResponse extends ProtoAdapter<CPBAccessResponse> {
        ProtoAdapter_CPBAccessResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, CPBAccessResponse.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(CPBAccessResponse value) {
            // Uses the same null test as encode so the size matches the bytes actually written; an
            // enum field's size depends on its numeric value.
            return (value.state != null ? CPBAccessRequest.State.ADAPTER.encodedSizeWithTag(1, value.state) : 0) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, CPBAccessResponse value) throws IOException {
            if (value.state != null) {
                CPBAccessRequest.State.ADAPTER.encodeWithTag(writer, 1, value.state);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public CPBAccessResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage has to be passed to endMessage when nextTag signals the
            // end with -1.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // If the number has no State constant, say 9, fromValue gives null and the
                    // adapter throws. The value is then stored as an unknown VARINT under tag 1
                    // and state stays null, so encode writes 9 back from the unknown bytes.
                    try {
                        builder.state(CPBAccessRequest.State.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public CPBAccessResponse redact(CPBAccessResponse value) {
            // Drops unknown fields, including any unrecognized state number saved during decode;
            // the state itself is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
