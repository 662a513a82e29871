/*
 * Defines an immutable Wire protobuf message for a curated ingredient node, plus its nested Edge
 * message, and the adapters that size, write, read and redact both on the wire. Callers build
 * values through the mutable Builder, whose build() hands every field to the full constructor.
 * That constructor stores the fields and keeps any unrecognised tag bytes as unknownFields. The
 * node's adapter sends nested messages to their own ADAPTERs. That includes alias_of, which is
 * another node, so sizing, encoding, decoding and redacting recurse as deep as the data nests.
 * Edge has the same layout on a smaller scale: five optional scalar fields and no nested messages.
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

/**
 * Fields left unset stay null, and the adapter writes only fields that are not null. On the wire,
 * an absent field and a null field look the same.
 */
public final class CPBCuratedIngredientNode extends Message<CPBCuratedIngredientNode, CPBCuratedIngredientNode.Builder> {
  /**
   * Shared by every instance for the Message superclass and by the adapters that read or write
   * this type, including the recursive use for alias_of.
   */
  public static final ProtoAdapter<CPBCuratedIngredientNode> ADAPTER = new ProtoAdapter_CPBCuratedIngredientNode();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build() nor decode() reads the DEFAULT_ constants; a field missing from the input
   * stays null on the built message.
   */
  public static final String DEFAULT_LABEL = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_LOCATION_IN_HOUSE = "";

  public static final String DEFAULT_LOCATION_IN_STORE = "";

  public static final String DEFAULT_EDGE_TYPE = "";

  public static final String DEFAULT_EDGE_SOURCE = "";

  /**
   * The node's default for has_image is true, while Edge.DEFAULT_HAS_IMAGE is false; neither is
   * applied automatically.
   */
  public static final Boolean DEFAULT_HAS_IMAGE = true;

  /**
   * Each tag number here must match the number used for that field in encodedSize, encode and
   * decode below. Changing one place without the others breaks round-tripping.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Repeated string field: the wire holds one tagged entry per element, and decode appends each
   * one to the builder list in the order read.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> parents;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> children;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_in_house;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_in_store;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String edge_type;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String edge_source;

  @WireField(
      tag = 9,
      adapter = "com.dorvovan.protobufs.CPBProduceIngredient#ADAPTER"
  )
  public final CPBProduceIngredient produce_ingredient;

  @WireField(
      tag = 10,
      adapter = "com.dorvovan.protobufs.CPBGladsonProduct#ADAPTER"
  )
  public final CPBGladsonProduct gladson_product;

  @WireField(
      tag = 11,
      adapter = "com.dorvovan.protobufs.CPBUSDAFood#ADAPTER"
  )
  public final CPBUSDAFood usda_food;

  @WireField(
      tag = 12,
      adapter = "com.dorvovan.protobufs.CPBCuratedIngredientAliases#ADAPTER"
  )
  public final CPBCuratedIngredientAliases aliases;

  /**
   * Holds a message of this same type, so every adapter step on a node can recurse into a chain of
   * alias_of values.
   */
  @WireField(
      tag = 13,
      adapter = "com.dorvovan.protobufs.CPBCuratedIngredientNode#ADAPTER"
  )
  public final CPBCuratedIngredientNode alias_of;

  /**
   * Repeated nested Edge messages, each sized, written and decoded through Edge.ADAPTER.
   */
  @WireField(
      tag = 14,
      adapter = "com.dorvovan.protobufs.CPBCuratedIngredientNode$Edge#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Edge> parent_edges;

  @WireField(
      tag = 15,
      adapter = "com.dorvovan.protobufs.CPBCuratedIngredientNode$Edge#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Edge> child_edges;

  /**
   * Tag 16 is the first tag whose key needs two varint bytes: 16 << 3 with wire type 0 gives 128.
   * Writing has_image therefore costs 3 bytes, not 2.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_image;

  /**
   * Convenience form with no unknown fields; it delegates with ByteString.EMPTY.
   */
  public CPBCuratedIngredientNode(String label, String name, List<String> parents, List<String> children, String location_in_house, String location_in_store, String edge_type, String edge_source, CPBProduceIngredient produce_ingredient, CPBGladsonProduct gladson_product, CPBUSDAFood usda_food, CPBCuratedIngredientAliases aliases, CPBCuratedIngredientNode alias_of, List<Edge> parent_edges, List<Edge> child_edges, Boolean has_image) {
    this(label, name, parents, children, location_in_house, location_in_store, edge_type, edge_source, produce_ingredient, gladson_product, usda_food, aliases, alias_of, parent_edges, child_edges, has_image, ByteString.EMPTY);
  }

  public CPBCuratedIngredientNode(String label, String name, List<String> parents, List<String> children, String location_in_house, String location_in_store, String edge_type, String edge_source, CPBProduceIngredient produce_ingredient, CPBGladsonProduct gladson_product, CPBUSDAFood usda_food, CPBCuratedIngredientAliases aliases, CPBCuratedIngredientNode alias_of, List<Edge> parent_edges, List<Edge> child_edges, Boolean has_image, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; encode() writes those bytes
    // back after the known fields.
    super(ADAPTER, unknownFields);
    this.label = label;
    this.name = name;
    // List fields go through Internal.immutableCopyOf, while strings and nested messages are
    // stored exactly as passed in.
    this.parents = Internal.immutableCopyOf("parents", parents);
    this.children = Internal.immutableCopyOf("children", children);
    this.location_in_house = location_in_house;
    this.location_in_store = location_in_store;
    this.edge_type = edge_type;
    this.edge_source = edge_source;
    this.produce_ingredient = produce_ingredient;
    this.gladson_product = gladson_product;
    this.usda_food = usda_food;
    this.aliases = aliases;
    this.alias_of = alias_of;
    this.parent_edges = Internal.immutableCopyOf("parent_edges", parent_edges);
    this.child_edges = Internal.immutableCopyOf("child_edges", child_edges);
    this.has_image = has_image;
  }

  /**
   * Returns a builder seeded with every field and the unknown fields. Lists go through
   * Internal.copyOf, and redact() later works on those builder lists in place.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.label = label;
    builder.name = name;
    builder.parents = Internal.copyOf("parents", parents);
    builder.children = Internal.copyOf("children", children);
    builder.location_in_house = location_in_house;
    builder.location_in_store = location_in_store;
    builder.edge_type = edge_type;
    builder.edge_source = edge_source;
    builder.produce_ingredient = produce_ingredient;
    builder.gladson_product = gladson_product;
    builder.usda_food = usda_food;
    builder.aliases = aliases;
    builder.alias_of = alias_of;
    builder.parent_edges = Internal.copyOf("parent_edges", parent_edges);
    builder.child_edges = Internal.copyOf("child_edges", child_edges);
    builder.has_image = has_image;
    // Without this, building a message from this builder would drop any tags the decoder did not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-circuit, then a type check, so a null argument or another message type
    // returns false.
    if (other == this) return true;
    if (!(other instanceof CPBCuratedIngredientNode)) return false;
    CPBCuratedIngredientNode o = (CPBCuratedIngredientNode) other;
    // Unknown fields count toward equality: two nodes with identical known fields but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(label, o.label)
        && Internal.equals(name, o.name)
        && Internal.equals(parents, o.parents)
        && Internal.equals(children, o.children)
        && Internal.equals(location_in_house, o.location_in_house)
        && Internal.equals(location_in_store, o.location_in_store)
        && Internal.equals(edge_type, o.edge_type)
        && Internal.equals(edge_source, o.edge_source)
        && Internal.equals(produce_ingredient, o.produce_ingredient)
        && Internal.equals(gladson_product, o.gladson_product)
        && Internal.equals(usda_food, o.usda_food)
        && Internal.equals(aliases, o.aliases)
        && Internal.equals(alias_of, o.alias_of)
        && Internal.equals(parent_edges, o.parent_edges)
        && Internal.equals(child_edges, o.child_edges)
        && Internal.equals(has_image, o.has_image);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that works out to exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (label != null ? label.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      // Null lists add 1 rather than 0, unlike the scalar and message fields. Each step folds a
      // field in as result * 37 + fieldHash, in declaration order.
      result = result * 37 + (parents != null ? parents.hashCode() : 1);
      result = result * 37 + (children != null ? children.hashCode() : 1);
      result = result * 37 + (location_in_house != null ? location_in_house.hashCode() : 0);
      result = result * 37 + (location_in_store != null ? location_in_store.hashCode() : 0);
      result = result * 37 + (edge_type != null ? edge_type.hashCode() : 0);
      result = result * 37 + (edge_source != null ? edge_source.hashCode() : 0);
      result = result * 37 + (produce_ingredient != null ? produce_ingredient.hashCode() : 0);
      result = result * 37 + (gladson_product != null ? gladson_product.hashCode() : 0);
      result = result * 37 + (usda_food != null ? usda_food.hashCode() : 0);
      result = result * 37 + (aliases != null ? aliases.hashCode() : 0);
      result = result * 37 + (alias_of != null ? alias_of.hashCode() : 0);
      result = result * 37 + (parent_edges != null ? parent_edges.hashCode() : 1);
      result = result * 37 + (child_edges != null ? child_edges.hashCode() : 1);
      result = result * 37 + (has_image != null ? has_image.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Appends ", name=value" for each non-null field, then swaps the first two characters for the
    // type prefix. Since the list fields are never null after construction, the output always
    // includes at least parents= and children=.
    StringBuilder builder = new StringBuilder();
    if (label != null) builder.append(", label=").append(label);
    if (name != null) builder.append(", name=").append(name);
    if (parents != null) builder.append(", parents=").append(parents);
    if (children != null) builder.append(", children=").append(children);
    if (location_in_house != null) builder.append(", location_in_house=").append(location_in_house);
    if (location_in_store != null) builder.append(", location_in_store=").append(location_in_store);
    if (edge_type != null) builder.append(", edge_type=").append(edge_type);
    if (edge_source != null) builder.append(", edge_source=").append(edge_source);
    if (produce_ingredient != null) builder.append(", produce_ingredient=").append(produce_ingredient);
    if (gladson_product != null) builder.append(", gladson_product=").append(gladson_product);
    if (usda_food != null) builder.append(", usda_food=").append(usda_food);
    if (aliases != null) builder.append(", aliases=").append(aliases);
    if (alias_of != null) builder.append(", alias_of=").append(alias_of);
    if (parent_edges != null) builder.append(", parent_edges=").append(parent_edges);
    if (child_edges != null) builder.append(", child_edges=").append(child_edges);
    if (has_image != null) builder.append(", has_image=").append(has_image);
    // With label "a" and empty lists, ", label=a, parents=[], …" becomes
    // "CPBCuratedIngredientNode{label=a, parents=[], …}".
    return builder.replace(0, 2, "CPBCuratedIngredientNode{").append('}').toString();
  }

  /**
   * Mutable, not thread-safe staging area: public fields can be set directly or through the
   * chained setters before build().
   */
  public static final class Builder extends Message.Builder<CPBCuratedIngredientNode, Builder> {
    public String label;

    public String name;

    public List<String> parents;

    public List<String> children;

    public String location_in_house;

    public String location_in_store;

    public String edge_type;

    public String edge_source;

    public CPBProduceIngredient produce_ingredient;

    public CPBGladsonProduct gladson_product;

    public CPBUSDAFood usda_food;

    public CPBCuratedIngredientAliases aliases;

    public CPBCuratedIngredientNode alias_of;

    public List<Edge> parent_edges;

    public List<Edge> child_edges;

    public Boolean has_image;

    /**
     * All four lists start as empty mutable lists so decode() can call add() on them without a
     * null check.
     */
    public Builder() {
      parents = Internal.newMutableList();
      children = Internal.newMutableList();
      parent_edges = Internal.newMutableList();
      child_edges = Internal.newMutableList();
    }

    public Builder label(String label) {
      this.label = label;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Rejects null elements, then keeps the caller's own list reference until build(). Changes the
     * caller makes to that list before build() are carried into the message.
     */
    public Builder parents(List<String> parents) {
      Internal.checkElementsNotNull(parents);
      this.parents = parents;
      return this;
    }

    public Builder children(List<String> children) {
      Internal.checkElementsNotNull(children);
      this.children = children;
      return this;
    }

    public Builder location_in_house(String location_in_house) {
      this.location_in_house = location_in_house;
      return this;
    }

    public Builder location_in_store(String location_in_store) {
      this.location_in_store = location_in_store;
      return this;
    }

    public Builder edge_type(String edge_type) {
      this.edge_type = edge_type;
      return this;
    }

    public Builder edge_source(String edge_source) {
      this.edge_source = edge_source;
      return this;
    }

    public Builder produce_ingredient(CPBProduceIngredient produce_ingredient) {
      this.produce_ingredient = produce_ingredient;
      return this;
    }

    public Builder gladson_product(CPBGladsonProduct gladson_product) {
      this.gladson_product = gladson_product;
      return this;
    }

    public Builder usda_food(CPBUSDAFood usda_food) {
      this.usda_food = usda_food;
      return this;
    }

    public Builder aliases(CPBCuratedIngredientAliases aliases) {
      this.aliases = aliases;
      return this;
    }

    public Builder alias_of(CPBCuratedIngredientNode alias_of) {
      this.alias_of = alias_of;
      return this;
    }

    /**
     * Same contract as the string list setters: elements are checked for null, and the list
     * reference is held as given.
     */
    public Builder parent_edges(List<Edge> parent_edges) {
      Internal.checkElementsNotNull(parent_edges);
      this.parent_edges = parent_edges;
      return this;
    }

    public Builder child_edges(List<Edge> child_edges) {
      Internal.checkElementsNotNull(child_edges);
      this.child_edges = child_edges;
      return this;
    }

    public Builder has_image(Boolean has_image) {
      this.has_image = has_image;
      return this;
    }

    @Override
    public CPBCuratedIngredientNode build() {
      // Each build() makes a new message from the builder's current state, so one builder can
      // produce several messages.
      return new CPBCuratedIngredientNode(label, name, parents, children, location_in_house, location_in_store, edge_type, edge_source, produce_ingredient, gladson_product, usda_food, aliases, alias_of, parent_edges, child_edges, has_image, buildUnknownFields());
    }
  }

  /**
   * Wire codec for the node: computes the byte size, writes fields in tag order, reads tags in any
   * order, and produces redacted copies.
   */
  private static final class ProtoAdapter_CPBCuratedIngredientNode extends ProtoAdapter<CPBCuratedIngredientNode> {
    ProtoAdapter_CPBCuratedIngredientNode() {
      // LENGTH_DELIMITED means a node nested inside another message is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CPBCuratedIngredientNode.class);
    }

    @Override
    public int encodedSize(CPBCuratedIngredientNode value) {
      // Each present field adds key bytes, value bytes and, for strings or messages, a length
      // prefix. A label "ab" costs 1 + 1 + 2 = 4 bytes. A nested alias_of costs a one-byte key, a
      // length varint and its own recursively computed size.
      return (value.label != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.label) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.parents)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.children)
          + (value.location_in_house != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.location_in_house) : 0)
          + (value.location_in_store != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.location_in_store) : 0)
          + (value.edge_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.edge_type) : 0)
          + (value.edge_source != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.edge_source) : 0)
          + (value.produce_ingredient != null ? CPBProduceIngredient.ADAPTER.encodedSizeWithTag(9, value.produce_ingredient) : 0)
          + (value.gladson_product != null ? CPBGladsonProduct.ADAPTER.encodedSizeWithTag(10, value.gladson_product) : 0)
          + (value.usda_food != null ? CPBUSDAFood.ADAPTER.encodedSizeWithTag(11, value.usda_food) : 0)
          + (value.aliases != null ? CPBCuratedIngredientAliases.ADAPTER.encodedSizeWithTag(12, value.aliases) : 0)
          + (value.alias_of != null ? CPBCuratedIngredientNode.ADAPTER.encodedSizeWithTag(13, value.alias_of) : 0)
          + Edge.ADAPTER.asRepeated().encodedSizeWithTag(14, value.parent_edges)
          + Edge.ADAPTER.asRepeated().encodedSizeWithTag(15, value.child_edges)
          + (value.has_image != null ? ProtoAdapter.BOOL.encodedSizeWithTag(16, value.has_image) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBCuratedIngredientNode value) throws IOException {
      // Fields are written in ascending tag order, skipping nulls. A Boolean false has_image is
      // not null and is still written.
      if (value.label != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.parents != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.parents);
      if (value.children != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.children);
      if (value.location_in_house != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.location_in_house);
      if (value.location_in_store != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.location_in_store);
      if (value.edge_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.edge_type);
      if (value.edge_source != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.edge_source);
      if (value.produce_ingredient != null) CPBProduceIngredient.ADAPTER.encodeWithTag(writer, 9, value.produce_ingredient);
      if (value.gladson_product != null) CPBGladsonProduct.ADAPTER.encodeWithTag(writer, 10, value.gladson_product);
      if (value.usda_food != null) CPBUSDAFood.ADAPTER.encodeWithTag(writer, 11, value.usda_food);
      if (value.aliases != null) CPBCuratedIngredientAliases.ADAPTER.encodeWithTag(writer, 12, value.aliases);
      if (value.alias_of != null) CPBCuratedIngredientNode.ADAPTER.encodeWithTag(writer, 13, value.alias_of);
      if (value.parent_edges != null) Edge.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.parent_edges);
      if (value.child_edges != null) Edge.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.child_edges);
      if (value.has_image != null) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.has_image);
      // Unknown fields always go last. A message re-encoded after decoding can therefore order its
      // bytes differently from its input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBCuratedIngredientNode decode(ProtoReader reader) throws IOException {
      // A fresh Builder gives empty mutable lists for the repeated cases to append into.
      Builder builder = new Builder();
      // The token marks where this message's bytes end. It must be passed to endMessage after the
      // loop, or nested reads go out of bounds.
      long token = reader.beginMessage();
      // nextTag() returns -1 when the current message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Singular fields go through their setters, so if a tag appears twice, the later value
          // replaces the earlier one.
          case 1: builder.label(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append, so three tag-3 entries give a three-element parents list, in
          // input order.
          case 3: builder.parents.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.children.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.location_in_house(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.location_in_store(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.edge_type(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.edge_source(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.produce_ingredient(CPBProduceIngredient.ADAPTER.decode(reader)); break;
          case 10: builder.gladson_product(CPBGladsonProduct.ADAPTER.decode(reader)); break;
          case 11: builder.usda_food(CPBUSDAFood.ADAPTER.decode(reader)); break;
          case 12: builder.aliases(CPBCuratedIngredientAliases.ADAPTER.decode(reader)); break;
          // Recursively decodes a full nested node. A duplicate tag 13 replaces the earlier
          // alias_of rather than merging with it.
          case 13: builder.alias_of(CPBCuratedIngredientNode.ADAPTER.decode(reader)); break;
          case 14: builder.parent_edges.add(Edge.ADAPTER.decode(reader)); break;
          case 15: builder.child_edges.add(Edge.ADAPTER.decode(reader)); break;
          case 16: builder.has_image(ProtoAdapter.BOOL.decode(reader)); break;
          // Any tag other than 1 through 16 is read with the raw adapter for its wire type and
          // kept in the builder, so it survives a decode and encode round trip.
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
    public CPBCuratedIngredientNode redact(CPBCuratedIngredientNode value) {
      Builder builder = value.newBuilder();
      if (builder.produce_ingredient != null) builder.produce_ingredient = CPBProduceIngredient.ADAPTER.redact(builder.produce_ingredient);
      if (builder.gladson_product != null) builder.gladson_product = CPBGladsonProduct.ADAPTER.redact(builder.gladson_product);
      if (builder.usda_food != null) builder.usda_food = CPBUSDAFood.ADAPTER.redact(builder.usda_food);
      if (builder.aliases != null) builder.aliases = CPBCuratedIngredientAliases.ADAPTER.redact(builder.aliases);
      if (builder.alias_of != null) builder.alias_of = CPBCuratedIngredientNode.ADAPTER.redact(builder.alias_of);
      // Redacts each Edge in the copied lists, which for Edge means only removing its unknown
      // fields.
      Internal.redactElements(builder.parent_edges, Edge.ADAPTER);
      Internal.redactElements(builder.child_edges, Edge.ADAPTER);
      // Unknown fields are dropped, because the adapter cannot tell which of those bytes a
      // redaction should cover.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One neighbouring node as seen from a node: label, name, edge type and source, plus an image
   * flag. Used only inside the repeated parent_edges and child_edges lists.
   */
  public static final class Edge extends Message<Edge, Edge.Builder> {
    public static final ProtoAdapter<Edge> ADAPTER = new ProtoAdapter_Edge();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_LABEL = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_EDGE_TYPE = "";

    public static final String DEFAULT_EDGE_SOURCE = "";

    /**
     * Unlike the node's DEFAULT_HAS_IMAGE of true, Edge's default is false; Edge's builder and
     * decoder do not apply it either.
     */
    public static final Boolean DEFAULT_HAS_IMAGE = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String label;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String edge_type;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String edge_source;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_image;

    /**
     * Convenience form with no unknown fields; it delegates with ByteString.EMPTY.
     */
    public Edge(String label, String name, String edge_type, String edge_source, Boolean has_image) {
      this(label, name, edge_type, edge_source, has_image, ByteString.EMPTY);
    }

    public Edge(String label, String name, String edge_type, String edge_source, Boolean has_image, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.label = label;
      this.name = name;
      this.edge_type = edge_type;
      this.edge_source = edge_source;
      this.has_image = has_image;
    }

    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.label = label;
      builder.name = name;
      builder.edge_type = edge_type;
      builder.edge_source = edge_source;
      builder.has_image = has_image;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Edge)) return false;
      Edge o = (Edge) other;
      // As with the node, unknown fields are compared first, and a mismatch there alone makes two
      // edges unequal.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(label, o.label)
          && Internal.equals(name, o.name)
          && Internal.equals(edge_type, o.edge_type)
          && Internal.equals(edge_source, o.edge_source)
          && Internal.equals(has_image, o.has_image);
    }

    @Override
    public int hashCode() {
      // Same 37-multiplier fold as the node, cached in the inherited field, with 0 meaning not yet
      // computed.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (label != null ? label.hashCode() : 0);
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (edge_type != null ? edge_type.hashCode() : 0);
        result = result * 37 + (edge_source != null ? edge_source.hashCode() : 0);
        result = result * 37 + (has_image != null ? has_image.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (label != null) builder.append(", label=").append(label);
      if (name != null) builder.append(", name=").append(name);
      if (edge_type != null) builder.append(", edge_type=").append(edge_type);
      if (edge_source != null) builder.append(", edge_source=").append(edge_source);
      if (has_image != null) builder.append(", has_image=").append(has_image);
      // If all five fields are null, the builder is empty. replace() then limits its end index to
      // the length, so the result is "Edge{}". With only label "x" set, the result is
      // "Edge{label=x}".
      return builder.replace(0, 2, "Edge{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Edge, Builder> {
      public String label;

      public String name;

      public String edge_type;

      public String edge_source;

      public Boolean has_image;

      /**
       * Edge has no repeated fields, so its builder has no lists to set up, and every field starts
       * null.
       */
      public Builder() {
      }

      public Builder label(String label) {
        this.label = label;
        return this;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder edge_type(String edge_type) {
        this.edge_type = edge_type;
        return this;
      }

      public Builder edge_source(String edge_source) {
        this.edge_source = edge_source;
        return this;
      }

      public Builder has_image(Boolean has_image) {
        this.has_image = has_image;
        return this;
      }

      @Override
      public Edge build() {
        // Passes the collected unknown fields through, so decode() keeps unrecognised tags on the
        // built Edge.
        return new Edge(label, name, edge_type, edge_source, has_image, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Edge extends ProtoAdapter<Edge> {
      ProtoAdapter_Edge() {
        super(FieldEncoding.LENGTH_DELIMITED, Edge.class);
      }

      @Override
      public int encodedSize(Edge value) {
        // An edge with only label "ab" and has_image false sizes to 4 + 2 = 6 bytes, plus the
        // length of any unknown fields.
        return (value.label != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.label) : 0)
            + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
            + (value.edge_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.edge_type) : 0)
            + (value.edge_source != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.edge_source) : 0)
            + (value.has_image != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.has_image) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Edge value) throws IOException {
        if (value.label != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label);
        if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
        if (value.edge_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.edge_type);
        if (value.edge_source != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.edge_source);
        // All Edge tags are below 16, so a present has_image costs 2 bytes here, against 3 on the
        // node.
        if (value.has_image != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_image);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Same loop as the node decoder: singular tags overwrite earlier values, and the token
       * bounds reading to this Edge's own bytes.
       */
      @Override
      public Edge decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.label(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.edge_type(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.edge_source(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.has_image(ProtoAdapter.BOOL.decode(reader)); break;
            // Tags other than 1 through 5 are kept as unknown fields, so newer senders' extra data
            // survives a round trip.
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
      public Edge redact(Edge value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
