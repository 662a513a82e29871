/*
 * Models an application client record (resource id, name, owner, memo, API key, access status and
 * storage bucket name) as an immutable Wire protocol buffer message with tags 1 through 7. The
 * Builder gathers values and build() produces the message. The nested ADAPTER writes each non-null
 * field in tag order followed by preserved unknown bytes, and reads them back through a fresh
 * Builder. The id field is itself a message handled by CPBResourceId.ADAPTER, and status goes
 * through the enum adapter of CPBApplicationClientAccessStatus. Equality, hashing and toString
 * cover all seven fields plus unknown fields.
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

public final class CPBApplicationClient extends Message<CPBApplicationClient, CPBApplicationClient.Builder> {

    public static final ProtoAdapter<CPBApplicationClient> ADAPTER = new ProtoAdapter_CPBApplicationClient();
    private static final long serialVersionUID = 0;
    /**
     * These DEFAULT_ constants are not used by the constructors, the Builder or the decoder, so
     * missing fields come back as null.
     */
    public static final String DEFAULT_API_KEY = "";
    public static final String DEFAULT_MEMO = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_OWNER = "";
    public static final String DEFAULT_S3_BUCKET_NAME = "";
    /**
     * CLIENT_ACCESS_REVOKED has number 1; the status enum has no constant for 0, so a 0 on the
     * wire is kept as an unknown field rather than mapped to this default.
     */
    public static final CPBApplicationClientAccessStatus DEFAULT_STATUS = CPBApplicationClientAccessStatus.CLIENT_ACCESS_REVOKED;
    /**
     * Nested message field; encode and decode delegate to CPBResourceId's adapter, and redact
     * recurses into it.
     */
    @WireField(adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER", tag = 1)
    public final CPBResourceId id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String api_key;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String memo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String owner;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String s3_bucket_name;
    @WireField(adapter = "com.dorvovan.protobufs.CPBApplicationClientAccessStatus#ADAPTER", tag = 6)
    public final CPBApplicationClientAccessStatus status;

    public CPBApplicationClient(CPBResourceId id2, String name2, String owner2, String memo2, String api_key2, CPBApplicationClientAccessStatus status2, String s3_bucket_name2) {
        this(id2, name2, owner2, memo2, api_key2, status2, s3_bucket_name2, ByteString.EMPTY);
    }

    /**
     * Argument order (id, name, owner, memo, api_key, status, s3_bucket_name) follows tags 1 to 7,
     * not the order the fields are declared in. Because five parameters are Strings, swapping two
     * of them still compiles and stores the values in the wrong fields.
     */
    public CPBApplicationClient(CPBResourceId id2, String name2, String owner2, String memo2, String api_key2, CPBApplicationClientAccessStatus status2, String s3_bucket_name2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id2;
        this.name = name2;
        this.owner = owner2;
        this.memo = memo2;
        this.api_key = api_key2;
        this.status = status2;
        this.s3_bucket_name = s3_bucket_name2;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.owner = this.owner;
        builder.memo = this.memo;
        builder.api_key = this.api_key;
        builder.status = this.status;
        builder.s3_bucket_name = this.s3_bucket_name;
        // Carrying unknown fields over lets a caller change one field and rebuild without losing
        // tags this class does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CPBApplicationClient)) {
            return false;
        }
        CPBApplicationClient o = (CPBApplicationClient) other;
        // Stops at the first mismatch; unknown bytes are part of equality, and the nested id is
        // compared with its own equals.
        if (!Internal.equals(unknownFields(), o.unknownFields()) || !Internal.equals(this.id, o.id) || !Internal.equals(this.name, o.name) || !Internal.equals(this.owner, o.owner) || !Internal.equals(this.memo, o.memo) || !Internal.equals(this.api_key, o.api_key) || !Internal.equals(this.status, o.status) || !Internal.equals(this.s3_bucket_name, o.s3_bucket_name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // 0 marks the cache as empty, so a zero hash is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode();
        int hashCode = result2 * 37;
        int result3 = hashCode + (this.id != null ? this.id.hashCode() : 0);
        // Folds each field in tag order as result = result * 37 + h, with null contributing 0.
        // Starting from u for the unknown fields, after id and name the value is (u * 37 + id) *
        // 37 + name, and so on through s3_bucket_name; int overflow simply wraps around.
        int result4 = (((((((((((result3 * 37) + (this.name != null ? this.name.hashCode() : 0)) * 37) + (this.owner != null ? this.owner.hashCode() : 0)) * 37) + (this.memo != null ? this.memo.hashCode() : 0)) * 37) + (this.api_key != null ? this.api_key.hashCode() : 0)) * 37) + (this.status != null ? this.status.hashCode() : 0)) * 37) + (this.s3_bucket_name != null ? this.s3_bucket_name.hashCode() : 0);
        this.hashCode = result4;
        return result4;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=").append(this.id);
        }
        if (this.name != null) {
            builder.append(", name=").append(this.name);
        }
        if (this.owner != null) {
            builder.append(", owner=").append(this.owner);
        }
        if (this.memo != null) {
            builder.append(", memo=").append(this.memo);
        }
        if (this.api_key != null) {
            builder.append(", api_key=").append(this.api_key);
        }
        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }
        if (this.s3_bucket_name != null) {
            builder.append(", s3_bucket_name=").append(this.s3_bucket_name);
        }
        // Each present field adds ", key=value"; replacing the first two characters turns the
        // leading separator into the class prefix, so a message with only name = "a" prints as
        // CPBApplicationClient{name=a}.
        return builder.replace(0, 2, "CPBApplicationClient{").append('}').toString();
    }

    /**
     * The public fields can also be set directly, as newBuilder and redact do; build() passes them
     * in constructor order together with the accumulated unknown fields.
     */
    public static final class Builder extends Message.Builder<CPBApplicationClient, Builder> {
        public String api_key;
        public CPBResourceId id;
        public String memo;
        public String name;
        public String owner;
        public String s3_bucket_name;
        public CPBApplicationClientAccessStatus status;

        public Builder id(CPBResourceId id2) {
            this.id = id2;
            return this;
        }

        public Builder name(String name2) {
            this.name = name2;
            return this;
        }

        public Builder owner(String owner2) {
            this.owner = owner2;
            return this;
        }

        public Builder memo(String memo2) {
            this.memo = memo2;
            return this;
        }

        public Builder api_key(String api_key2) {
            this.api_key = api_key2;
            return this;
        }

        public Builder status(CPBApplicationClientAccessStatus status2) {
            this.status = status2;
            return this;
        }

        public Builder s3_bucket_name(String s3_bucket_name2) {
            this.s3_bucket_name = s3_bucket_name2;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public CPBApplicationClient build() {
            return new CPBApplicationClient(this.id, this.name, this.owner, this.memo, this.api_key, this.status, this.s3_bucket_name, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CPBApplicationClient extends ProtoAdapter<CPBApplicationClient> {
        ProtoAdapter_CPBApplicationClient() {
            super(FieldEncoding.LENGTH_DELIMITED, CPBApplicationClient.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(CPBApplicationClient value) {
            // Sum of the tagged sizes of every non-null field plus the raw length of the unknown
            // fields. Each term mirrors a branch in encode, so changing one requires changing the
            // other.
            return (value.id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(1, value.id) : 0) + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0) + (value.owner != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.owner) : 0) + (value.memo != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.memo) : 0) + (value.api_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.api_key) : 0) + (value.status != null ? CPBApplicationClientAccessStatus.ADAPTER.encodedSizeWithTag(6, value.status) : 0) + (value.s3_bucket_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.s3_bucket_name) : 0) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, CPBApplicationClient value) throws IOException {
            // Fields are written in ascending tag order, followed by the unknown fields.
            if (value.id != null) {
                CPBResourceId.ADAPTER.encodeWithTag(writer, 1, value.id);
            }
            if (value.name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            }
            if (value.owner != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.owner);
            }
            if (value.memo != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.memo);
            }
            if (value.api_key != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.api_key);
            }
            if (value.status != null) {
                CPBApplicationClientAccessStatus.ADAPTER.encodeWithTag(writer, 6, value.status);
            }
            if (value.s3_bucket_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.s3_bucket_name);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public CPBApplicationClient decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop. When nextTag returns -1 this message's
            // bytes are exhausted and the builder holds every field seen, with later duplicates
            // overwriting earlier ones.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                if (tag == 1) {
                    builder.id(CPBResourceId.ADAPTER.decode(reader));
                } else if (tag == 2) {
                    builder.name(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 3) {
                    builder.owner(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 4) {
                    builder.memo(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 5) {
                    builder.api_key(ProtoAdapter.STRING.decode(reader));
                } else if (tag == 6) {
                    // An unmapped status number, for example 3, makes fromValue return null and
                    // the adapter throw. The number is saved as a VARINT unknown field under tag
                    // 6, so encode writes it back while status stays null.
                    try {
                        builder.status(CPBApplicationClientAccessStatus.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                } else if (tag != 7) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.s3_bucket_name(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public CPBApplicationClient redact(CPBApplicationClient value) {
            Builder builder = value.newBuilder();
            // The nested id is redacted through its own adapter so its redaction rules apply; a
            // null id is left null.
            CPBResourceId id = builder.id;
            if (id != null) {
                builder.id = CPBResourceId.ADAPTER.redact(id);
            }
            // The string fields, api_key included, are kept; at this level only the unknown fields
            // are cleared.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
