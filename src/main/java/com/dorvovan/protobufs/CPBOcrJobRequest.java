/*
 * Defines an immutable Wire protobuf message that carries one optional CPBOcrJob in field 1, along
 * with any wire fields this class does not recognize. The nested adapter turns bytes into an
 * instance by feeding each decoded field into a Builder and then calling build(). Encoding writes
 * the job back out and appends the stored unknown bytes, so unrecognized data survives a
 * decode-encode round trip. newBuilder() and build() form the copy-and-modify path, and redact()
 * uses that path to return a copy with the job redacted and the unknown fields dropped.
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

public final class CPBOcrJobRequest extends Message<CPBOcrJobRequest, CPBOcrJobRequest.Builder> {
  /**
   * One shared adapter serves the constructors, Wire's encoding and decoding, and any other
   * message that embeds this one.
   */
  public static final ProtoAdapter<CPBOcrJobRequest> ADAPTER = new ProtoAdapter_CPBOcrJobRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBOcrJob#ADAPTER"
  )
  public final CPBOcrJob job;

  public CPBOcrJobRequest(CPBOcrJob job) {
    this(job, ByteString.EMPTY);
  }

  public CPBOcrJobRequest(CPBOcrJob job, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.job = job;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.job = job;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBOcrJobRequest)) return false;
    CPBOcrJobRequest o = (CPBOcrJobRequest) other;
    // Unknown fields count toward equality, so two requests with the same job but different
    // unrecognized bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(job, o.job);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed. A
    // hash that really comes out as zero is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (job != null ? job.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (job != null) builder.append(", job=").append(job);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the class name and brace. With job null the buffer is empty, replace clamps its
    // end to zero, and the result is "CPBOcrJobRequest{}".
    return builder.replace(0, 2, "CPBOcrJobRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBOcrJobRequest, Builder> {
    public CPBOcrJob job;

    public Builder() {
    }

    public Builder job(CPBOcrJob job) {
      this.job = job;
      return this;
    }

    @Override
    public CPBOcrJobRequest build() {
      return new CPBOcrJobRequest(job, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBOcrJobRequest extends ProtoAdapter<CPBOcrJobRequest> {
    ProtoAdapter_CPBOcrJobRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBOcrJobRequest.class);
    }

    @Override
    public int encodedSize(CPBOcrJobRequest value) {
      // This must match what encode() writes: a null job adds nothing, and the unknown fields
      // count at their raw byte size.
      return (value.job != null ? CPBOcrJob.ADAPTER.encodedSizeWithTag(1, value.job) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBOcrJobRequest value) throws IOException {
      if (value.job != null) CPBOcrJob.ADAPTER.encodeWithTag(writer, 1, value.job);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBOcrJobRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage() and endMessage(token) bracket this message's length-delimited bytes, and
      // nextTag() returns -1 once they are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each decode replaces the builder's job, so the last
          // occurrence wins.
          case 1: builder.job(CPBOcrJob.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept on the
            // builder rather than thrown away.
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
    public CPBOcrJobRequest redact(CPBOcrJobRequest value) {
      Builder builder = value.newBuilder();
      if (builder.job != null) builder.job = CPBOcrJob.ADAPTER.redact(builder.job);
      // Redaction goes through a builder copy, so the original message is left as it was.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
