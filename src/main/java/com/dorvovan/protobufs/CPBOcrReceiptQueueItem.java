/*
 * Holds one queue entry, made of two resource ids and a state enum, as an immutable protobuf
 * message converted to and from wire bytes by its Wire adapter. The page message decodes each of
 * its tag-4 elements through this ADAPTER, which reads fields into a fresh Builder and then builds
 * it; newBuilder() copies an instance back for edits. All three fields are optional and stay null
 * when absent. Unrecognised tags and unmapped state numbers survive as unknown-field bytes, which
 * encode writes back after the known fields.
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

public final class CPBOcrReceiptQueueItem extends Message<CPBOcrReceiptQueueItem, CPBOcrReceiptQueueItem.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec; CPBOcrReceiptQueue reaches it both directly and through the string named in its
   * items field annotation.
   */
  public static final ProtoAdapter<CPBOcrReceiptQueueItem> ADAPTER = new ProtoAdapter_CPBOcrReceiptQueueItem();

  public static final CPBReceiptQueueState DEFAULT_STATE = CPBReceiptQueueState.UNPROCESSED;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId household_id;

  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId receipt_id;

  /**
   * Left null when tag 3 is absent or carries a number with no constant; in the second case the
   * number is kept in the unknown fields.
   */
  @WireField(
      tag = 3,
      adapter = "com.dorvovan.protobufs.CPBReceiptQueueState#ADAPTER"
  )
  public final CPBReceiptQueueState state;

  public CPBOcrReceiptQueueItem(CPBResourceId household_id, CPBResourceId receipt_id,
      CPBReceiptQueueState state) {
    this(household_id, receipt_id, state, ByteString.EMPTY);
  }

  /**
   * Takes the ids as given, without copying; the unknown-field bytes go to Message for encode and
   * equals.
   */
  public CPBOcrReceiptQueueItem(CPBResourceId household_id, CPBResourceId receipt_id,
      CPBReceiptQueueState state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.household_id = household_id;
    this.receipt_id = receipt_id;
    this.state = state;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.household_id = household_id;
    builder.receipt_id = receipt_id;
    builder.state = state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBOcrReceiptQueueItem)) return false;
    CPBOcrReceiptQueueItem o = (CPBOcrReceiptQueueItem) other;
    // Null-safe per field, with the unknown-field bytes also taking part.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(household_id, o.household_id)
        && Internal.equals(receipt_id, o.receipt_id)
        && Internal.equals(state, o.state);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in Message's hashCode field; a null field contributes 0 before the
    // next multiplication by 37, and a total of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (household_id != null ? household_id.hashCode() : 0);
      result = result * 37 + (receipt_id != null ? receipt_id.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (household_id != null) builder.append(", household_id=").append(household_id);
    if (receipt_id != null) builder.append(", receipt_id=").append(receipt_id);
    if (state != null) builder.append(", state=").append(state);
    // Drops the leading ", " of the first present field; with every field null the buffer is empty
    // and the result is just the prefix plus "}".
    return builder.replace(0, 2, "CPBOcrReceiptQueueItem{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBOcrReceiptQueueItem extends ProtoAdapter<CPBOcrReceiptQueueItem> {
    ProtoAdapter_CPBOcrReceiptQueueItem() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBOcrReceiptQueueItem.class);
    }

    @Override
    public int encodedSize(CPBOcrReceiptQueueItem value) {
      // Sum of each present field's tagged size plus the raw unknown bytes; it has to agree with
      // encode because a parent writes it as this item's length prefix.
      return (value.household_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(1, value.household_id) : 0)
          + (value.receipt_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(2, value.receipt_id) : 0)
          + (value.state != null ? CPBReceiptQueueState.ADAPTER.encodedSizeWithTag(3, value.state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBOcrReceiptQueueItem value) throws IOException {
      if (value.household_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 1, value.household_id);
      if (value.receipt_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 2, value.receipt_id);
      if (value.state != null) CPBReceiptQueueState.ADAPTER.encodeWithTag(writer, 3, value.state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBOcrReceiptQueueItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the tag loop; nextTag gives -1 at this message's end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.household_id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 2: builder.receipt_id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.state(CPBReceiptQueueState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown state number is recorded as a tag-3 varint unknown field, so state
              // stays null but the number is not lost.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags are decoded by wire type and stored verbatim as unknown fields.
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
    public CPBOcrReceiptQueueItem redact(CPBOcrReceiptQueueItem value) {
      // Both ids pass through the resource-id adapter's redact while state is kept unchanged and
      // the unknown fields are dropped; null ids are skipped, so redact is only called on present
      // values.
      Builder builder = value.newBuilder();
      if (builder.household_id != null) builder.household_id = CPBResourceId.ADAPTER.redact(builder.household_id);
      if (builder.receipt_id != null) builder.receipt_id = CPBResourceId.ADAPTER.redact(builder.receipt_id);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBOcrReceiptQueueItem, Builder> {
    public CPBResourceId household_id;

    public CPBResourceId receipt_id;

    public CPBReceiptQueueState state;

    public Builder() {
    }

    public Builder household_id(CPBResourceId household_id) {
      this.household_id = household_id;
      return this;
    }

    public Builder receipt_id(CPBResourceId receipt_id) {
      this.receipt_id = receipt_id;
      return this;
    }

    public Builder state(CPBReceiptQueueState state) {
      this.state = state;
      return this;
    }

    @Override
    public CPBOcrReceiptQueueItem build() {
      // Builds from the current field values plus the unknown fields added to this builder.
      return new CPBOcrReceiptQueueItem(household_id, receipt_id, state, buildUnknownFields());
    }
  }
}
