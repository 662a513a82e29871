/*
 * Holds one page of queue results as an immutable protobuf message and converts it to and from
 * wire bytes with the Wire library. Instances come from Builder.build() or from ADAPTER.decode,
 * which reads tags into a fresh Builder and then builds it; newBuilder() copies an instance back
 * into a Builder for edits. Scalar fields 1 and 2 stay null when absent, while repeated fields 3
 * and 4 are held as immutable lists. Unrecognised tags and unmapped enum numbers are kept as raw
 * unknown-field bytes and written back on encode.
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
import java.util.List;

import okio.ByteString;

public final class CPBOcrReceiptQueue extends Message<CPBOcrReceiptQueue, CPBOcrReceiptQueue.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * One codec shared by all instances; the constructor hands it to Message, and other messages'
   * WireField annotations find it through the string ending in #ADAPTER.
   */
  public static final ProtoAdapter<CPBOcrReceiptQueue> ADAPTER = new ProtoAdapter_CPBOcrReceiptQueue();

  public static final Long DEFAULT_TOTAL_IN_STATES = 0L;

  public static final Long DEFAULT_OFFSET = 0L;

  /**
   * Count of entries with the given state.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long total_in_states;

  /**
   * Start of next page.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  public final Long offset;

  /**
   * Decode appends one element per tag-3 occurrence, in wire order; numbers without a matching
   * constant go to the unknown fields instead of this list.
   */
  @WireField(
      tag = 3,
      adapter = "com.dorvovan.protobufs.CPBReceiptQueueState#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBReceiptQueueState> states;

  @WireField(
      tag = 4,
      adapter = "com.dorvovan.protobufs.CPBOcrReceiptQueueItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBOcrReceiptQueueItem> items;

  public CPBOcrReceiptQueue(Long total_in_states, Long offset, List<CPBReceiptQueueState> states,
      List<CPBOcrReceiptQueueItem> items) {
    this(total_in_states, offset, states, items, ByteString.EMPTY);
  }

  public CPBOcrReceiptQueue(Long total_in_states, Long offset, List<CPBReceiptQueueState> states,
      List<CPBOcrReceiptQueueItem> items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total_in_states = total_in_states;
    this.offset = offset;
    // Stored as immutable copies, so later changes to a Builder's list cannot reach a built
    // message.
    this.states = Internal.immutableCopyOf("states", states);
    this.items = Internal.immutableCopyOf("items", items);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.total_in_states = total_in_states;
    builder.offset = offset;
    // The builder gets mutable copies; redact depends on this when it rewrites builder.items in
    // place.
    builder.states = Internal.copyOf("states", states);
    builder.items = Internal.copyOf("items", items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBOcrReceiptQueue)) return false;
    CPBOcrReceiptQueue o = (CPBOcrReceiptQueue) other;
    // Unknown-field bytes are compared too, so two pages with equal known fields but different
    // unrecognised data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(total_in_states, o.total_in_states)
        && Internal.equals(offset, o.offset)
        && Internal.equals(states, o.states)
        && Internal.equals(items, o.items);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, where 0 means not yet computed, so a hash
    // that comes out as 0 is recomputed on every call; each step is result * 37 plus the next
    // field's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (total_in_states != null ? total_in_states.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (states != null ? states.hashCode() : 1);
      result = result * 37 + (items != null ? items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (total_in_states != null) builder.append(", total_in_states=").append(total_in_states);
    if (offset != null) builder.append(", offset=").append(offset);
    if (states != null) builder.append(", states=").append(states);
    if (items != null) builder.append(", items=").append(items);
    // Each present field added a leading ", "; replacing the first two characters with the prefix
    // turns, for example, offset 5 with both lists empty into "CPBOcrReceiptQueue{offset=5,
    // states=[], items=[]}".
    return builder.replace(0, 2, "CPBOcrReceiptQueue{").append('}').toString();
  }

  private static final class ProtoAdapter_CPBOcrReceiptQueue extends ProtoAdapter<CPBOcrReceiptQueue> {
    ProtoAdapter_CPBOcrReceiptQueue() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBOcrReceiptQueue.class);
    }

    @Override
    public int encodedSize(CPBOcrReceiptQueue value) {
      // Must match what encode writes. offset uses SINT64 zig-zag coding, so -1 maps to 1 and
      // costs a tag byte plus one value byte rather than ten; total_in_states uses UINT64, so
      // values above Long.MAX_VALUE appear as negative Longs.
      return (value.total_in_states != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.total_in_states) : 0)
          + (value.offset != null ? ProtoAdapter.SINT64.encodedSizeWithTag(2, value.offset) : 0)
          + CPBReceiptQueueState.ADAPTER.asRepeated().encodedSizeWithTag(3, value.states)
          + CPBOcrReceiptQueueItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBOcrReceiptQueue value) throws IOException {
      if (value.total_in_states != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.total_in_states);
      if (value.offset != null) ProtoAdapter.SINT64.encodeWithTag(writer, 2, value.offset);
      if (value.states != null) CPBReceiptQueueState.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.states);
      if (value.items != null) CPBOcrReceiptQueueItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBOcrReceiptQueue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage; nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.total_in_states(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.offset(ProtoAdapter.SINT64.decode(reader)); break;
          case 3: {
            try {
              builder.states.add(CPBReceiptQueueState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmapped state number does not fail the decode: it is kept as a tag-3 varint
              // unknown field and re-emitted by encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.items.add(CPBOcrReceiptQueueItem.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read with the raw adapter for their wire type and kept as unknown
            // fields, not dropped.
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
    public CPBOcrReceiptQueue redact(CPBOcrReceiptQueue value) {
      // Keeps the count, offset and states, redacts each item through the item adapter, and clears
      // the unknown fields.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.items, CPBOcrReceiptQueueItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CPBOcrReceiptQueue, Builder> {
    public Long total_in_states;

    public Long offset;

    public List<CPBReceiptQueueState> states;

    public List<CPBOcrReceiptQueueItem> items;

    public Builder() {
      states = Internal.newMutableList();
      items = Internal.newMutableList();
    }

    /**
     * Count of entries with the given state.
     */
    public Builder total_in_states(Long total_in_states) {
      this.total_in_states = total_in_states;
      return this;
    }

    /**
     * Start of next page.
     */
    public Builder offset(Long offset) {
      this.offset = offset;
      return this;
    }

    public Builder states(List<CPBReceiptQueueState> states) {
      // Rejects null elements, then keeps the caller's list object itself; the immutable copy is
      // only taken by the constructor when build() runs.
      Internal.checkElementsNotNull(states);
      this.states = states;
      return this;
    }

    public Builder items(List<CPBOcrReceiptQueueItem> items) {
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    @Override
    public CPBOcrReceiptQueue build() {
      return new CPBOcrReceiptQueue(total_in_states, offset, states, items, buildUnknownFields());
    }
  }
}
