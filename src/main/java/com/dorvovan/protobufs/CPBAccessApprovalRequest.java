/*
 * Wraps one optional CPBAccessApproval at tag 1 in its own protobuf message and converts it to and
 * from bytes through ADAPTER. Encoding delegates the nested value to CPBAccessApproval.ADAPTER and
 * then appends the unknown-field bytes kept from decoding. Decoding fills a fresh Builder from the
 * reader and builds it. newBuilder() and build() convert between the immutable message and its
 * mutable Builder, and carry the unknown fields across.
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

public final class CPBAccessApprovalRequest extends Message<CPBAccessApprovalRequest, CPBAccessApprovalRequest.Builder> {
  public static final ProtoAdapter<CPBAccessApprovalRequest> ADAPTER = new ProtoAdapter_CPBAccessApprovalRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Nested message at tag 1; null means no approval is present, and then encode writes nothing for
   * it.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBAccessApproval#ADAPTER"
  )
  public final CPBAccessApproval approval;

  public CPBAccessApprovalRequest(CPBAccessApproval approval) {
    // A message made from scratch carries no unknown fields.
    this(approval, ByteString.EMPTY);
  }

  public CPBAccessApprovalRequest(CPBAccessApproval approval, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.approval = approval;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.approval = approval;
    // Keeping unknownFields means an edited copy still re-emits the tags this class does not
    // model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBAccessApprovalRequest)) return false;
    CPBAccessApprovalRequest o = (CPBAccessApprovalRequest) other;
    // Both the unknown bytes and the nested approval, compared by its own equals, must match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(approval, o.approval);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, where 0 marks "not computed", so a real hash of 0 is
    // recomputed on each call.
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
    // With approval null the builder is empty and replace yields "CPBAccessApprovalRequest{}";
    // otherwise the leading ", " is swapped for the class prefix.
    return builder.replace(0, 2, "CPBAccessApprovalRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBAccessApprovalRequest, Builder> {
    public CPBAccessApproval approval;

    public Builder() {
    }

    public Builder approval(CPBAccessApproval approval) {
      this.approval = approval;
      return this;
    }

    @Override
    public CPBAccessApprovalRequest build() {
      // buildUnknownFields() returns whatever addUnknownFields or addUnknownField gathered.
      return new CPBAccessApprovalRequest(approval, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBAccessApprovalRequest extends ProtoAdapter<CPBAccessApprovalRequest> {
    ProtoAdapter_CPBAccessApprovalRequest() {
      // LENGTH_DELIMITED: wherever this message is embedded, it is written as a length followed by
      // its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CPBAccessApprovalRequest.class);
    }

    @Override
    public int encodedSize(CPBAccessApprovalRequest value) {
      // encodedSizeWithTag counts the tag, the length prefix and the nested body, and the total
      // must agree byte for byte with what encode writes.
      return (value.approval != null ? CPBAccessApproval.ADAPTER.encodedSizeWithTag(1, value.approval) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBAccessApprovalRequest value) throws IOException {
      if (value.approval != null) CPBAccessApproval.ADAPTER.encodeWithTag(writer, 1, value.approval);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBAccessApprovalRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties endMessage to this message's bounds, so the loop reads only this message's
      // bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 record replaces the earlier approval instead of merging fields into it.
          case 1: builder.approval(CPBAccessApproval.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw according to their wire type and stored, so they are
            // written back out on encode.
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
    public CPBAccessApprovalRequest redact(CPBAccessApprovalRequest value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested approval and drops the unknown bytes.
      if (builder.approval != null) builder.approval = CPBAccessApproval.ADAPTER.redact(builder.approval);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
