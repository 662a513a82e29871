/*
 * Defines an immutable Wire protobuf message that pairs an optional CPBOcrJob (field 1) with an
 * optional text string (field 2), and keeps any unrecognized wire fields. Decoding in the nested
 * adapter fills a Builder one tag at a time and finishes with build(). Encoding writes whichever
 * fields are non-null in tag order, then the stored unknown bytes. The same builder path serves
 * newBuilder() edits and redact(). Redaction redacts only the nested job and drops unknown fields;
 * text is carried over as it stands.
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

public final class CPBOcrJobResponse extends Message<CPBOcrJobResponse, CPBOcrJobResponse.Builder> {
  /**
   * The adapter is created during class initialization and handed to every instance through the
   * constructor's super call.
   */
  public static final ProtoAdapter<CPBOcrJobResponse> ADAPTER = new ProtoAdapter_CPBOcrJobResponse();

  public static final String DEFAULT_TEXT = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBOcrJob#ADAPTER"
  )
  public final CPBOcrJob job;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  public CPBOcrJobResponse(CPBOcrJob job, String text) {
    this(job, text, ByteString.EMPTY);
  }

  /**
   * Null is accepted for both job and text and means the field is absent. The encoder, equals,
   * hashCode and toString all skip or zero out null fields.
   */
  public CPBOcrJobResponse(CPBOcrJob job, String text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.job = job;
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.job = job;
    builder.text = text;
    // Unknown fields travel with the builder, so build() on an unchanged builder yields an equal
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBOcrJobResponse)) return false;
    CPBOcrJobResponse o = (CPBOcrJobResponse) other;
    // Equality needs matching unknown bytes as well as matching job and text, and two nulls
    // compare equal through Internal.equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(job, o.job)
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    // The hash folds fields in tag order with a multiplier of 37, and a null field adds 0. For
    // example, with no unknown bytes, job null and text "a": 0*37+0 = 0, then 0*37+97 = 97. The
    // result is cached unless it is zero.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (job != null ? job.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (job != null) builder.append(", job=").append(job);
    if (text != null) builder.append(", text=").append(text);
    // The first two characters, the ", " before the first present field, become the class name and
    // brace. With only text "ok" set, the output is "CPBOcrJobResponse{text=ok}".
    return builder.replace(0, 2, "CPBOcrJobResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBOcrJobResponse, Builder> {
    public CPBOcrJob job;

    public String text;

    public Builder() {
    }

    public Builder job(CPBOcrJob job) {
      this.job = job;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public CPBOcrJobResponse build() {
      // buildUnknownFields() collects whatever addUnknownField(s) put on this builder, so decoded
      // unknown tags reach the new message.
      return new CPBOcrJobResponse(job, text, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBOcrJobResponse extends ProtoAdapter<CPBOcrJobResponse> {
    ProtoAdapter_CPBOcrJobResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBOcrJobResponse.class);
    }

    @Override
    public int encodedSize(CPBOcrJobResponse value) {
      // Each term mirrors one write in encode(), so the declared length prefix matches the bytes
      // actually written.
      return (value.job != null ? CPBOcrJob.ADAPTER.encodedSizeWithTag(1, value.job) : 0)
          + (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.text) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBOcrJobResponse value) throws IOException {
      if (value.job != null) CPBOcrJob.ADAPTER.encodeWithTag(writer, 1, value.job);
      if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      // Unknown bytes are written after the known fields, not at their original positions.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBOcrJobResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.job(CPBOcrJob.ADAPTER.decode(reader)); break;
          // A repeated tag 2 overwrites the earlier text, so only the last value is kept.
          case 2: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 or 2 is decoded by its wire type and saved, so fields this
            // class does not know are passed through on re-encoding.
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
    public CPBOcrJobResponse redact(CPBOcrJobResponse value) {
      Builder builder = value.newBuilder();
      // Only the nested job goes through its adapter's redact(); text is copied into the result
      // unchanged.
      if (builder.job != null) builder.job = CPBOcrJob.ADAPTER.redact(builder.job);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
