/*
 * An immutable protobuf message that holds a list of CPBCuratedIngredientNode values under field
 * tag 1, with a Wire builder and a ProtoAdapter. Instances come from the constructors or
 * Builder.build, and newBuilder turns a message back into an editable builder. The nested adapter
 * writes each list element as its own tag-1 record, followed by any unknown fields kept from
 * decoding. It decodes by appending every tag-1 record to a fresh builder. Unknown tags survive a
 * decode and encode round trip, but redact removes them.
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

public final class CPBCuratedIngredientAliases extends Message<CPBCuratedIngredientAliases, CPBCuratedIngredientAliases.Builder> {
  /**
   * The single adapter instance for this type; every constructor passes it to the Message
   * superclass.
   */
  public static final ProtoAdapter<CPBCuratedIngredientAliases> ADAPTER = new ProtoAdapter_CPBCuratedIngredientAliases();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated tag 1 means each element is a separate tag-1 record on the wire, so two nodes become
   * two records in list order.
   */
  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBCuratedIngredientNode#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBCuratedIngredientNode> aliases;

  public CPBCuratedIngredientAliases(List<CPBCuratedIngredientNode> aliases) {
    this(aliases, ByteString.EMPTY);
  }

  public CPBCuratedIngredientAliases(List<CPBCuratedIngredientNode> aliases, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf fails on a null list and stores an unmodifiable copy, so later
    // edits to the caller's list or a builder's list do not reach this message.
    this.aliases = Internal.immutableCopyOf("aliases", aliases);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Internal.copyOf hands the builder a mutable copy, so editing the builder cannot change this
    // message.
    builder.aliases = Internal.copyOf("aliases", aliases);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CPBCuratedIngredientAliases)) return false;
    CPBCuratedIngredientAliases o = (CPBCuratedIngredientAliases) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(aliases, o.aliases);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. A hash that
    // truly works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: an unknown-field hash of 5 and a list hash of 2 give 5 * 37 + 2 = 187.
      result = result * 37 + (aliases != null ? aliases.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (aliases != null) builder.append(", aliases=").append(aliases);
    // replace(0, 2, ...) overwrites the leading ", " of the first appended field, so two aliases
    // print as CPBCuratedIngredientAliases{aliases=[a, b]}.
    return builder.replace(0, 2, "CPBCuratedIngredientAliases{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CPBCuratedIngredientAliases, Builder> {
    public List<CPBCuratedIngredientNode> aliases;

    public Builder() {
      // Starts with an empty mutable list so decode can append elements straight into it.
      aliases = Internal.newMutableList();
    }

    /**
     * Null elements are rejected here. The caller's list object itself is stored, and only build
     * makes the immutable copy.
     */
    public Builder aliases(List<CPBCuratedIngredientNode> aliases) {
      Internal.checkElementsNotNull(aliases);
      this.aliases = aliases;
      return this;
    }

    @Override
    public CPBCuratedIngredientAliases build() {
      return new CPBCuratedIngredientAliases(aliases, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CPBCuratedIngredientAliases extends ProtoAdapter<CPBCuratedIngredientAliases> {
    ProtoAdapter_CPBCuratedIngredientAliases() {
      super(FieldEncoding.LENGTH_DELIMITED, CPBCuratedIngredientAliases.class);
    }

    @Override
    public int encodedSize(CPBCuratedIngredientAliases value) {
      // Must match what encode writes: the repeated adapter sums one tagged, length-prefixed
      // record per element, and then the raw unknown-field bytes are added.
      return CPBCuratedIngredientNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.aliases)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCuratedIngredientAliases value) throws IOException {
      if (value.aliases != null) CPBCuratedIngredientNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.aliases);
      // Unknown fields kept from decoding are written back after the known field, so they survive
      // a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCuratedIngredientAliases decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of the message opened by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one node, so repeated records pile up in the order they arrive.
          case 1: builder.aliases.add(CPBCuratedIngredientNode.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire encoding and stored on the builder,
            // and build attaches it as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage closes this nested read before the reader goes back to the
      // enclosing data.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CPBCuratedIngredientAliases redact(CPBCuratedIngredientAliases value) {
      Builder builder = value.newBuilder();
      // Each node is swapped for its redacted form inside the builder's copied list. Unknown
      // fields are then cleared, so the result carries only known, redacted data.
      Internal.redactElements(builder.aliases, CPBCuratedIngredientNode.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
