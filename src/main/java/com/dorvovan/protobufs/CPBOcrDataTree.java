/*
 * Immutable Wire protobuf message holding two optional strings, a bucket name under tag 1 and a
 * path under tag 2. The Builder collects values and build() creates the message, while newBuilder
 * copies a message back into a Builder for edits. The nested adapter writes only non-null fields
 * followed by any preserved unknown bytes, and decodes by filling a Builder tag by tag.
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

public final class CPBOcrDataTree extends Message<CPBOcrDataTree, CPBOcrDataTree.Builder> {
  public static final ProtoAdapter<CPBOcrDataTree> ADAPTER = new ProtoAdapter_CPBOcrDataTree();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied here: a missing bucket_name or path decodes as null and is then
   * left out on encode, whereas an explicit empty string is non-null and is written.
   */
  public static final String DEFAULT_BUCKET_NAME = "";

  public static final String DEFAULT_PATH = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bucket_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String path;

  public CPBOcrDataTree(String bucket_name, String path) {
    this(bucket_name, path, ByteString.EMPTY);
  }

  public CPBOcrDataTree(String bucket_name, String path, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bucket_name = bucket_name;
    this.path = path;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bucket_name = bucket_name;
    builder.path = path;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBOcrDataTree)) return false;
    CPBOcrDataTree o = (CPBOcrDataTree) other;
    // unknownFields take part in equality, so a decoded copy that carries extra tags is not equal
    // to one built from the same two strings.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(bucket_name, o.bucket_name)
        && Internal.equals(path, o.path);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed; with both strings null
    // the steps give u, then u*37, then u*1369, where u is the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bucket_name != null ? bucket_name.hashCode() : 0);
      result = result * 37 + (path != null ? path.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bucket_name != null) builder.append(", bucket_name=").append(bucket_name);
    if (path != null) builder.append(", path=").append(path);
    // Drops the first ", " separator; with only path set, the output reads
    // CPBOcrDataTree{path=...}.
    return builder.replace(0, 2, "CPBOcrDataTree{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBOcrDataTree, Builder> {
    public String bucket_name;

    public String path;

    public Builder() {
    }

    public Builder bucket_name(String bucket_name) {
      this.bucket_name = bucket_name;
      return this;
    }

    public Builder path(String path) {
      this.path = path;
      return this;
    }

    @Override
    public CPBOcrDataTree build() {
      return new CPBOcrDataTree(bucket_name, path, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBOcrDataTree extends ProtoAdapter<CPBOcrDataTree> {
    ProtoAdapter_CPBOcrDataTree() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBOcrDataTree.class);
    }

    @Override
    public int encodedSize(CPBOcrDataTree value) {
      // Must match encode byte for byte: a null string adds 0, while an empty string under tag 1
      // still adds 2 bytes, one for the tag and one for the zero length.
      return (value.bucket_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.bucket_name) : 0)
          + (value.path != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.path) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBOcrDataTree value) throws IOException {
      if (value.bucket_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bucket_name);
      if (value.path != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.path);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBOcrDataTree decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order or more than once; a repeated tag 1 or 2 overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bucket_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.path(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBOcrDataTree redact(CPBOcrDataTree value) {
      // Only the unknown fields are removed; bucket_name and path pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
