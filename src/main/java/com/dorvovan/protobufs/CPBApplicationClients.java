/*
 * Holds a repeated list of CPBApplicationClient messages under protobuf tag 1 and converts it to
 * and from the wire format through the static ADAPTER. Decoding fills a Builder one element at a
 * time and then builds the message. Encoding writes the list and then any unknown fields kept from
 * decoding, so fields this class does not know survive a read-then-write round trip. newBuilder
 * and Builder let callers copy a message, change it and build a new one.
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

public final class CPBApplicationClients extends Message<CPBApplicationClients, CPBApplicationClients.Builder> {
  public static final ProtoAdapter<CPBApplicationClients> ADAPTER = new ProtoAdapter_CPBApplicationClients();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.dorvovan.protobufs.CPBApplicationClient#ADAPTER",
      tag = 1,
      label = WireField.Label.REPEATED
  )
  public final List<CPBApplicationClient> clients;

  public CPBApplicationClients(List<CPBApplicationClient> clients) {
    this(clients, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of fields decode did not recognise; the one-argument
   * constructor passes ByteString.EMPTY.
   */
  public CPBApplicationClients(List<CPBApplicationClient> clients, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clients = Internal.immutableCopyOf("clients", clients);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clients = Internal.copyOf("clients", clients);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBApplicationClients)) return false;
    CPBApplicationClients o = (CPBApplicationClients) other;
    // Unknown fields take part in equality, so two messages with the same clients but different
    // leftover bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(clients, o.clients);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call; a null list adds 1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clients != null ? clients.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clients != null) builder.append(", clients=").append(clients);
    // Each field is appended after a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class name, so ", clients=[a]" becomes
    // "CPBApplicationClients{clients=[a]}"; with nothing appended the end index is clamped and the
    // result is "CPBApplicationClients{}".
    return builder.replace(0, 2, "CPBApplicationClients{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBApplicationClients, Builder> {
    public List<CPBApplicationClient> clients;

    public Builder() {
      // The list starts empty and mutable so that decode can add each tag-1 element straight into
      // it.
      clients = Internal.newMutableList();
    }

    /**
     * Replaces the list rather than appending to it; the passed list object becomes
     * builder.clients, so later add calls on builder.clients change that same list.
     */
    public Builder clients(List<CPBApplicationClient> clients) {
      Internal.checkElementsNotNull(clients);
      this.clients = clients;
      return this;
    }

    @Override
    public CPBApplicationClients build() {
      return new CPBApplicationClients(clients, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBApplicationClients extends ProtoAdapter<CPBApplicationClients> {
    ProtoAdapter_CPBApplicationClients() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBApplicationClients.class);
    }

    @Override
    public int encodedSize(CPBApplicationClients value) {
      // Must match the bytes encode writes: every element costs its tag key, a length prefix and
      // its body, and the unknown-field bytes are added as they are.
      return CPBApplicationClient.ADAPTER.asRepeated().encodedSizeWithTag(1, value.clients)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBApplicationClients value) throws IOException {
      if (value.clients != null) CPBApplicationClient.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.clients);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBApplicationClients decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 occurrence appends one element, so the list is rebuilt in wire order and
          // repeated occurrences never overwrite one another.
          case 1: builder.clients.add(CPBApplicationClient.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so
            // encode can write it back unchanged.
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
    public CPBApplicationClients redact(CPBApplicationClients value) {
      Builder builder = value.newBuilder();
      // Each client goes through its own adapter's redact, and unknown fields are dropped because
      // their content cannot be inspected.
      Internal.redactElements(builder.clients, CPBApplicationClient.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
