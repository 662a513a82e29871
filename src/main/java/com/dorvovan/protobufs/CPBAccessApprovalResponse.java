/*
 * Wraps one optional CPBAccessApproval at tag 1 as a protobuf message and reads and writes it
 * through ADAPTER. Its layout is the same as the request wrapper, but it is a separate type, so
 * both of its equals checks fail for the other wrapper even when the bytes match. Decoding builds
 * through a Builder, encoding writes the nested approval and then the retained unknown-field
 * bytes, and newBuilder() copies the fields back into a Builder for edits.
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

public final class CPBAccessApprovalResponse extends Message<CPBAccessApprovalResponse, CPBAccessApprovalResponse.Builder> {
  public static final ProtoAdapter<CPBAccessApprovalResponse> ADAPTER = new ProtoAdapter_CPBAccessApprovalResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 holds the nested approval; null means the field is absent on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBAccessApproval#ADAPTER"
  )
  public final CPBAccessApproval approval;

  public CPBAccessApprovalResponse(CPBAccessApproval approval) {
    // Starts with ByteString.EMPTY, so the message holds no unknown fields.
    this(approval, ByteString.EMPTY);
  }

  public CPBAccessApprovalResponse(CPBAccessApproval approval, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.approval = approval;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.approval = approval;
    // Passing unknownFields on means an edited copy keeps any data read from the wire that this
    // class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBAccessApprovalResponse)) return false;
    CPBAccessApprovalResponse o = (CPBAccessApprovalResponse) other;
    // The instanceof check makes a request wrapper with the same content unequal to this response.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(approval, o.approval);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field; a computed hash of exactly 0 is never
    // seen as cached and is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (approval != null ? approval.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (approval != null) builder.append(", approval=").append(approval);
    // The leading ", " of the first field is replaced by the class prefix; with no approval the
    // result is "CPBAccessApprovalResponse{}".
    return builder.replace(0, 2, "CPBAccessApprovalResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBAccessApprovalResponse, Builder> {
    public CPBAccessApproval approval;

    public Builder() {
    }

    public Builder approval(CPBAccessApproval approval) {
      this.approval = approval;
      return this;
    }

    @Override
    public CPBAccessApprovalResponse build() {
      // Each build() makes a new immutable message from the builder's current approval and unknown
      // fields.
      return new CPBAccessApprovalResponse(approval, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBAccessApprovalResponse extends ProtoAdapter<CPBAccessApprovalResponse> {
    ProtoAdapter_CPBAccessApprovalResponse() {
      // LENGTH_DELIMITED: when nested, the message goes on the wire as a length prefix and then
      // its body.
      super(FieldEncoding.LENGTH_DELIMITED, CPBAccessApprovalResponse.class);
    }

    @Override
    public int encodedSize(CPBAccessApprovalResponse value) {
      // This total sizes the length prefix an enclosing message writes, so it must cover exactly
      // the tagged approval plus the unknown bytes that encode emits.
      return (value.approval != null ? CPBAccessApproval.ADAPTER.encodedSizeWithTag(1, value.approval) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBAccessApprovalResponse value) throws IOException {
      if (value.approval != null) CPBAccessApproval.ADAPTER.encodeWithTag(writer, 1, value.approval);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBAccessApprovalResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message; endMessage must get the same token after the
      // loop ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 occurs more than once, the last approval read wins.
          case 1: builder.approval(CPBAccessApproval.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are decoded with the raw adapter for their wire type and kept for
            // re-encoding.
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
    public CPBAccessApprovalResponse redact(CPBAccessApprovalResponse value) {
      Builder builder = value.newBuilder();
      // Only the nested approval is redacted recursively, and unknown bytes are cleared.
      if (builder.approval != null) builder.approval = CPBAccessApproval.ADAPTER.redact(builder.approval);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
