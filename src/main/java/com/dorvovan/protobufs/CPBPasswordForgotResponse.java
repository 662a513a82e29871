/*
 * Carries one optional string, aux, and converts it to and from protobuf wire bytes. The immutable
 * message is made by its Builder. ADAPTER's decode fills a Builder tag by tag and calls build,
 * while encode and encodedSize walk the same field. Bytes under tags this class does not know are
 * kept as unknownFields and written back after aux, so decoding and then encoding keeps them.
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

/**
 * Fields set on passwordForgotResponse protobuf, from server:
 <i>aux</i> - a String
 */
public final class CPBPasswordForgotResponse extends Message<CPBPasswordForgotResponse, CPBPasswordForgotResponse.Builder> {
  /**
   * Handed to the Message base by the constructor, so every instance encodes and decodes through
   * this one adapter.
   */
  public static final ProtoAdapter<CPBPasswordForgotResponse> ADAPTER = new ProtoAdapter_CPBPasswordForgotResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AUX = "";

  /**
   * Tag 1; null means absent, and encode then writes nothing for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String aux;

  public CPBPasswordForgotResponse(String aux) {
    this(aux, ByteString.EMPTY);
  }

  public CPBPasswordForgotResponse(String aux, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.aux = aux;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.aux = aux;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBPasswordForgotResponse)) return false;
    CPBPasswordForgotResponse o = (CPBPasswordForgotResponse) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(aux, o.aux);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 stands for not yet computed, so a hash that
    // truly comes out 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (aux != null ? aux.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (aux != null) builder.append(", aux=").append(aux);
    // The leading ", " is overwritten with the class name. With aux null the builder is empty, end
    // 2 clamps to 0, and the result is CPBPasswordForgotResponse{}.
    return builder.replace(0, 2, "CPBPasswordForgotResponse{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBPasswordForgotResponse extends ProtoAdapter<CPBPasswordForgotResponse> {
    ProtoAdapter_CPBPasswordForgotResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBPasswordForgotResponse.class);
    }

    @Override
    public int encodedSize(CPBPasswordForgotResponse value) {
      // Must equal the bytes encode writes: aux "abc" costs one key byte, one length byte and
      // three bytes, 5 in all, plus any unknown bytes.
      return (value.aux != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.aux) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBPasswordForgotResponse value) throws IOException {
      if (value.aux != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.aux);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBPasswordForgotResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of this message; a repeated tag 1 overwrites the earlier one,
      // so the last aux wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.aux(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read raw for their wire type and kept, so encode writes them back.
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
    public CPBPasswordForgotResponse redact(CPBPasswordForgotResponse value) {
      // Returns a copy with aux kept and unknown fields dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBPasswordForgotResponse, Builder> {
    public String aux;

    public Builder() {
    }

    public Builder aux(String aux) {
      this.aux = aux;
      return this;
    }

    @Override
    public CPBPasswordForgotResponse build() {
      return new CPBPasswordForgotResponse(aux, super.buildUnknownFields());
    }
  }
}
