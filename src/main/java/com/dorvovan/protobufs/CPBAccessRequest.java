/*
 * Holds an email and an access token as an immutable protocol buffer message and converts it to
 * and from the wire format through the Wire library. Callers create instances with the nested
 * Builder or the constructors. The static ADAPTER encodes fields 1 and 2 followed by any preserved
 * unknown fields, and decodes bytes back through a fresh Builder. The nested State enum lists
 * numbered request states, and CPBAccessResponse uses it as a field type. The hash is cached in a
 * field inherited from Message after its first computation.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CPBAccessRequest extends Message<CPBAccessRequest, CPBAccessRequest.Builder> {

    /**
     * Single shared codec for this class; the constructor passes it to Message so each instance
     * knows how to serialize itself.
     */
    public static final ProtoAdapter<CPBAccessRequest> ADAPTER = new ProtoAdapter_CPBAccessRequest();
    private static final long serialVersionUID = 0L;
    /**
     * The DEFAULT_ constants are not read by the constructors or by decode, so a field absent on
     * the wire stays null rather than taking this value.
     */
    public static final String DEFAULT_ACCESS_TOKEN = "";
    /**
     * Tag 2 is the wire number; encode writes email (tag 1) before this field regardless of the
     * order the fields are declared in.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String access_token;
    public static final String DEFAULT_EMAIL = "";
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String email;

    public CPBAccessRequest(String email2, String access_token2) {
        this(email2, access_token2, ByteString.EMPTY);
    }

    /**
     * unknownFields carries bytes for tags this class does not model, so encode can write them
     * back unchanged; the two-argument constructor passes an empty ByteString.
     */
    public CPBAccessRequest(String email2, String access_token2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.email = email2;
        this.access_token = access_token2;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.email = this.email;
        builder.access_token = this.access_token;
        // Copying unknown fields lets a decode, modify, build round trip keep tags this class does
        // not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CPBAccessRequest)) {
            return false;
        }
        CPBAccessRequest o = (CPBAccessRequest) other;
        // Unknown field bytes take part in equality, so two requests with the same email and token
        // but different preserved extra tags are not equal.
        if (!Internal.equals(unknownFields(), o.unknownFields()) || !Internal.equals(this.email, o.email) || !Internal.equals(this.access_token, o.access_token)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Zero means not yet computed, so a hash that happens to come out as zero is recomputed on
        // every call; otherwise the stored value is reused because the fields are final.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode();
        int hashCode = result2 * 37;
        // Combines as ((u * 37) + e) * 37 + a, where u, e and a are the hashes of unknown fields,
        // email and token, with a null field counting as 0.
        int result3 = hashCode + (this.email != null ? this.email.hashCode() : 0);
        int result4 = (result3 * 37) + (this.access_token != null ? this.access_token.hashCode() : 0);
        this.hashCode = result4;
        return result4;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.email != null) {
            builder.append(", email=").append(this.email);
        }
        if (this.access_token != null) {
            builder.append(", access_token=").append(this.access_token);
        }
        // Each present field is appended with a leading ", ", and the first two characters are
        // then replaced by the class prefix; with only email = "x" this yields
        // CPBAccessRequest{email=x}, and with both fields null the replace works on the empty
        // buffer and gives CPBAccessRequest{}.
        return builder.replace(0, 2, "CPBAccessRequest{").append('}').toString();
    }

    /**
     * Numbered states with values 0 through 4; getValue is the number written on the wire and
     * fromValue maps it back.
     */
    public enum State implements WireEnum {
        UNDEFINED(0),
        QUEUED(1),
        APPROVED(2),
        ALREADY_USER(3),
        DENIED(4);
        
        /**
         * Wire's EnumAdapter calls fromValue while decoding and throws
         * EnumConstantNotFoundException when it returns null, which the CPBAccessResponse decoder
         * catches.
         */
        public static final ProtoAdapter<State> ADAPTER = new com.squareup.wire.EnumAdapter<State>(State.class) { @Override protected State fromValue(int value) { return State.fromValue(value); } };
        private final int value;

        private State(int value2) {
            this.value = value2;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }

        /**
         * Returns null for any number outside 0 to 4, for example 7, rather than throwing.
         */
        public static State fromValue(int value2) {
            if (value2 == 0) {
                return UNDEFINED;
            }
            if (value2 == 1) {
                return QUEUED;
            }
            if (value2 == 2) {
                return APPROVED;
            }
            if (value2 == 3) {
                return ALREADY_USER;
            }
            if (value2 != 4) {
                return null;
            }
            return DENIED;
        }
    }

    /**
     * Mutable collector for the fields; each setter returns the builder for chaining, and build()
     * copies the current values plus any added unknown fields into a new immutable message.
     */
    public static final class Builder extends Message.Builder<CPBAccessRequest, Builder> {
        public String access_token;
        public String email;

        public Builder email(String email2) {
            this.email = email2;
            return this;
        }

        public Builder access_token(String access_token2) {
            this.access_token = access_token2;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public CPBAccessRequest build() {
            return new CPBAccessRequest(this.email, this.access_token, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CPBAccessRequest extends ProtoAdapter<CPBAccessRequest> {
        ProtoAdapter_CPBAccessRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, CPBAccessRequest.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(CPBAccessRequest value) {
            // Must agree with encode byte for byte: the same null checks decide which fields
            // count, and unknown fields add their raw length.
            int size = (value.email != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.email) : 0) + (value.access_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.access_token) : 0);
            return size + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, CPBAccessRequest value) throws IOException {
            if (value.email != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
            }
            if (value.access_token != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.access_token);
            }
            // Unknown fields are appended after the known ones, so a decoded message with extra
            // tags re-encodes with them at the end.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public CPBAccessRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs in order to close this message;
            // nextTag returns -1 once the message's bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    builder.email(ProtoAdapter.STRING.decode(reader));
                } else if (tag != 2) {
                    // Any tag other than 1 or 2 is read with its own wire encoding and kept as an
                    // unknown field instead of being dropped.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.access_token(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public CPBAccessRequest redact(CPBAccessRequest value) {
            // Only unknown fields are removed; email and access_token are copied into the result
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
