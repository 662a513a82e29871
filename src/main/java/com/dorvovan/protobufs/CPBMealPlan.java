/*
 * Holds one meal plan as an immutable protocol-buffer message, with a nested Builder for
 * assembling it and a ProtoAdapter for moving it to and from the wire format. Data enters either
 * through the Builder, whose build() calls the full constructor, or through ADAPTER.decode, which
 * reads tags into a fresh Builder and builds the same way. Going out, encodedSize and encode walk
 * the same fields in tag order and then append any unknown-field bytes carried over from decoding.
 * Nested message fields are delegated to their own adapters, and redact relies on newBuilder to
 * obtain mutable copies before stripping data.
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
 * Immutable message whose equality, hash and text form cover every field plus the retained
 * unknown-field bytes.
 */
public final class CPBMealPlan extends Message<CPBMealPlan, CPBMealPlan.Builder> {
  public static final ProtoAdapter<CPBMealPlan> ADAPTER = new ProtoAdapter_CPBMealPlan();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors store fields exactly as passed, so an unset field stays null rather than
   * taking this value.
   */
  public static final Integer DEFAULT_PREP_TIME_MINUTES = 0;

  public static final Integer DEFAULT_COOK_TIME_MINUTES = 0;

  public static final String DEFAULT_MEAL_TYPE = "";

  /**
   * Unlike the other defaults this one is true, so code that substitutes defaults for a null
   * do_scale_up gets true, not false.
   */
  public static final Boolean DEFAULT_DO_SCALE_UP = true;

  public static final CPBMealPlanState DEFAULT_STATE = CPBMealPlanState.THINK;

  @WireField(
      tag = 1,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId id;

  @WireField(
      tag = 2,
      adapter = "com.dorvovan.protobufs.CPBVersion#ADAPTER"
  )
  public final CPBVersion version;

  @WireField(
      tag = 3,
      adapter = "com.dorvovan.protobufs.CPBMealPlanDiners#ADAPTER"
  )
  public final CPBMealPlanDiners diners;

  @WireField(
      tag = 4,
      adapter = "com.dorvovan.protobufs.CPBDateTimeUtc#ADAPTER"
  )
  public final CPBDateTimeUtc meal_datetime_utc;

  /**
   * UINT32 reads the Java int's 32 bits as unsigned on the wire, so an encoded value above
   * Integer.MAX_VALUE decodes back as a negative Integer.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer prep_time_minutes;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cook_time_minutes;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String meal_type;

  /**
   * Repeated strings cannot be packed, so each element is written as its own tag-8 field, and
   * order is preserved on decode.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> moods;

  @WireField(
      tag = 9,
      adapter = "com.dorvovan.protobufs.CPBIngredientMatch#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBIngredientMatch> requested_ingredients;

  @WireField(
      tag = 10,
      adapter = "com.dorvovan.protobufs.CPBMealRecipe#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBMealRecipe> chosen_dishes;

  /**
   * Still encoded and decoded under tag 12 despite the deprecation; no field uses tag 11, so a
   * tag-11 field read from the wire falls to decode's default branch.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @Deprecated
  public final Boolean do_scale_up;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> tags;

  @WireField(
      tag = 14,
      adapter = "com.dorvovan.protobufs.CPBMealSuggestedDish#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBMealSuggestedDish> dish_suggestions;

  @WireField(
      tag = 15,
      adapter = "com.dorvovan.protobufs.CPBShoppingList#ADAPTER"
  )
  public final CPBShoppingList shopping_list;

  @WireField(
      tag = 16,
      adapter = "com.dorvovan.protobufs.CPBMealPlanState#ADAPTER"
  )
  public final CPBMealPlanState state;

  /**
   * Convenience form for messages with no unknown fields; it passes ByteString.EMPTY so
   * unknownFields() is never null.
   */
  public CPBMealPlan(CPBResourceId id, CPBVersion version, CPBMealPlanDiners diners,
      CPBDateTimeUtc meal_datetime_utc, Integer prep_time_minutes, Integer cook_time_minutes,
      String meal_type, List<String> moods, List<CPBIngredientMatch> requested_ingredients,
      List<CPBMealRecipe> chosen_dishes, Boolean do_scale_up, List<String> tags,
      List<CPBMealSuggestedDish> dish_suggestions, CPBShoppingList shopping_list,
      CPBMealPlanState state) {
    this(id, version, diners, meal_datetime_utc, prep_time_minutes, cook_time_minutes, meal_type, moods, requested_ingredients, chosen_dishes, do_scale_up, tags, dish_suggestions, shopping_list, state, ByteString.EMPTY);
  }

  public CPBMealPlan(CPBResourceId id, CPBVersion version, CPBMealPlanDiners diners,
      CPBDateTimeUtc meal_datetime_utc, Integer prep_time_minutes, Integer cook_time_minutes,
      String meal_type, List<String> moods, List<CPBIngredientMatch> requested_ingredients,
      List<CPBMealRecipe> chosen_dishes, Boolean do_scale_up, List<String> tags,
      List<CPBMealSuggestedDish> dish_suggestions, CPBShoppingList shopping_list,
      CPBMealPlanState state, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes, which equals, hashCode, encode
    // and encodedSize all read back through unknownFields().
    super(ADAPTER, unknownFields);
    this.id = id;
    this.version = version;
    this.diners = diners;
    this.meal_datetime_utc = meal_datetime_utc;
    this.prep_time_minutes = prep_time_minutes;
    this.cook_time_minutes = cook_time_minutes;
    this.meal_type = meal_type;
    // Each list is passed with its field name so Internal can label a failure by field; the
    // resulting list is what the public final field exposes.
    this.moods = Internal.immutableCopyOf("moods", moods);
    this.requested_ingredients = Internal.immutableCopyOf("requested_ingredients", requested_ingredients);
    this.chosen_dishes = Internal.immutableCopyOf("chosen_dishes", chosen_dishes);
    this.do_scale_up = do_scale_up;
    this.tags = Internal.immutableCopyOf("tags", tags);
    this.dish_suggestions = Internal.immutableCopyOf("dish_suggestions", dish_suggestions);
    this.shopping_list = shopping_list;
    this.state = state;
  }

  /**
   * Returns a Builder preloaded with this message's values so one field can be changed and
   * rebuilt; the message itself is left untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.version = version;
    builder.diners = diners;
    builder.meal_datetime_utc = meal_datetime_utc;
    builder.prep_time_minutes = prep_time_minutes;
    builder.cook_time_minutes = cook_time_minutes;
    builder.meal_type = meal_type;
    // Lists go through Internal.copyOf so the builder holds mutable lists that decode-style add
    // calls and redactElements can change.
    builder.moods = Internal.copyOf("moods", moods);
    builder.requested_ingredients = Internal.copyOf("requested_ingredients", requested_ingredients);
    builder.chosen_dishes = Internal.copyOf("chosen_dishes", chosen_dishes);
    builder.do_scale_up = do_scale_up;
    builder.tags = Internal.copyOf("tags", tags);
    builder.dish_suggestions = Internal.copyOf("dish_suggestions", dish_suggestions);
    builder.shopping_list = shopping_list;
    builder.state = state;
    // Unknown fields are carried over, so rebuilding from this builder keeps bytes the adapter did
    // not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-circuit avoids the full field walk when comparing an instance with itself.
    if (other == this) return true;
    if (!(other instanceof CPBMealPlan)) return false;
    CPBMealPlan o = (CPBMealPlan) other;
    // Unknown fields are compared first, so two plans with identical known fields but different
    // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(version, o.version)
        && Internal.equals(diners, o.diners)
        && Internal.equals(meal_datetime_utc, o.meal_datetime_utc)
        && Internal.equals(prep_time_minutes, o.prep_time_minutes)
        && Internal.equals(cook_time_minutes, o.cook_time_minutes)
        && Internal.equals(meal_type, o.meal_type)
        && Internal.equals(moods, o.moods)
        && Internal.equals(requested_ingredients, o.requested_ingredients)
        && Internal.equals(chosen_dishes, o.chosen_dishes)
        && Internal.equals(do_scale_up, o.do_scale_up)
        && Internal.equals(tags, o.tags)
        && Internal.equals(dish_suggestions, o.dish_suggestions)
        && Internal.equals(shopping_list, o.shopping_list)
        && Internal.equals(state, o.state);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose hash really is 0 is recomputed on every call, which is harmless since fields never
    // change.
    int result = hashCode;
    if (result == 0) {
      // Each field folds in as result*37 plus its hash, with int overflow simply wrapping; for
      // example, if unknownFields hashes to h and id is null, result becomes h*37 after the next
      // line.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (diners != null ? diners.hashCode() : 0);
      result = result * 37 + (meal_datetime_utc != null ? meal_datetime_utc.hashCode() : 0);
      result = result * 37 + (prep_time_minutes != null ? prep_time_minutes.hashCode() : 0);
      result = result * 37 + (cook_time_minutes != null ? cook_time_minutes.hashCode() : 0);
      result = result * 37 + (meal_type != null ? meal_type.hashCode() : 0);
      // Null lists add 1 while null scalars add 0, so a null list and an empty list hash
      // differently.
      result = result * 37 + (moods != null ? moods.hashCode() : 1);
      result = result * 37 + (requested_ingredients != null ? requested_ingredients.hashCode() : 1);
      result = result * 37 + (chosen_dishes != null ? chosen_dishes.hashCode() : 1);
      result = result * 37 + (do_scale_up != null ? do_scale_up.hashCode() : 0);
      result = result * 37 + (tags != null ? tags.hashCode() : 1);
      result = result * 37 + (dish_suggestions != null ? dish_suggestions.hashCode() : 1);
      result = result * 37 + (shopping_list != null ? shopping_list.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is written with a leading ", " so the first separator can be swapped for
    // the class prefix at the end.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (version != null) builder.append(", version=").append(version);
    if (diners != null) builder.append(", diners=").append(diners);
    if (meal_datetime_utc != null) builder.append(", meal_datetime_utc=").append(meal_datetime_utc);
    if (prep_time_minutes != null) builder.append(", prep_time_minutes=").append(prep_time_minutes);
    if (cook_time_minutes != null) builder.append(", cook_time_minutes=").append(cook_time_minutes);
    if (meal_type != null) builder.append(", meal_type=").append(meal_type);
    if (moods != null) builder.append(", moods=").append(moods);
    if (requested_ingredients != null) builder.append(", requested_ingredients=").append(requested_ingredients);
    if (chosen_dishes != null) builder.append(", chosen_dishes=").append(chosen_dishes);
    if (do_scale_up != null) builder.append(", do_scale_up=").append(do_scale_up);
    if (tags != null) builder.append(", tags=").append(tags);
    if (dish_suggestions != null) builder.append(", dish_suggestions=").append(dish_suggestions);
    if (shopping_list != null) builder.append(", shopping_list=").append(shopping_list);
    if (state != null) builder.append(", state=").append(state);
    // Replacing characters 0–2 turns the first ", " into "CPBMealPlan{"; on an empty builder the
    // range is clamped, giving "CPBMealPlan{}".
    return builder.replace(0, 2, "CPBMealPlan{").append('}').toString();
  }

  /**
   * Reads and writes the message body; the enclosing length prefix is written by whoever embeds
   * it, using encodedSize.
   */
  private static final class ProtoAdapter_CPBMealPlan extends ProtoAdapter<CPBMealPlan> {
    ProtoAdapter_CPBMealPlan() {
      // LENGTH_DELIMITED tells Wire that this message is framed by a byte length when nested or
      // repeated inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, CPBMealPlan.class);
    }

    @Override
    public int encodedSize(CPBMealPlan value) {
      // Must match encode byte for byte, because callers use this total as the length prefix;
      // adding a field to one method but not the other corrupts nested framing.
      return (value.id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(1, value.id) : 0)
          + (value.version != null ? CPBVersion.ADAPTER.encodedSizeWithTag(2, value.version) : 0)
          + (value.diners != null ? CPBMealPlanDiners.ADAPTER.encodedSizeWithTag(3, value.diners) : 0)
          + (value.meal_datetime_utc != null ? CPBDateTimeUtc.ADAPTER.encodedSizeWithTag(4, value.meal_datetime_utc) : 0)
          + (value.prep_time_minutes != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.prep_time_minutes) : 0)
          + (value.cook_time_minutes != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.cook_time_minutes) : 0)
          + (value.meal_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.meal_type) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.moods)
          + CPBIngredientMatch.ADAPTER.asRepeated().encodedSizeWithTag(9, value.requested_ingredients)
          + CPBMealRecipe.ADAPTER.asRepeated().encodedSizeWithTag(10, value.chosen_dishes)
          + (value.do_scale_up != null ? ProtoAdapter.BOOL.encodedSizeWithTag(12, value.do_scale_up) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.tags)
          + CPBMealSuggestedDish.ADAPTER.asRepeated().encodedSizeWithTag(14, value.dish_suggestions)
          + (value.shopping_list != null ? CPBShoppingList.ADAPTER.encodedSizeWithTag(15, value.shopping_list) : 0)
          + (value.state != null ? CPBMealPlanState.ADAPTER.encodedSizeWithTag(16, value.state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CPBMealPlan value) throws IOException {
      // Fields are written in ascending tag order and only when non-null, so a null field is
      // absent from the output rather than written as its default.
      if (value.id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 1, value.id);
      if (value.version != null) CPBVersion.ADAPTER.encodeWithTag(writer, 2, value.version);
      if (value.diners != null) CPBMealPlanDiners.ADAPTER.encodeWithTag(writer, 3, value.diners);
      if (value.meal_datetime_utc != null) CPBDateTimeUtc.ADAPTER.encodeWithTag(writer, 4, value.meal_datetime_utc);
      if (value.prep_time_minutes != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.prep_time_minutes);
      if (value.cook_time_minutes != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.cook_time_minutes);
      if (value.meal_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.meal_type);
      if (value.moods != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.moods);
      if (value.requested_ingredients != null) CPBIngredientMatch.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.requested_ingredients);
      if (value.chosen_dishes != null) CPBMealRecipe.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.chosen_dishes);
      if (value.do_scale_up != null) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.do_scale_up);
      if (value.tags != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.tags);
      if (value.dish_suggestions != null) CPBMealSuggestedDish.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.dish_suggestions);
      if (value.shopping_list != null) CPBShoppingList.ADAPTER.encodeWithTag(writer, 15, value.shopping_list);
      if (value.state != null) CPBMealPlanState.ADAPTER.encodeWithTag(writer, 16, value.state);
      // Unknown fields go last; a decoded-then-encoded plan keeps those bytes but they may move
      // relative to the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CPBMealPlan decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage so the reader can check that
      // exactly this message's bytes were consumed.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; each pass consumes one field, and tags may
      // arrive in any order or repeat.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Singular fields are overwritten on each occurrence, so when a tag appears twice the
          // last value wins.
          case 1: builder.id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 2: builder.version(CPBVersion.ADAPTER.decode(reader)); break;
          case 3: builder.diners(CPBMealPlanDiners.ADAPTER.decode(reader)); break;
          case 4: builder.meal_datetime_utc(CPBDateTimeUtc.ADAPTER.decode(reader)); break;
          case 5: builder.prep_time_minutes(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.cook_time_minutes(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.meal_type(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated fields append, relying on the Builder constructor having created empty lists;
          // three tag-8 entries yield a three-element moods list.
          case 8: builder.moods.add(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.requested_ingredients.add(CPBIngredientMatch.ADAPTER.decode(reader)); break;
          case 10: builder.chosen_dishes.add(CPBMealRecipe.ADAPTER.decode(reader)); break;
          case 12: builder.do_scale_up(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.tags.add(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.dish_suggestions.add(CPBMealSuggestedDish.ADAPTER.decode(reader)); break;
          case 15: builder.shopping_list(CPBShoppingList.ADAPTER.decode(reader)); break;
          // A state number that CPBMealPlanState has no constant for raises
          // EnumConstantNotFoundException instead of failing the whole decode.
          case 16: {
            try {
              builder.state(CPBMealPlanState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is kept as a VARINT unknown field so re-encoding preserves it;
              // state keeps any earlier value, or null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags, including 11, are read with the encoding found on the wire and
            // stored as-is so they survive a round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() attaches the collected unknown fields through buildUnknownFields.
      return builder.build();
    }

    @Override
    public CPBMealPlan redact(CPBMealPlan value) {
      // Working on newBuilder's lists lets redactElements replace elements without touching the
      // input message.
      Builder builder = value.newBuilder();
      if (builder.id != null) builder.id = CPBResourceId.ADAPTER.redact(builder.id);
      if (builder.version != null) builder.version = CPBVersion.ADAPTER.redact(builder.version);
      if (builder.diners != null) builder.diners = CPBMealPlanDiners.ADAPTER.redact(builder.diners);
      if (builder.meal_datetime_utc != null) builder.meal_datetime_utc = CPBDateTimeUtc.ADAPTER.redact(builder.meal_datetime_utc);
      // Each element of the list is replaced by its redacted form, in order.
      Internal.redactElements(builder.requested_ingredients, CPBIngredientMatch.ADAPTER);
      Internal.redactElements(builder.chosen_dishes, CPBMealRecipe.ADAPTER);
      Internal.redactElements(builder.dish_suggestions, CPBMealSuggestedDish.ADAPTER);
      if (builder.shopping_list != null) builder.shopping_list = CPBShoppingList.ADAPTER.redact(builder.shopping_list);
      // Unknown fields are dropped because their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area whose public fields can be set directly or through the chaining setters,
   * and which can be reused after build().
   */
  public static final class Builder extends Message.Builder<CPBMealPlan, Builder> {
    public CPBResourceId id;

    public CPBVersion version;

    public CPBMealPlanDiners diners;

    public CPBDateTimeUtc meal_datetime_utc;

    public Integer prep_time_minutes;

    public Integer cook_time_minutes;

    public String meal_type;

    public List<String> moods;

    public List<CPBIngredientMatch> requested_ingredients;

    public List<CPBMealRecipe> chosen_dishes;

    public Boolean do_scale_up;

    public List<String> tags;

    public List<CPBMealSuggestedDish> dish_suggestions;

    public CPBShoppingList shopping_list;

    public CPBMealPlanState state;

    /**
     * Lists start empty rather than null so decode can add to them and build() always receives
     * non-null lists.
     */
    public Builder() {
      moods = Internal.newMutableList();
      requested_ingredients = Internal.newMutableList();
      chosen_dishes = Internal.newMutableList();
      tags = Internal.newMutableList();
      dish_suggestions = Internal.newMutableList();
    }

    public Builder id(CPBResourceId id) {
      this.id = id;
      return this;
    }

    public Builder version(CPBVersion version) {
      this.version = version;
      return this;
    }

    public Builder diners(CPBMealPlanDiners diners) {
      this.diners = diners;
      return this;
    }

    public Builder meal_datetime_utc(CPBDateTimeUtc meal_datetime_utc) {
      this.meal_datetime_utc = meal_datetime_utc;
      return this;
    }

    public Builder prep_time_minutes(Integer prep_time_minutes) {
      this.prep_time_minutes = prep_time_minutes;
      return this;
    }

    public Builder cook_time_minutes(Integer cook_time_minutes) {
      this.cook_time_minutes = cook_time_minutes;
      return this;
    }

    public Builder meal_type(String meal_type) {
      this.meal_type = meal_type;
      return this;
    }

    /**
     * Rejects a list with null elements, then keeps the caller's list itself, so later changes to
     * that list show up in this builder until build().
     */
    public Builder moods(List<String> moods) {
      Internal.checkElementsNotNull(moods);
      this.moods = moods;
      return this;
    }

    public Builder requested_ingredients(List<CPBIngredientMatch> requested_ingredients) {
      Internal.checkElementsNotNull(requested_ingredients);
      this.requested_ingredients = requested_ingredients;
      return this;
    }

    public Builder chosen_dishes(List<CPBMealRecipe> chosen_dishes) {
      Internal.checkElementsNotNull(chosen_dishes);
      this.chosen_dishes = chosen_dishes;
      return this;
    }

    /**
     * Kept usable for tag 12 so old data can still be set and encoded.
     */
    @Deprecated
    public Builder do_scale_up(Boolean do_scale_up) {
      this.do_scale_up = do_scale_up;
      return this;
    }

    public Builder tags(List<String> tags) {
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    public Builder dish_suggestions(List<CPBMealSuggestedDish> dish_suggestions) {
      Internal.checkElementsNotNull(dish_suggestions);
      this.dish_suggestions = dish_suggestions;
      return this;
    }

    public Builder shopping_list(CPBShoppingList shopping_list) {
      this.shopping_list = shopping_list;
      return this;
    }

    public Builder state(CPBMealPlanState state) {
      this.state = state;
      return this;
    }

    /**
     * Each call makes a new message from the builder's current state; the constructor creates the
     * immutable lists, so later builder changes do not reach a built plan.
     */
    @Override
    public CPBMealPlan build() {
      return new CPBMealPlan(id, version, diners, meal_datetime_utc, prep_time_minutes, cook_time_minutes, meal_type, moods, requested_ingredients, chosen_dishes, do_scale_up, tags, dish_suggestions, shopping_list, state, buildUnknownFields());
    }
  }
}
