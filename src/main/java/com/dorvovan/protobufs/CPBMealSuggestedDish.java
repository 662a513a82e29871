/*
 * Models an immutable protobuf message for a dish-suggestion exchange: a requested course, lists
 * of already-seen recipe ids and computed recipe suggestions, a paging offset and limit, and a
 * debug flag. Construction goes through a Builder whose mutable lists the message constructor
 * turns into immutable copies, while newBuilder hands back mutable copies for editing. The nested
 * adapter writes fields in declaration order and reads them in any order, appending repeated
 * elements straight into the builder's lists. Element work is delegated to CPBResourceId.ADAPTER
 * and CPBMealRecipe.ADAPTER. Unknown tags are preserved across decode and encode.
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

public final class CPBMealSuggestedDish extends Message<CPBMealSuggestedDish, CPBMealSuggestedDish.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<CPBMealSuggestedDish> ADAPTER = new ProtoAdapter_CPBMealSuggestedDish();

    public static final String DEFAULT_REQUESTED_COURSE = "";

    public static final Integer DEFAULT_SUGGESTIONS_OFFSET = 0;

    /**
     * An unset limit stays null in the message, because neither the constructor nor the decoder
     * substitutes this value.
     */
    public static final Integer DEFAULT_SUGGESTIONS_LIMIT = 10;

    public static final Boolean DEFAULT_DEBUG = false;

    /**
     * The course requested to be suggestions for
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String requested_course;

    /**
     * Recipes already seen
     */
    @WireField(
            tag = 2,
            adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CPBResourceId> already_seen_recipe_ids;

    /**
     * The computed suggestions
     */
    @WireField(
            tag = 3,
            adapter = "com.dorvovan.protobufs.CPBMealRecipe#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CPBMealRecipe> suggestions;

    /**
     * The computed suggestions offset
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer suggestions_offset;

    /**
     * The computed suggestions limit
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer suggestions_limit;

    /**
     * Debug flag for the suggestions request
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean debug;

    public CPBMealSuggestedDish(String requested_course, List<CPBResourceId> already_seen_recipe_ids, List<CPBMealRecipe> suggestions, Integer suggestions_offset, Integer suggestions_limit, Boolean debug) {
        this(requested_course, already_seen_recipe_ids, suggestions, suggestions_offset, suggestions_limit, debug, ByteString.EMPTY);
    }

    /**
     * Repeated fields are stored as immutable copies, so later changes to the caller's or the
     * builder's lists do not reach the message; scalar fields are stored as given, including null.
     */
    public CPBMealSuggestedDish(String requested_course, List<CPBResourceId> already_seen_recipe_ids, List<CPBMealRecipe> suggestions, Integer suggestions_offset, Integer suggestions_limit, Boolean debug, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.requested_course = requested_course;
        this.already_seen_recipe_ids = Internal.immutableCopyOf("already_seen_recipe_ids", already_seen_recipe_ids);
        this.suggestions = Internal.immutableCopyOf("suggestions", suggestions);
        this.suggestions_offset = suggestions_offset;
        this.suggestions_limit = suggestions_limit;
        this.debug = debug;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.requested_course = requested_course;
        // Mutable copies let callers and redact edit the builder's lists without touching this
        // message's immutable ones.
        builder.already_seen_recipe_ids = Internal.copyOf("already_seen_recipe_ids", already_seen_recipe_ids);
        builder.suggestions = Internal.copyOf("suggestions", suggestions);
        builder.suggestions_offset = suggestions_offset;
        builder.suggestions_limit = suggestions_limit;
        builder.debug = debug;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CPBMealSuggestedDish)) return false;
        CPBMealSuggestedDish o = (CPBMealSuggestedDish) other;
        // Unknown fields count toward equality, and the lists compare element by element in order,
        // so the same ids in a different order make the messages unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
               && Internal.equals(requested_course, o.requested_course)
               && Internal.equals(already_seen_recipe_ids, o.already_seen_recipe_ids)
               && Internal.equals(suggestions, o.suggestions)
               && Internal.equals(suggestions_offset, o.suggestions_offset)
               && Internal.equals(suggestions_limit, o.suggestions_limit)
               && Internal.equals(debug, o.debug);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (requested_course != null ? requested_course.hashCode() : 0);
            // A null list contributes 1 where a null scalar contributes 0; the result is cached in
            // the base-class hashCode field, where 0 means not yet computed.
            result = result * 37 + (already_seen_recipe_ids != null ? already_seen_recipe_ids.hashCode() : 1);
            result = result * 37 + (suggestions != null ? suggestions.hashCode() : 1);
            result = result * 37 + (suggestions_offset != null ? suggestions_offset.hashCode() : 0);
            result = result * 37 + (suggestions_limit != null ? suggestions_limit.hashCode() : 0);
            result = result * 37 + (debug != null ? debug.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (requested_course != null) {
            builder.append(", requested_course=");
            builder.append(requested_course);
        }
        if (already_seen_recipe_ids != null) {
            builder.append(", already_seen_recipe_ids=");
            builder.append(already_seen_recipe_ids);
        }
        if (suggestions != null) {
            builder.append(", suggestions=");
            builder.append(suggestions);
        }
        if (suggestions_offset != null) {
            builder.append(", suggestions_offset=");
            builder.append(suggestions_offset);
        }
        if (suggestions_limit != null) {
            builder.append(", suggestions_limit=");
            builder.append(suggestions_limit);
        }
        if (debug != null) {
            builder.append(", debug=");
            builder.append(debug);
        }
        // The leading ", " is replaced by the class name, and an empty list prints as []. For
        // example, course "dessert" with limit 10 and no ids or suggestions gives
        // CPBMealSuggestedDish{requested_course=dessert, already_seen_recipe_ids=[],
        // suggestions=[], suggestions_limit=10}.
        return builder.replace(0, 2, "CPBMealSuggestedDish{")
                      .append('}')
                      .toString();
    }

    public static final class Builder extends Message.Builder<CPBMealSuggestedDish, Builder> {
        public String requested_course;

        public List<CPBResourceId> already_seen_recipe_ids;

        public List<CPBMealRecipe> suggestions;

        public Integer suggestions_offset;

        public Integer suggestions_limit;

        public Boolean debug;

        public Builder() {
            // Both lists start empty and mutable because decode appends elements to them directly
            // with add.
            already_seen_recipe_ids = Internal.newMutableList();
            suggestions = Internal.newMutableList();
        }

        /**
         * The course requested to be suggestions for
         */
        public Builder requested_course(String requested_course) {
            this.requested_course = requested_course;
            return this;
        }

        /**
         * Recipes already seen
         */
        public Builder already_seen_recipe_ids(List<CPBResourceId> already_seen_recipe_ids) {
            // The list is checked for null elements and then kept by reference; build copies it,
            // so edits made to it before build show up in the message.
            Internal.checkElementsNotNull(already_seen_recipe_ids);
            this.already_seen_recipe_ids = already_seen_recipe_ids;
            return this;
        }

        /**
         * The computed suggestions
         */
        public Builder suggestions(List<CPBMealRecipe> suggestions) {
            // Same contract as already_seen_recipe_ids: null elements are rejected, and the list
            // itself is copied only at build time.
            Internal.checkElementsNotNull(suggestions);
            this.suggestions = suggestions;
            return this;
        }

        /**
         * The computed suggestions offset
         */
        public Builder suggestions_offset(Integer suggestions_offset) {
            this.suggestions_offset = suggestions_offset;
            return this;
        }

        /**
         * The computed suggestions limit
         */
        public Builder suggestions_limit(Integer suggestions_limit) {
            this.suggestions_limit = suggestions_limit;
            return this;
        }

        /**
         * Debug flag for the suggestions request
         */
        public Builder debug(Boolean debug) {
            this.debug = debug;
            return this;
        }

        @Override
        public CPBMealSuggestedDish build() {
            // The constructor copies the lists, so this builder can keep being edited or reused
            // without affecting the built message.
            return new CPBMealSuggestedDish(requested_course, already_seen_recipe_ids, suggestions, suggestions_offset, suggestions_limit, debug, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CPBMealSuggestedDish extends ProtoAdapter<CPBMealSuggestedDish> {
        ProtoAdapter_CPBMealSuggestedDish() {
            super(FieldEncoding.LENGTH_DELIMITED, CPBMealSuggestedDish.class);
        }

        @Override
        public int encodedSize(CPBMealSuggestedDish value) {
            // Each repeated field is sized as one tagged entry per element, so an empty list adds
            // nothing; every term has to match what encode writes.
            return (value.requested_course != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.requested_course) : 0)
                 + CPBResourceId.ADAPTER.asRepeated().encodedSizeWithTag(2, value.already_seen_recipe_ids)
                 + CPBMealRecipe.ADAPTER.asRepeated().encodedSizeWithTag(3, value.suggestions)
                 + (value.suggestions_offset != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.suggestions_offset) : 0)
                 + (value.suggestions_limit != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.suggestions_limit) : 0)
                 + (value.debug != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.debug) : 0)
                 + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CPBMealSuggestedDish value) throws IOException {
            if (value.requested_course != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.requested_course);
            if (value.already_seen_recipe_ids != null) CPBResourceId.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.already_seen_recipe_ids);
            if (value.suggestions != null) CPBMealRecipe.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.suggestions);
            // Tag 6 is written before tag 4 because encode follows declaration order rather than
            // tag order; decode matches by tag, so parsing does not depend on this order.
            if (value.suggestions_offset != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.suggestions_offset);
            if (value.suggestions_limit != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.suggestions_limit);
            if (value.debug != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.debug);
            // Unknown fields are appended last, as the raw bytes kept by decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CPBMealSuggestedDish decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.requested_course(ProtoAdapter.STRING.decode(reader)); break;
                    // Each occurrence of tag 2 or 3 carries one element, appended in arrival
                    // order, so three ids encoded as three tag-2 entries decode back to a
                    // three-element list in the same order.
                    case 2: builder.already_seen_recipe_ids.add(CPBResourceId.ADAPTER.decode(reader)); break;
                    case 3: builder.suggestions.add(CPBMealRecipe.ADAPTER.decode(reader)); break;
                    // For scalar tags, a later occurrence overwrites an earlier one through the
                    // setter.
                    case 6: builder.suggestions_offset(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.suggestions_limit(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.debug(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with their raw wire encoding and stored on
                        // the builder, so they are re-encoded later.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the bounds opened by beginMessage, using the token that call returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CPBMealSuggestedDish redact(CPBMealSuggestedDish value) {
            Builder builder = value.newBuilder();
            // Each element is replaced in place in the builder's mutable copies by its own
            // adapter's redacted form; unknown fields are then dropped, and the scalar fields are
            // kept unchanged.
            Internal.redactElements(builder.already_seen_recipe_ids, CPBResourceId.ADAPTER);
            Internal.redactElements(builder.suggestions, CPBMealRecipe.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
