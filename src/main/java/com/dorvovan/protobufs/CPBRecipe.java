/*
 * Holds a recipe record and its nested parts (instructions, ingredients, pictures, assets,
 * authors, course descriptions and three enums), and converts them to and from the protocol buffer
 * wire format through the Wire library. Each message class pairs final public fields with a
 * mutable Builder and a private ProtoAdapter. Decode reads tags into a fresh Builder and calls
 * build(). Encode writes the non-null fields and then the retained unknown bytes, and encodedSize
 * must total exactly what encode writes. The recipe adapter hands nested values to the nested
 * classes' ADAPTER fields and to the CPBResourceId and CPBScannedPhoto adapters, and the recipe
 * constructor passes every list field through Internal.immutableCopyOf before storing it.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class CPBRecipe extends Message<CPBRecipe, CPBRecipe.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single codec for whole recipes. The constructor hands it to the Message superclass, and the
   * recipe's encodedSize, encode, decode and redact logic lives in the instance stored here.
   */
  public static final ProtoAdapter<CPBRecipe> ADAPTER = new ProtoAdapter_CPBRecipe();

  /**
   * Schema default values. Nothing in this file reads them: the constructor, Builder and decoder
   * leave an absent field null. Substituting, say, PUBLISHED for a null publish_state or 0 for a
   * null cooking_time is therefore left to the code that reads the message.
   */
  public static final PublishState DEFAULT_PUBLISH_STATE = PublishState.PUBLISHED;

  public static final Integer DEFAULT_PREPARATION_TIME = 0;

  public static final Integer DEFAULT_COOKING_TIME = 0;

  /**
   * The only numeric default in the recipe that is not 0, so code that falls back to these
   * constants gets 100000000 for a missing max_stand_duration_seconds rather than 0.
   */
  public static final Integer DEFAULT_MAX_STAND_DURATION_SECONDS = 100000000;

  public static final Integer DEFAULT_SERVING_SIZE = 0;

  public static final Difficulty DEFAULT_DIFFICULTY = Difficulty.BEGINNER;

  public static final Integer DEFAULT_QUANTITY = 0;

  /**
   * Every String default is the empty string. After a caller substitutes defaults, an unset name
   * and a name sent as "" look alike, although the message itself still tells them apart as null
   * versus empty.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_SUMMARY = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_OWNER_EMAIL = "";

  public static final String DEFAULT_BOOK = "";

  public static final String DEFAULT_ISBN = "";

  public static final String DEFAULT_CONTENT_KEY = "";

  /**
   * The only Boolean default, and it is true. A caller filling in defaults turns a missing
   * can_scale into true, while a decoded false stays false.
   */
  public static final Boolean DEFAULT_CAN_SCALE = true;

  /**
   * Recipe identifier, encoded through CPBResourceId.ADAPTER as a nested message under tag 16. Tag
   * 16 needs a two-byte key on the wire ((16 << 3) | 2 = 130 does not fit in seven bits), whereas
   * tags 1 to 15 take one byte.
   */
  @WireField(
      tag = 16,
      adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
  )
  public final CPBResourceId id;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String summary;

  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String owner_email;

  /**
   * Repeated nested Author messages under tag 3. Decode appends one element per tag-3 record in
   * the order the records arrive, so list order follows wire order.
   */
  @WireField(
      tag = 3,
      adapter = "com.dorvovan.protobufs.CPBRecipe$Author#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Author> authors;

  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String book;

  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String isbn;

  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content_key;

  /**
   * Enum field under tag 22. A wire number with no PublishState constant is not stored here:
   * decode keeps it as an unknown varint under tag 22. This field then stays null, unless a valid
   * value for tag 22 came earlier in the same data.
   */
  @WireField(
      tag = 22,
      adapter = "com.dorvovan.protobufs.CPBRecipe$PublishState#ADAPTER"
  )
  public final PublishState publish_state;

  /**
   * Unsigned 32-bit on the wire but held in a signed Integer. Values travel as varints, so with
   * tag 4 a value of 0 takes 2 bytes in all (key plus one value byte), and 300 takes 3 bytes
   * because 300 needs two seven-bit groups.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer preparation_time;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cooking_time;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @Deprecated
  public final Integer max_stand_duration_seconds;

  /**
   * Deprecated count under tag 7, still carried through encode and decode unchanged.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @Deprecated
  public final Integer serving_size;

  /**
   * Enum under tag 8, decoded with the same unknown-number fallback as publish_state.
   */
  @WireField(
      tag = 8,
      adapter = "com.dorvovan.protobufs.CPBRecipe$Difficulty#ADAPTER"
  )
  public final Difficulty difficulty;

  /**
   * Plain unsigned count under tag 9. Nothing here checks its range or relates it to the
   * ingredient amounts.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer quantity;

  /**
   * Ingredients under tag 10, one length-delimited record per element. Decode rebuilds them in
   * wire order.
   */
  @WireField(
      tag = 10,
      adapter = "com.dorvovan.protobufs.CPBRecipe$Ingredient#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Ingredient> ingredients;

  @WireField(
      tag = 11,
      adapter = "com.dorvovan.protobufs.CPBRecipe$Instruction#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Instruction> instructions;

  /**
   * Deprecated list, still written under tag 12 and read back into the pictures list. Nothing in
   * this file moves entries between pictures and assets.
   */
  @WireField(
      tag = 12,
      adapter = "com.dorvovan.protobufs.CPBRecipe$Picture#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Deprecated
  public final List<Picture> pictures;

  @WireField(
      tag = 24,
      adapter = "com.dorvovan.protobufs.CPBRecipe$Asset#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Asset> assets;

  /**
   * Scanned photos use the CPBScannedPhoto codec, both for wire encoding and inside redact, so
   * changes to that type's redaction carry over to recipes.
   */
  @WireField(
      tag = 13,
      adapter = "com.dorvovan.protobufs.CPBScannedPhoto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CPBScannedPhoto> scanned_photos;

  /**
   * Repeated strings are written as one tagged record per element. Strings cannot use packed
   * encoding, so decode appends one element for each tag-17 record it meets.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> utensils;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> appliances;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> moods;

  /**
   * Deprecated list of plain course strings, kept alongside course_descriptions. Both are encoded,
   * and neither is derived from the other here.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  @Deprecated
  public final List<String> courses;

  /**
   * Structured course entries under tag 28, redacted element by element through
   * CourseDescription.ADAPTER.
   */
  @WireField(
      tag = 28,
      adapter = "com.dorvovan.protobufs.CPBRecipe$CourseDescription#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CourseDescription> course_descriptions;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> tags;

  /**
   * Boolean under tag 31. With its two-byte key and one value byte, a set can_scale adds 3 bytes
   * to the encoded size. A null adds nothing.
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_scale;

  /**
   * Convenience constructor for values with no retained unknown data. It passes ByteString.EMPTY,
   * whose size of 0 means encode appends nothing after the known fields.
   */
  public CPBRecipe(CPBResourceId id, String name, String summary, String description,
      String owner_email, List<Author> authors, String book, String isbn, String content_key,
      PublishState publish_state, Integer preparation_time, Integer cooking_time,
      Integer max_stand_duration_seconds, Integer serving_size, Difficulty difficulty,
      Integer quantity, List<Ingredient> ingredients, List<Instruction> instructions,
      List<Picture> pictures, List<Asset> assets, List<CPBScannedPhoto> scanned_photos,
      List<String> utensils, List<String> appliances, List<String> moods, List<String> courses,
      List<CourseDescription> course_descriptions, List<String> tags, Boolean can_scale) {
    this(id, name, summary, description, owner_email, authors, book, isbn, content_key, publish_state, preparation_time, cooking_time, max_stand_duration_seconds, serving_size, difficulty, quantity, ingredients, instructions, pictures, assets, scanned_photos, utensils, appliances, moods, courses, course_descriptions, tags, can_scale, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build(). Many adjacent parameters share a type (several
   * Strings, several Integers, several List<String>), so swapping two arguments still compiles.
   * The argument order in build() and in the short constructor must match this signature exactly.
   */
  public CPBRecipe(CPBResourceId id, String name, String summary, String description,
      String owner_email, List<Author> authors, String book, String isbn, String content_key,
      PublishState publish_state, Integer preparation_time, Integer cooking_time,
      Integer max_stand_duration_seconds, Integer serving_size, Difficulty difficulty,
      Integer quantity, List<Ingredient> ingredients, List<Instruction> instructions,
      List<Picture> pictures, List<Asset> assets, List<CPBScannedPhoto> scanned_photos,
      List<String> utensils, List<String> appliances, List<String> moods, List<String> courses,
      List<CourseDescription> course_descriptions, List<String> tags, Boolean can_scale,
      ByteString unknownFields) {
    // Java requires the superclass call first. It records the codec and the unknown bytes, which
    // unknownFields() later returns for encode, equals and hashCode.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.summary = summary;
    this.description = description;
    this.owner_email = owner_email;
    // Lists pass through Internal.immutableCopyOf, tagged with the field name, while scalars are
    // assigned directly. The Builder holds mutable lists that decode and callers add to, and this
    // call sits between those lists and the finished message.
    this.authors = Internal.immutableCopyOf("authors", authors);
    this.book = book;
    this.isbn = isbn;
    this.content_key = content_key;
    this.publish_state = publish_state;
    this.preparation_time = preparation_time;
    this.cooking_time = cooking_time;
    this.max_stand_duration_seconds = max_stand_duration_seconds;
    this.serving_size = serving_size;
    this.difficulty = difficulty;
    this.quantity = quantity;
    this.ingredients = Internal.immutableCopyOf("ingredients", ingredients);
    this.instructions = Internal.immutableCopyOf("instructions", instructions);
    this.pictures = Internal.immutableCopyOf("pictures", pictures);
    this.assets = Internal.immutableCopyOf("assets", assets);
    this.scanned_photos = Internal.immutableCopyOf("scanned_photos", scanned_photos);
    this.utensils = Internal.immutableCopyOf("utensils", utensils);
    this.appliances = Internal.immutableCopyOf("appliances", appliances);
    this.moods = Internal.immutableCopyOf("moods", moods);
    this.courses = Internal.immutableCopyOf("courses", courses);
    this.course_descriptions = Internal.immutableCopyOf("course_descriptions", course_descriptions);
    this.tags = Internal.immutableCopyOf("tags", tags);
    this.can_scale = can_scale;
  }

  /**
   * Seeds a new Builder with this message's fields and unknown bytes, so a caller can change one
   * field and build() a modified message. The redact methods also start from it.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.summary = summary;
    builder.description = description;
    builder.owner_email = owner_email;
    // The message holds lists made by immutableCopyOf, but the builder's lists must accept add()
    // calls and caller edits, so they are taken through Internal.copyOf instead of being assigned
    // directly.
    builder.authors = Internal.copyOf("authors", authors);
    builder.book = book;
    builder.isbn = isbn;
    builder.content_key = content_key;
    builder.publish_state = publish_state;
    builder.preparation_time = preparation_time;
    builder.cooking_time = cooking_time;
    builder.max_stand_duration_seconds = max_stand_duration_seconds;
    builder.serving_size = serving_size;
    builder.difficulty = difficulty;
    builder.quantity = quantity;
    builder.ingredients = Internal.copyOf("ingredients", ingredients);
    builder.instructions = Internal.copyOf("instructions", instructions);
    builder.pictures = Internal.copyOf("pictures", pictures);
    builder.assets = Internal.copyOf("assets", assets);
    builder.scanned_photos = Internal.copyOf("scanned_photos", scanned_photos);
    builder.utensils = Internal.copyOf("utensils", utensils);
    builder.appliances = Internal.copyOf("appliances", appliances);
    builder.moods = Internal.copyOf("moods", moods);
    builder.courses = Internal.copyOf("courses", courses);
    builder.course_descriptions = Internal.copyOf("course_descriptions", course_descriptions);
    builder.tags = Internal.copyOf("tags", tags);
    builder.can_scale = can_scale;
    // Unknown bytes are carried over last, so a modified message built from this builder still
    // writes any unrecognized tags it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Field-by-field equality that includes the retained unknown bytes. Two recipes with the same
   * known fields compare unequal if one was decoded from data with an extra tag, such as 40, that
   * the other lacks.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // CPBRecipe is final, so the instanceof test admits only recipes, and equality stays
    // symmetric.
    if (!(other instanceof CPBRecipe)) return false;
    CPBRecipe o = (CPBRecipe) other;
    // Unknown fields are compared first, then every declared field in declaration order, through
    // Internal.equals. Any added field must also be added here and in hashCode, or equal objects
    // could hash differently.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(summary, o.summary)
        && Internal.equals(description, o.description)
        && Internal.equals(owner_email, o.owner_email)
        && Internal.equals(authors, o.authors)
        && Internal.equals(book, o.book)
        && Internal.equals(isbn, o.isbn)
        && Internal.equals(content_key, o.content_key)
        && Internal.equals(publish_state, o.publish_state)
        && Internal.equals(preparation_time, o.preparation_time)
        && Internal.equals(cooking_time, o.cooking_time)
        && Internal.equals(max_stand_duration_seconds, o.max_stand_duration_seconds)
        && Internal.equals(serving_size, o.serving_size)
        && Internal.equals(difficulty, o.difficulty)
        && Internal.equals(quantity, o.quantity)
        && Internal.equals(ingredients, o.ingredients)
        && Internal.equals(instructions, o.instructions)
        && Internal.equals(pictures, o.pictures)
        && Internal.equals(assets, o.assets)
        && Internal.equals(scanned_photos, o.scanned_photos)
        && Internal.equals(utensils, o.utensils)
        && Internal.equals(appliances, o.appliances)
        && Internal.equals(moods, o.moods)
        && Internal.equals(courses, o.courses)
        && Internal.equals(course_descriptions, o.course_descriptions)
        && Internal.equals(tags, o.tags)
        && Internal.equals(can_scale, o.can_scale);
  }

  /**
   * Computes the hash once and caches it. This is sound because every field is final and the lists
   * come from immutableCopyOf.
   */
  @Override
  public int hashCode() {
    // hashCode here is the cache field inherited from Message. A value of 0 means not yet
    // computed, so a recipe whose hash happens to be 0 is recomputed on each call, with the same
    // result.
    int result = hashCode;
    if (result == 0) {
      // The hash starts from the unknown bytes and folds in each field with result * 37 +
      // fieldHash, in the same field order that equals checks. Int overflow wraps silently, which
      // is harmless for hashing.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (summary != null ? summary.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (owner_email != null ? owner_email.hashCode() : 0);
      // A null list contributes 1 where a null scalar contributes 0. The constants differ by kind
      // of field only, and either way, equal messages still hash alike.
      result = result * 37 + (authors != null ? authors.hashCode() : 1);
      result = result * 37 + (book != null ? book.hashCode() : 0);
      result = result * 37 + (isbn != null ? isbn.hashCode() : 0);
      result = result * 37 + (content_key != null ? content_key.hashCode() : 0);
      result = result * 37 + (publish_state != null ? publish_state.hashCode() : 0);
      result = result * 37 + (preparation_time != null ? preparation_time.hashCode() : 0);
      result = result * 37 + (cooking_time != null ? cooking_time.hashCode() : 0);
      result = result * 37 + (max_stand_duration_seconds != null ? max_stand_duration_seconds.hashCode() : 0);
      result = result * 37 + (serving_size != null ? serving_size.hashCode() : 0);
      result = result * 37 + (difficulty != null ? difficulty.hashCode() : 0);
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      result = result * 37 + (ingredients != null ? ingredients.hashCode() : 1);
      result = result * 37 + (instructions != null ? instructions.hashCode() : 1);
      result = result * 37 + (pictures != null ? pictures.hashCode() : 1);
      result = result * 37 + (assets != null ? assets.hashCode() : 1);
      result = result * 37 + (scanned_photos != null ? scanned_photos.hashCode() : 1);
      result = result * 37 + (utensils != null ? utensils.hashCode() : 1);
      result = result * 37 + (appliances != null ? appliances.hashCode() : 1);
      result = result * 37 + (moods != null ? moods.hashCode() : 1);
      result = result * 37 + (courses != null ? courses.hashCode() : 1);
      result = result * 37 + (course_descriptions != null ? course_descriptions.hashCode() : 1);
      result = result * 37 + (tags != null ? tags.hashCode() : 1);
      result = result * 37 + (can_scale != null ? can_scale.hashCode() : 0);
      // Stores the hash so later calls return at once.
      hashCode = result;
    }
    return result;
  }

  /**
   * Prints only non-null fields, each as ", name=value". The leading ", " is replaced by the class
   * name at the end.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (summary != null) builder.append(", summary=").append(summary);
    if (description != null) builder.append(", description=").append(description);
    if (owner_email != null) builder.append(", owner_email=").append(owner_email);
    if (authors != null) builder.append(", authors=").append(authors);
    if (book != null) builder.append(", book=").append(book);
    if (isbn != null) builder.append(", isbn=").append(isbn);
    if (content_key != null) builder.append(", content_key=").append(content_key);
    if (publish_state != null) builder.append(", publish_state=").append(publish_state);
    if (preparation_time != null) builder.append(", preparation_time=").append(preparation_time);
    if (cooking_time != null) builder.append(", cooking_time=").append(cooking_time);
    if (max_stand_duration_seconds != null) builder.append(", max_stand_duration_seconds=").append(max_stand_duration_seconds);
    if (serving_size != null) builder.append(", serving_size=").append(serving_size);
    if (difficulty != null) builder.append(", difficulty=").append(difficulty);
    if (quantity != null) builder.append(", quantity=").append(quantity);
    if (ingredients != null) builder.append(", ingredients=").append(ingredients);
    if (instructions != null) builder.append(", instructions=").append(instructions);
    if (pictures != null) builder.append(", pictures=").append(pictures);
    if (assets != null) builder.append(", assets=").append(assets);
    if (scanned_photos != null) builder.append(", scanned_photos=").append(scanned_photos);
    if (utensils != null) builder.append(", utensils=").append(utensils);
    if (appliances != null) builder.append(", appliances=").append(appliances);
    if (moods != null) builder.append(", moods=").append(moods);
    if (courses != null) builder.append(", courses=").append(courses);
    if (course_descriptions != null) builder.append(", course_descriptions=").append(course_descriptions);
    if (tags != null) builder.append(", tags=").append(tags);
    if (can_scale != null) builder.append(", can_scale=").append(can_scale);
    // replace(0, 2, ...) swaps the first ", " for "CPBRecipe{". With only name "Soup" set, ",
    // name=Soup" becomes "CPBRecipe{name=Soup}". If nothing was appended, replace on the empty
    // buffer clamps its end index, and the result is "CPBRecipe{}".
    return builder.replace(0, 2, "CPBRecipe{").append('}').toString();
  }

  /**
   * Publication status, with wire numbers 0 to 3. PUBLISHED is number 0 and also the
   * DEFAULT_PUBLISH_STATE constant.
   */
  public enum PublishState implements WireEnum {
    PUBLISHED(0),

    PRIVATE(1),

    DRAFT(2),

    REVIEW(3);

    /**
     * Codec for this enum, built by ProtoAdapter.newEnumAdapter from the class. It is used for tag
     * 22 in the recipe adapter's size, encode and decode paths.
     */
    public static final ProtoAdapter<PublishState> ADAPTER = ProtoAdapter.newEnumAdapter(PublishState.class);

    private final int value;

    private PublishState(int value) {
      this.value = value;
    }

    /**
     * The number written on the wire. It comes from the constructor argument, not from ordinal(),
     * so reordering the constants does not change the encoding.
     */
    @Override
    public int getValue() {
      return value;
    }

    /**
     * Reverse of getValue(): maps a wire number to its constant, so fromValue(2) gives DRAFT.
     */
    public static PublishState fromValue(int value) {
      switch (value) {
        case 0: return PUBLISHED;
        case 1: return PRIVATE;
        case 2: return DRAFT;
        case 3: return REVIEW;
        // Numbers without a constant, for example 4, give null instead of throwing.
        default: return null;
      }
    }
  }

  /**
   * Recipe difficulty, with wire numbers 0 to 2. BEGINNER is 0 and also DEFAULT_DIFFICULTY.
   */
  public enum Difficulty implements WireEnum {
    BEGINNER(0),

    INTERMEDIATE(1),

    ADVANCED(2);

    /**
     * Codec used for tag 8 in the recipe adapter's size, encode and decode paths.
     */
    public static final ProtoAdapter<Difficulty> ADAPTER = ProtoAdapter.newEnumAdapter(Difficulty.class);

    private final int value;

    private Difficulty(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps 0, 1 and 2 to their constants. Any other number, for example 3, gives null.
     */
    public static Difficulty fromValue(int value) {
      switch (value) {
        case 0: return BEGINNER;
        case 1: return INTERMEDIATE;
        case 2: return ADVANCED;
        default: return null;
      }
    }
  }

  /**
   * One preparation step: free text, a Type, and three unsigned numbers. Like the recipe, it keeps
   * unknown bytes so a decode followed by an encode writes back tags this class does not name.
   */
  public static final class Instruction extends Message<Instruction, Instruction.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Codec for one instruction. The recipe adapter applies it once per element of the
     * instructions list under tag 11.
     */
    public static final ProtoAdapter<Instruction> ADAPTER = new ProtoAdapter_Instruction();

    /**
     * Schema defaults for instruction fields. As in the recipe, nothing in this file applies them,
     * and an absent field stays null.
     */
    public static final Type DEFAULT_TYPE = Type.FREE;

    public static final Integer DEFAULT_DURATION = 0;

    public static final Integer DEFAULT_TRICE_INTERVAL = 0;

    public static final Integer DEFAULT_STAND_TIME = 0;

    public static final String DEFAULT_TEXT = "";

    /**
     * Tags 1 to 5 are dense here, so each field key takes a single byte on the wire.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text;

    /**
     * Enum step kind under tag 2. Unknown numbers are diverted to the unknown fields by decode, as
     * for the recipe enums.
     */
    @WireField(
        tag = 2,
        adapter = "com.dorvovan.protobufs.CPBRecipe$Instruction$Type#ADAPTER"
    )
    public final Type type;

    /**
     * Unsigned varint under tag 3. Nothing in this class ties duration, trice_interval and
     * stand_time together or checks their ranges.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer duration;

    /**
     * Unsigned varint under tag 4, carried like duration.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer trice_interval;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer stand_time;

    /**
     * Short form for callers with no unknown bytes to keep. It supplies ByteString.EMPTY.
     */
    public Instruction(String text, Type type, Integer duration, Integer trice_interval,
        Integer stand_time) {
      this(text, type, duration, trice_interval, stand_time, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build(). The three Integer parameters are adjacent, so
     * their order must match at every call site, or values land in the wrong fields without a
     * compile error.
     */
    public Instruction(String text, Type type, Integer duration, Integer trice_interval,
        Integer stand_time, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.text = text;
      this.type = type;
      this.duration = duration;
      this.trice_interval = trice_interval;
      this.stand_time = stand_time;
    }

    /**
     * Copies the five fields and the unknown bytes into a fresh Builder, so one field can be
     * changed and rebuilt. redact relies on this copy.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.text = text;
      builder.type = type;
      builder.duration = duration;
      builder.trice_interval = trice_interval;
      builder.stand_time = stand_time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality covers the unknown bytes plus all five fields.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Instruction)) return false;
      Instruction o = (Instruction) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(text, o.text)
          && Internal.equals(type, o.type)
          && Internal.equals(duration, o.duration)
          && Internal.equals(trice_interval, o.trice_interval)
          && Internal.equals(stand_time, o.stand_time);
    }

    /**
     * Cached hash over the unknown bytes and the five fields, folded with * 37. A null field adds
     * 0.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (text != null ? text.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (duration != null ? duration.hashCode() : 0);
        result = result * 37 + (trice_interval != null ? trice_interval.hashCode() : 0);
        result = result * 37 + (stand_time != null ? stand_time.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * For text "Stir" and duration 30 with the other fields null, this yields
     * "Instruction{text=Stir, duration=30}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (text != null) builder.append(", text=").append(text);
      if (type != null) builder.append(", type=").append(type);
      if (duration != null) builder.append(", duration=").append(duration);
      if (trice_interval != null) builder.append(", trice_interval=").append(trice_interval);
      if (stand_time != null) builder.append(", stand_time=").append(stand_time);
      return builder.replace(0, 2, "Instruction{").append('}').toString();
    }

    /**
     * Step kind, with wire numbers 0 to 2. FREE is 0 and the DEFAULT_TYPE.
     */
    public enum Type implements WireEnum {
      FREE(0),

      BUSY(1),

      TRICE(2);

      /**
       * Codec used for tag 2 in the instruction adapter.
       */
      public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

      private final int value;

      private Type(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Maps 0 to 2 to constants. Any other number, for example 5, gives null.
       */
      public static Type fromValue(int value) {
        switch (value) {
          case 0: return FREE;
          case 1: return BUSY;
          case 2: return TRICE;
          default: return null;
        }
      }
    }

    /**
     * Mutable holder for an instruction's fields. Setters return the builder for chaining, and
     * build() freezes the values into a new Instruction.
     */
    public static final class Builder extends Message.Builder<Instruction, Builder> {
      public String text;

      public Type type;

      public Integer duration;

      public Integer trice_interval;

      public Integer stand_time;

      public Builder() {
      }

      /**
       * Setters store the value as given, null included. A null leaves the field absent on encode.
       */
      public Builder text(String text) {
        this.text = text;
        return this;
      }

      public Builder type(Type type) {
        this.type = type;
        return this;
      }

      public Builder duration(Integer duration) {
        this.duration = duration;
        return this;
      }

      public Builder trice_interval(Integer trice_interval) {
        this.trice_interval = trice_interval;
        return this;
      }

      public Builder stand_time(Integer stand_time) {
        this.stand_time = stand_time;
        return this;
      }

      /**
       * Hands over the fields together with whatever unknown fields were added, as returned by
       * buildUnknownFields().
       */
      @Override
      public Instruction build() {
        return new Instruction(text, type, duration, trice_interval, stand_time, buildUnknownFields());
      }
    }

    /**
     * Codec for Instruction. encodedSize and encode must skip and include exactly the same fields,
     * or the length prefix written for an embedded instruction will not match its bytes.
     */
    private static final class ProtoAdapter_Instruction extends ProtoAdapter<Instruction> {
      ProtoAdapter_Instruction() {
        // LENGTH_DELIMITED declares that an instruction travels as a length-prefixed record when
        // nested, which is how the recipe stores it under tag 11.
        super(FieldEncoding.LENGTH_DELIMITED, Instruction.class);
      }

      /**
       * Adds the tagged size of each non-null field, then the raw length of the unknown bytes. For
       * example, text "Stir" under tag 1 costs 1 key byte, 1 length byte and 4 bytes, so 6 in all.
       */
      @Override
      public int encodedSize(Instruction value) {
        return (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) : 0)
            + (value.type != null ? Type.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
            + (value.duration != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.duration) : 0)
            + (value.trice_interval != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.trice_interval) : 0)
            + (value.stand_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.stand_time) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes the fields in tag order 1 to 5, then the unknown bytes verbatim, so tags seen
       * during decode but not named here are written out again.
       */
      @Override
      public void encode(ProtoWriter writer, Instruction value) throws IOException {
        if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
        if (value.type != null) Type.ADAPTER.encodeWithTag(writer, 2, value.type);
        if (value.duration != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.duration);
        if (value.trice_interval != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.trice_interval);
        if (value.stand_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.stand_time);
        // Unknown bytes come after the known fields. On re-encode, an unrecognized tag therefore
        // moves to the end even if it came first originally.
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tags until nextTag() returns -1, filling a fresh Builder. A scalar tag seen twice
       * overwrites the earlier value, so the last occurrence wins.
       */
      @Override
      public Instruction decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage goes back to endMessage after the loop. Together the two
        // calls frame this instruction's bytes inside the reader.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
            // An enum number that Type cannot map raises EnumConstantNotFoundException. The
            // handler keeps that number instead of dropping it.
            case 2: {
              try {
                builder.type(Type.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // The number is stored as a VARINT unknown field under tag 2. For example, a wire
                // value of 7 becomes (2, VARINT, 7L), and encode writes it back.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.duration(ProtoAdapter.UINT32.decode(reader)); break;
            case 4: builder.trice_interval(ProtoAdapter.UINT32.decode(reader)); break;
            case 5: builder.stand_time(ProtoAdapter.UINT32.decode(reader)); break;
            // Any other tag is read with the raw codec for its wire encoding and kept. Decoding
            // continues instead of failing on tags this class does not know.
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // Closes the frame opened by beginMessage before the builder is turned into a message.
        reader.endMessage(token);
        return builder.build();
      }

      /**
       * Instruction has no nested messages, so redacting only drops the unknown bytes. Text and
       * numbers come back unchanged.
       */
      @Override
      public Instruction redact(Instruction value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * One ingredient line: name, label, unit, a float amount and a description, under tags 1 to 5.
   */
  public static final class Ingredient extends Message<Ingredient, Ingredient.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Ingredient> ADAPTER = new ProtoAdapter_Ingredient();

    /**
     * The only non-zero numeric default in this class, 1.0f. As elsewhere, nothing here applies
     * it, so an absent amount decodes as null, not 1.0.
     */
    public static final Float DEFAULT_AMOUNT = 1.0f;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_LABEL = "";

    public static final String DEFAULT_UNIT = "";

    public static final String DEFAULT_DESCRIPTION = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String label;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String unit;

    /**
     * Encoded with the FLOAT codec as a fixed 32-bit value, so under tag 4 it always takes 1 key
     * byte plus 4 value bytes, whatever the number.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float amount;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String description;

    /**
     * Short form with ByteString.EMPTY for unknown bytes. Four of the five parameters are Strings,
     * so argument order matters and is not checked by the compiler.
     */
    public Ingredient(String name, String label, String unit, Float amount, String description) {
      this(name, label, unit, amount, description, ByteString.EMPTY);
    }

    public Ingredient(String name, String label, String unit, Float amount, String description,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.label = label;
      this.unit = unit;
      this.amount = amount;
      this.description = description;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name = name;
      builder.label = label;
      builder.unit = unit;
      builder.amount = amount;
      builder.description = description;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality over the unknown bytes and all five fields, compared with Internal.equals.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Ingredient)) return false;
      Ingredient o = (Ingredient) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(label, o.label)
          && Internal.equals(unit, o.unit)
          && Internal.equals(amount, o.amount)
          && Internal.equals(description, o.description);
    }

    /**
     * Cached hash over the unknown bytes and the five fields, with a null field adding 0.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (label != null ? label.hashCode() : 0);
        result = result * 37 + (unit != null ? unit.hashCode() : 0);
        result = result * 37 + (amount != null ? amount.hashCode() : 0);
        result = result * 37 + (description != null ? description.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * For name "salt" and amount 1.0, this yields "Ingredient{name=salt, amount=1.0}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(name);
      if (label != null) builder.append(", label=").append(label);
      if (unit != null) builder.append(", unit=").append(unit);
      if (amount != null) builder.append(", amount=").append(amount);
      if (description != null) builder.append(", description=").append(description);
      return builder.replace(0, 2, "Ingredient{").append('}').toString();
    }

    /**
     * Mutable holder for ingredient values. build() passes them, with the collected unknown
     * fields, to the full constructor.
     */
    public static final class Builder extends Message.Builder<Ingredient, Builder> {
      public String name;

      public String label;

      public String unit;

      public Float amount;

      public String description;

      public Builder() {
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder label(String label) {
        this.label = label;
        return this;
      }

      public Builder unit(String unit) {
        this.unit = unit;
        return this;
      }

      /**
       * Accepts any Float, null included. A null amount is simply not written by encode.
       */
      public Builder amount(Float amount) {
        this.amount = amount;
        return this;
      }

      public Builder description(String description) {
        this.description = description;
        return this;
      }

      @Override
      public Ingredient build() {
        return new Ingredient(name, label, unit, amount, description, buildUnknownFields());
      }
    }

    /**
     * Codec for Ingredient, applied per element of the recipe's tag-10 list.
     */
    private static final class ProtoAdapter_Ingredient extends ProtoAdapter<Ingredient> {
      ProtoAdapter_Ingredient() {
        super(FieldEncoding.LENGTH_DELIMITED, Ingredient.class);
      }

      /**
       * Sums the tagged sizes of the non-null fields plus the unknown bytes. With only unit "g"
       * and amount 2.5, that is (1+1+1) + (1+4) = 8 bytes.
       */
      @Override
      public int encodedSize(Ingredient value) {
        return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
            + (value.label != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.label) : 0)
            + (value.unit != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.unit) : 0)
            + (value.amount != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.amount) : 0)
            + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.description) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes fields in tag order 1 to 5, then the unknown bytes. Each written field must also be
       * counted in encodedSize.
       */
      @Override
      public void encode(ProtoWriter writer, Ingredient value) throws IOException {
        if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        if (value.label != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label);
        if (value.unit != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit);
        if (value.amount != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.amount);
        if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Same loop shape as the other decoders: read tags until -1, set fields on a fresh Builder,
       * and keep unrecognized tags as unknown fields.
       */
      @Override
      public Ingredient decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.label(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.unit(ProtoAdapter.STRING.decode(reader)); break;
            // A repeated tag 4 overwrites the earlier amount, so the last value on the wire is the
            // one kept.
            case 4: builder.amount(ProtoAdapter.FLOAT.decode(reader)); break;
            case 5: builder.description(ProtoAdapter.STRING.decode(reader)); break;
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

      /**
       * No nested messages, so redact only clears the unknown bytes.
       */
      @Override
      public Ingredient redact(Ingredient value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Deprecated-style picture reference with just a URL string and an order number. Asset carries
   * the same two fields plus a content type.
   */
  public static final class Picture extends Message<Picture, Picture.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Picture> ADAPTER = new ProtoAdapter_Picture();

    public static final Integer DEFAULT_ORDER = 0;

    public static final String DEFAULT_URL = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    /**
     * Unsigned order under tag 2. Nothing here sorts pictures by it; the recipe list keeps wire
     * order.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer order;

    public Picture(String url, Integer order) {
      this(url, order, ByteString.EMPTY);
    }

    /**
     * Full constructor: stores both fields and passes the unknown bytes to Message.
     */
    public Picture(String url, Integer order, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.url = url;
      this.order = order;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.url = url;
      builder.order = order;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Picture)) return false;
      Picture o = (Picture) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(url, o.url)
          && Internal.equals(order, o.order);
    }

    /**
     * Hash example with unknown-bytes hash U, url null and order 2: result is U, then U*37 + 0,
     * then (U*37)*37 + 2 = 1369U + 2, with int overflow wrapping.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (url != null ? url.hashCode() : 0);
        result = result * 37 + (order != null ? order.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * With url "a.jpg" and order 1, the output is "Picture{url=a.jpg, order=1}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (url != null) builder.append(", url=").append(url);
      if (order != null) builder.append(", order=").append(order);
      return builder.replace(0, 2, "Picture{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Picture, Builder> {
      public String url;

      public Integer order;

      public Builder() {
      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      public Builder order(Integer order) {
        this.order = order;
        return this;
      }

      @Override
      public Picture build() {
        return new Picture(url, order, buildUnknownFields());
      }
    }

    /**
     * Codec for Picture, applied to each element of the recipe's tag-12 list.
     */
    private static final class ProtoAdapter_Picture extends ProtoAdapter<Picture> {
      ProtoAdapter_Picture() {
        super(FieldEncoding.LENGTH_DELIMITED, Picture.class);
      }

      /**
       * A url "x" and order 0 give (1+1+1) + (1+1) = 5 bytes, plus the unknown bytes' length.
       */
      @Override
      public int encodedSize(Picture value) {
        return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
            + (value.order != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.order) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Picture value) throws IOException {
        if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
        if (value.order != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.order);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tags 1 and 2 into the builder. Any other tag goes to the unknown fields with its
       * wire encoding.
       */
      @Override
      public Picture decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.order(ProtoAdapter.UINT32.decode(reader)); break;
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

      /**
       * Picture has no nested messages, so only the unknown bytes are cleared.
       */
      @Override
      public Picture redact(Picture value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Asset reference: URL, order number and content type string, under tags 1 to 3. It is used by
   * the recipe's tag-24 list.
   */
  public static final class Asset extends Message<Asset, Asset.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Asset> ADAPTER = new ProtoAdapter_Asset();

    public static final Integer DEFAULT_ORDER = 0;

    public static final String DEFAULT_URL = "";

    public static final String DEFAULT_CONTENT_TYPE = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer order;

    /**
     * Content type is a free string. Nothing here checks it against the URL or against a fixed
     * list of types.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String content_type;

    public Asset(String url, Integer order, String content_type) {
      this(url, order, content_type, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build(). url and content_type are both Strings, so their
     * positions must not be swapped.
     */
    public Asset(String url, Integer order, String content_type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.url = url;
      this.order = order;
      this.content_type = content_type;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.url = url;
      builder.order = order;
      builder.content_type = content_type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality over the unknown bytes, url, order and content_type.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Asset)) return false;
      Asset o = (Asset) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(url, o.url)
          && Internal.equals(order, o.order)
          && Internal.equals(content_type, o.content_type);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (url != null ? url.hashCode() : 0);
        result = result * 37 + (order != null ? order.hashCode() : 0);
        result = result * 37 + (content_type != null ? content_type.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * With url "v.mp4" and content_type set, the output reads "Asset{url=v.mp4,
     * content_type=...}", and order is omitted while it is null.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (url != null) builder.append(", url=").append(url);
      if (order != null) builder.append(", order=").append(order);
      if (content_type != null) builder.append(", content_type=").append(content_type);
      return builder.replace(0, 2, "Asset{").append('}').toString();
    }

    /**
     * Mutable holder for asset values. Setters chain, and build() freezes them together with the
     * collected unknown fields.
     */
    public static final class Builder extends Message.Builder<Asset, Builder> {
      public String url;

      public Integer order;

      public String content_type;

      public Builder() {
      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      public Builder order(Integer order) {
        this.order = order;
        return this;
      }

      public Builder content_type(String content_type) {
        this.content_type = content_type;
        return this;
      }

      @Override
      public Asset build() {
        return new Asset(url, order, content_type, buildUnknownFields());
      }
    }

    /**
     * Codec for Asset, applied per element of the recipe's tag-24 list.
     */
    private static final class ProtoAdapter_Asset extends ProtoAdapter<Asset> {
      ProtoAdapter_Asset() {
        super(FieldEncoding.LENGTH_DELIMITED, Asset.class);
      }

      @Override
      public int encodedSize(Asset value) {
        return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
            + (value.order != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.order) : 0)
            + (value.content_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.content_type) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes tags 1, 2 and 3 in order when non-null, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, Asset value) throws IOException {
        if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
        if (value.order != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.order);
        if (value.content_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content_type);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Fills url, order and content_type from tags 1 to 3, and keeps any other tag as an unknown
       * field.
       */
      @Override
      public Asset decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.order(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.content_type(ProtoAdapter.STRING.decode(reader)); break;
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
      public Asset redact(Asset value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Recipe author: a CPBResourceId under tag 1 and a name string under tag 4. Tags 2 and 3 are not
   * handled here, so incoming data using them is kept only as unknown fields.
   */
  public static final class Author extends Message<Author, Author.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Author> ADAPTER = new ProtoAdapter_Author();

    public static final String DEFAULT_FULL_NAME = "";

    /**
     * Nested identifier, encoded and redacted through CPBResourceId.ADAPTER.
     */
    @WireField(
        tag = 1,
        adapter = "com.dorvovan.protobufs.CPBResourceId#ADAPTER"
    )
    public final CPBResourceId person_id;

    /**
     * Name string under tag 4, the only other named field of this message.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String full_name;

    public Author(CPBResourceId person_id, String full_name) {
      this(person_id, full_name, ByteString.EMPTY);
    }

    public Author(CPBResourceId person_id, String full_name, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.person_id = person_id;
      this.full_name = full_name;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.person_id = person_id;
      builder.full_name = full_name;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Author)) return false;
      Author o = (Author) other;
      // Equality over the unknown bytes, person_id and full_name. person_id is compared through
      // its own message equality.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(person_id, o.person_id)
          && Internal.equals(full_name, o.full_name);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (person_id != null ? person_id.hashCode() : 0);
        result = result * 37 + (full_name != null ? full_name.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (person_id != null) builder.append(", person_id=").append(person_id);
      if (full_name != null) builder.append(", full_name=").append(full_name);
      return builder.replace(0, 2, "Author{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Author, Builder> {
      public CPBResourceId person_id;

      public String full_name;

      public Builder() {
      }

      public Builder person_id(CPBResourceId person_id) {
        this.person_id = person_id;
        return this;
      }

      public Builder full_name(String full_name) {
        this.full_name = full_name;
        return this;
      }

      @Override
      public Author build() {
        return new Author(person_id, full_name, buildUnknownFields());
      }
    }

    /**
     * Codec for Author, applied per element of the recipe's tag-3 list.
     */
    private static final class ProtoAdapter_Author extends ProtoAdapter<Author> {
      ProtoAdapter_Author() {
        super(FieldEncoding.LENGTH_DELIMITED, Author.class);
      }

      @Override
      public int encodedSize(Author value) {
        // person_id is sized as a nested length-delimited record, so its cost is its key, its
        // length prefix and CPBResourceId's own encoded size.
        return (value.person_id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(1, value.person_id) : 0)
            + (value.full_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.full_name) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Author value) throws IOException {
        if (value.person_id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 1, value.person_id);
        if (value.full_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.full_name);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Author decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // The nested identifier is decoded by CPBResourceId.ADAPTER, which reads its own
            // framed bytes before this loop continues.
            case 1: builder.person_id(CPBResourceId.ADAPTER.decode(reader)); break;
            case 4: builder.full_name(ProtoAdapter.STRING.decode(reader)); break;
            // Tags such as 2 or 3 fall through to here and are preserved as unknown fields, not
            // dropped.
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

      /**
       * Unlike the flat messages, Author has a nested message, so redact also passes person_id
       * through that message's own redact before the unknown bytes are cleared.
       */
      @Override
      public Author redact(Author value) {
        Builder builder = value.newBuilder();
        // The null check keeps redact from calling CPBResourceId.ADAPTER.redact on an absent
        // identifier.
        if (builder.person_id != null) builder.person_id = CPBResourceId.ADAPTER.redact(builder.person_id);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class CourseDescription extends Message<CourseDescription, CourseDescription.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<CourseDescription> ADAPTER = new ProtoAdapter_CourseDescription();

    public static final Integer DEFAULT_NUMBER_OF_SERVINGS = 0;

    public static final Integer DEFAULT_MINIMUM_NUMBER_OF_SERVINGS = 0;

    public static final Integer DEFAULT_MAXIMUM_NUMBER_OF_SERVINGS = 0;

    public static final String DEFAULT_COURSE = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String course;

    /**
     * Deprecated single count, still encoded under tag 2 and decoded into this field.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @Deprecated
    public final Integer number_of_servings;

    /**
     * Nothing in this class checks that minimum_number_of_servings is at most
     * maximum_number_of_servings: decoding 5 and 2 keeps them as given.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer minimum_number_of_servings;

    /**
     * Unsigned count under tag 4, paired with the minimum under tag 3.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer maximum_number_of_servings;

    /**
     * Short form with ByteString.EMPTY. The three Integer parameters must stay in the order course
     * count, minimum, maximum.
     */
    public CourseDescription(String course, Integer number_of_servings,
        Integer minimum_number_of_servings, Integer maximum_number_of_servings) {
      this(course, number_of_servings, minimum_number_of_servings, maximum_number_of_servings, ByteString.EMPTY);
    }

    public CourseDescription(String course, Integer number_of_servings,
        Integer minimum_number_of_servings, Integer maximum_number_of_servings,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.course = course;
      this.number_of_servings = number_of_servings;
      this.minimum_number_of_servings = minimum_number_of_servings;
      this.maximum_number_of_servings = maximum_number_of_servings;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.course = course;
      builder.number_of_servings = number_of_servings;
      builder.minimum_number_of_servings = minimum_number_of_servings;
      builder.maximum_number_of_servings = maximum_number_of_servings;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality over the unknown bytes and all four fields, the deprecated count included.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CourseDescription)) return false;
      CourseDescription o = (CourseDescription) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(course, o.course)
          && Internal.equals(number_of_servings, o.number_of_servings)
          && Internal.equals(minimum_number_of_servings, o.minimum_number_of_servings)
          && Internal.equals(maximum_number_of_servings, o.maximum_number_of_servings);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (course != null ? course.hashCode() : 0);
        result = result * 37 + (number_of_servings != null ? number_of_servings.hashCode() : 0);
        result = result * 37 + (minimum_number_of_servings != null ? minimum_number_of_servings.hashCode() : 0);
        result = result * 37 + (maximum_number_of_servings != null ? maximum_number_of_servings.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (course != null) builder.append(", course=").append(course);
      if (number_of_servings != null) builder.append(", number_of_servings=").append(number_of_servings);
      if (minimum_number_of_servings != null) builder.append(", minimum_number_of_servings=").append(minimum_number_of_servings);
      if (maximum_number_of_servings != null) builder.append(", maximum_number_of_servings=").append(maximum_number_of_servings);
      return builder.replace(0, 2, "CourseDescription{").append('}').toString();
    }

    /**
     * Mutable holder for course values. The deprecated setter is kept, so old callers still
     * compile, with a warning.
     */
    public static final class Builder extends Message.Builder<CourseDescription, Builder> {
      public String course;

      public Integer number_of_servings;

      public Integer minimum_number_of_servings;

      public Integer maximum_number_of_servings;

      public Builder() {
      }

      public Builder course(String course) {
        this.course = course;
        return this;
      }

      @Deprecated
      public Builder number_of_servings(Integer number_of_servings) {
        this.number_of_servings = number_of_servings;
        return this;
      }

      public Builder minimum_number_of_servings(Integer minimum_number_of_servings) {
        this.minimum_number_of_servings = minimum_number_of_servings;
        return this;
      }

      public Builder maximum_number_of_servings(Integer maximum_number_of_servings) {
        this.maximum_number_of_servings = maximum_number_of_servings;
        return this;
      }

      @Override
      public CourseDescription build() {
        return new CourseDescription(course, number_of_servings, minimum_number_of_servings, maximum_number_of_servings, buildUnknownFields());
      }
    }

    /**
     * Codec for CourseDescription, applied per element of the recipe's tag-28 list.
     */
    private static final class ProtoAdapter_CourseDescription extends ProtoAdapter<CourseDescription> {
      ProtoAdapter_CourseDescription() {
        super(FieldEncoding.LENGTH_DELIMITED, CourseDescription.class);
      }

      @Override
      public int encodedSize(CourseDescription value) {
        return (value.course != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.course) : 0)
            + (value.number_of_servings != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.number_of_servings) : 0)
            + (value.minimum_number_of_servings != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.minimum_number_of_servings) : 0)
            + (value.maximum_number_of_servings != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.maximum_number_of_servings) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CourseDescription value) throws IOException {
        if (value.course != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.course);
        if (value.number_of_servings != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.number_of_servings);
        if (value.minimum_number_of_servings != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.minimum_number_of_servings);
        if (value.maximum_number_of_servings != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.maximum_number_of_servings);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tags 1 to 4 into the builder, keeps any other tag as an unknown field, and closes
       * the frame with endMessage.
       */
      @Override
      public CourseDescription decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.course(ProtoAdapter.STRING.decode(reader)); break;
            // The deprecated count is still read from tag 2, so older data carrying it keeps its
            // value.
            case 2: builder.number_of_servings(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.minimum_number_of_servings(ProtoAdapter.UINT32.decode(reader)); break;
            case 4: builder.maximum_number_of_servings(ProtoAdapter.UINT32.decode(reader)); break;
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

      /**
       * No nested messages, so only the unknown bytes are removed.
       */
      @Override
      public CourseDescription redact(CourseDescription value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Mutable holder for all 28 recipe fields. Decode fills one of these and then calls build();
   * newBuilder() seeds one from an existing recipe.
   */
  public static final class Builder extends Message.Builder<CPBRecipe, Builder> {
    /**
     * Fields are public, so redact and newBuilder assign them directly, bypassing the list element
     * checks in the setters.
     */
    public CPBResourceId id;

    public String name;

    public String summary;

    public String description;

    public String owner_email;

    /**
     * List fields start as mutable lists, so decode can call add() on them directly without a null
     * check.
     */
    public List<Author> authors;

    public String book;

    public String isbn;

    public String content_key;

    public PublishState publish_state;

    public Integer preparation_time;

    public Integer cooking_time;

    public Integer max_stand_duration_seconds;

    public Integer serving_size;

    public Difficulty difficulty;

    public Integer quantity;

    public List<Ingredient> ingredients;

    public List<Instruction> instructions;

    public List<Picture> pictures;

    public List<Asset> assets;

    public List<CPBScannedPhoto> scanned_photos;

    public List<String> utensils;

    public List<String> appliances;

    public List<String> moods;

    public List<String> courses;

    public List<CourseDescription> course_descriptions;

    public List<String> tags;

    public Boolean can_scale;

    /**
     * Creates all twelve list fields empty up front. Without this, the decode cases that append
     * with builder.authors.add(...) and the like would throw NullPointerException on the first
     * repeated tag.
     */
    public Builder() {
      authors = Internal.newMutableList();
      ingredients = Internal.newMutableList();
      instructions = Internal.newMutableList();
      pictures = Internal.newMutableList();
      assets = Internal.newMutableList();
      scanned_photos = Internal.newMutableList();
      utensils = Internal.newMutableList();
      appliances = Internal.newMutableList();
      moods = Internal.newMutableList();
      courses = Internal.newMutableList();
      course_descriptions = Internal.newMutableList();
      tags = Internal.newMutableList();
    }

    /**
     * Scalar setters store the value as given. Null is allowed and means the field is left out
     * when encoding.
     */
    public Builder id(CPBResourceId id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder summary(String summary) {
      this.summary = summary;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder owner_email(String owner_email) {
      this.owner_email = owner_email;
      return this;
    }

    /**
     * List setters check elements with Internal.checkElementsNotNull and then keep the caller's
     * list object itself. Changing that list before build() changes what build() receives.
     */
    public Builder authors(List<Author> authors) {
      Internal.checkElementsNotNull(authors);
      this.authors = authors;
      return this;
    }

    public Builder book(String book) {
      this.book = book;
      return this;
    }

    public Builder isbn(String isbn) {
      this.isbn = isbn;
      return this;
    }

    public Builder content_key(String content_key) {
      this.content_key = content_key;
      return this;
    }

    public Builder publish_state(PublishState publish_state) {
      this.publish_state = publish_state;
      return this;
    }

    public Builder preparation_time(Integer preparation_time) {
      this.preparation_time = preparation_time;
      return this;
    }

    public Builder cooking_time(Integer cooking_time) {
      this.cooking_time = cooking_time;
      return this;
    }

    /**
     * Deprecated setter, kept so existing callers compile, with a warning. The value still reaches
     * the built message.
     */
    @Deprecated
    public Builder max_stand_duration_seconds(Integer max_stand_duration_seconds) {
      this.max_stand_duration_seconds = max_stand_duration_seconds;
      return this;
    }

    @Deprecated
    public Builder serving_size(Integer serving_size) {
      this.serving_size = serving_size;
      return this;
    }

    public Builder difficulty(Difficulty difficulty) {
      this.difficulty = difficulty;
      return this;
    }

    public Builder quantity(Integer quantity) {
      this.quantity = quantity;
      return this;
    }

    /**
     * Like the other list setters, this replaces the whole list instead of appending to it, so
     * entries added earlier are discarded.
     */
    public Builder ingredients(List<Ingredient> ingredients) {
      Internal.checkElementsNotNull(ingredients);
      this.ingredients = ingredients;
      return this;
    }

    public Builder instructions(List<Instruction> instructions) {
      Internal.checkElementsNotNull(instructions);
      this.instructions = instructions;
      return this;
    }

    @Deprecated
    public Builder pictures(List<Picture> pictures) {
      Internal.checkElementsNotNull(pictures);
      this.pictures = pictures;
      return this;
    }

    public Builder assets(List<Asset> assets) {
      Internal.checkElementsNotNull(assets);
      this.assets = assets;
      return this;
    }

    public Builder scanned_photos(List<CPBScannedPhoto> scanned_photos) {
      Internal.checkElementsNotNull(scanned_photos);
      this.scanned_photos = scanned_photos;
      return this;
    }

    public Builder utensils(List<String> utensils) {
      Internal.checkElementsNotNull(utensils);
      this.utensils = utensils;
      return this;
    }

    public Builder appliances(List<String> appliances) {
      Internal.checkElementsNotNull(appliances);
      this.appliances = appliances;
      return this;
    }

    public Builder moods(List<String> moods) {
      Internal.checkElementsNotNull(moods);
      this.moods = moods;
      return this;
    }

    @Deprecated
    public Builder courses(List<String> courses) {
      Internal.checkElementsNotNull(courses);
      this.courses = courses;
      return this;
    }

    public Builder course_descriptions(List<CourseDescription> course_descriptions) {
      Internal.checkElementsNotNull(course_descriptions);
      this.course_descriptions = course_descriptions;
      return this;
    }

    public Builder tags(List<String> tags) {
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    /**
     * Accepts null, true or false. Only a non-null value is written under tag 31.
     */
    public Builder can_scale(Boolean can_scale) {
      this.can_scale = can_scale;
      return this;
    }

    /**
     * Passes every field and the collected unknown bytes to the full constructor, which freezes
     * the lists through immutableCopyOf.
     */
    @Override
    public CPBRecipe build() {
      return new CPBRecipe(id, name, summary, description, owner_email, authors, book, isbn, content_key, publish_state, preparation_time, cooking_time, max_stand_duration_seconds, serving_size, difficulty, quantity, ingredients, instructions, pictures, assets, scanned_photos, utensils, appliances, moods, courses, course_descriptions, tags, can_scale, buildUnknownFields());
    }
  }

  /**
   * Codec for whole recipes. Its four methods must agree on which fields are written under which
   * tags.
   */
  private static final class ProtoAdapter_CPBRecipe extends ProtoAdapter<CPBRecipe> {
    ProtoAdapter_CPBRecipe() {
      // LENGTH_DELIMITED means a recipe nested inside another message is written as a
      // length-prefixed record.
      super(FieldEncoding.LENGTH_DELIMITED, CPBRecipe.class);
    }

    /**
     * Total encoded byte count, matching encode field for field. Scalars count only when non-null.
     * Repeated fields are summed per element by asRepeated(), so an empty list contributes 0. For
     * example, name "Soup" adds 6 bytes (1 key, 1 length, 4 characters).
     */
    @Override
    public int encodedSize(CPBRecipe value) {
      return (value.id != null ? CPBResourceId.ADAPTER.encodedSizeWithTag(16, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
          + (value.summary != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.summary) : 0)
          + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(23, value.description) : 0)
          + (value.owner_email != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.owner_email) : 0)
          + Author.ADAPTER.asRepeated().encodedSizeWithTag(3, value.authors)
          + (value.book != null ? ProtoAdapter.STRING.encodedSizeWithTag(25, value.book) : 0)
          + (value.isbn != null ? ProtoAdapter.STRING.encodedSizeWithTag(26, value.isbn) : 0)
          + (value.content_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(27, value.content_key) : 0)
          + (value.publish_state != null ? PublishState.ADAPTER.encodedSizeWithTag(22, value.publish_state) : 0)
          + (value.preparation_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.preparation_time) : 0)
          + (value.cooking_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.cooking_time) : 0)
          + (value.max_stand_duration_seconds != null ? ProtoAdapter.UINT32.encodedSizeWithTag(21, value.max_stand_duration_seconds) : 0)
          + (value.serving_size != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.serving_size) : 0)
          + (value.difficulty != null ? Difficulty.ADAPTER.encodedSizeWithTag(8, value.difficulty) : 0)
          + (value.quantity != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.quantity) : 0)
          + Ingredient.ADAPTER.asRepeated().encodedSizeWithTag(10, value.ingredients)
          + Instruction.ADAPTER.asRepeated().encodedSizeWithTag(11, value.instructions)
          + Picture.ADAPTER.asRepeated().encodedSizeWithTag(12, value.pictures)
          + Asset.ADAPTER.asRepeated().encodedSizeWithTag(24, value.assets)
          + CPBScannedPhoto.ADAPTER.asRepeated().encodedSizeWithTag(13, value.scanned_photos)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(17, value.utensils)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.appliances)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.moods)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.courses)
          + CourseDescription.ADAPTER.asRepeated().encodedSizeWithTag(28, value.course_descriptions)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(29, value.tags)
          + (value.can_scale != null ? ProtoAdapter.BOOL.encodedSizeWithTag(31, value.can_scale) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in declaration order, not tag order: id (tag 16) goes first, then name (tag
     * 1). Protocol buffer readers, including decode below, accept fields in any order.
     */
    @Override
    public void encode(ProtoWriter writer, CPBRecipe value) throws IOException {
      // The nested identifier is written as a tagged, length-prefixed record through
      // CPBResourceId.ADAPTER.
      if (value.id != null) CPBResourceId.ADAPTER.encodeWithTag(writer, 16, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      if (value.summary != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.summary);
      if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 23, value.description);
      if (value.owner_email != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.owner_email);
      // asRepeated() writes one tagged record per author. An empty list writes nothing, so a
      // decoded recipe gets an empty list back, not a missing one.
      if (value.authors != null) Author.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.authors);
      if (value.book != null) ProtoAdapter.STRING.encodeWithTag(writer, 25, value.book);
      if (value.isbn != null) ProtoAdapter.STRING.encodeWithTag(writer, 26, value.isbn);
      if (value.content_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 27, value.content_key);
      if (value.publish_state != null) PublishState.ADAPTER.encodeWithTag(writer, 22, value.publish_state);
      if (value.preparation_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.preparation_time);
      if (value.cooking_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.cooking_time);
      if (value.max_stand_duration_seconds != null) ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.max_stand_duration_seconds);
      if (value.serving_size != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.serving_size);
      if (value.difficulty != null) Difficulty.ADAPTER.encodeWithTag(writer, 8, value.difficulty);
      if (value.quantity != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.quantity);
      if (value.ingredients != null) Ingredient.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.ingredients);
      if (value.instructions != null) Instruction.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.instructions);
      if (value.pictures != null) Picture.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.pictures);
      if (value.assets != null) Asset.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.assets);
      if (value.scanned_photos != null) CPBScannedPhoto.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.scanned_photos);
      if (value.utensils != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 17, value.utensils);
      if (value.appliances != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.appliances);
      if (value.moods != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.moods);
      if (value.courses != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.courses);
      if (value.course_descriptions != null) CourseDescription.ADAPTER.asRepeated().encodeWithTag(writer, 28, value.course_descriptions);
      if (value.tags != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 29, value.tags);
      if (value.can_scale != null) ProtoAdapter.BOOL.encodeWithTag(writer, 31, value.can_scale);
      // Unknown bytes are written last, after all 28 known fields, whatever position they held in
      // the original data.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Builds a recipe from the wire. Each scalar tag overwrites its builder field, so the last
     * value wins. Each repeated tag appends one element, and unrecognized tags are kept as unknown
     * fields.
     */
    @Override
    public CPBRecipe decode(ProtoReader reader) throws IOException {
      // A fresh Builder provides the empty lists that the repeated cases below append to.
      Builder builder = new Builder();
      // The token pairs with the endMessage call after the loop and frames this recipe's bytes
      // inside the reader.
      long token = reader.beginMessage();
      // The loop ends when nextTag() returns -1, meaning the bytes for this message are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested identifier is decoded by its own adapter. A second tag-16 record replaces
          // the first.
          case 16: builder.id(CPBResourceId.ADAPTER.decode(reader)); break;
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.summary(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.owner_email(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated cases append instead of set, so three tag-3 records in a row give a
          // three-element authors list in arrival order.
          case 3: builder.authors.add(Author.ADAPTER.decode(reader)); break;
          case 25: builder.book(ProtoAdapter.STRING.decode(reader)); break;
          case 26: builder.isbn(ProtoAdapter.STRING.decode(reader)); break;
          case 27: builder.content_key(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number without a PublishState constant throws EnumConstantNotFoundException.
          // It is caught here so the rest of the recipe still decodes.
          case 22: {
            try {
              builder.publish_state(PublishState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps the unmapped number as a VARINT unknown field under the same tag. For
              // example, state 9 becomes (22, VARINT, 9L) and is written again on encode, while
              // publish_state itself stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Unsigned 32-bit values are read into Integer fields. A later tag-4 record overwrites
          // an earlier one.
          case 4: builder.preparation_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.cooking_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 21: builder.max_stand_duration_seconds(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.serving_size(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: {
            try {
              builder.difficulty(Difficulty.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.quantity(ProtoAdapter.UINT32.decode(reader)); break;
          // Nested records are decoded one per occurrence and appended. A failure inside a nested
          // record ends the whole recipe decode with its IOException.
          case 10: builder.ingredients.add(Ingredient.ADAPTER.decode(reader)); break;
          case 11: builder.instructions.add(Instruction.ADAPTER.decode(reader)); break;
          case 12: builder.pictures.add(Picture.ADAPTER.decode(reader)); break;
          case 24: builder.assets.add(Asset.ADAPTER.decode(reader)); break;
          case 13: builder.scanned_photos.add(CPBScannedPhoto.ADAPTER.decode(reader)); break;
          // Each tag-17 string becomes one utensil entry, since repeated strings arrive one record
          // per element.
          case 17: builder.utensils.add(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.appliances.add(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.moods.add(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.courses.add(ProtoAdapter.STRING.decode(reader)); break;
          case 28: builder.course_descriptions.add(CourseDescription.ADAPTER.decode(reader)); break;
          case 29: builder.tags.add(ProtoAdapter.STRING.decode(reader)); break;
          // Boolean under tag 31, read as a varint.
          case 31: builder.can_scale(ProtoAdapter.BOOL.decode(reader)); break;
          // The wire encoding is peeked first so the matching raw codec consumes exactly this
          // field's bytes before the loop reads the next tag.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The frame is closed only after the loop, so every field of this recipe has been consumed
      // before build() runs.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Returns a copy with unknown bytes removed and nested messages passed through their own
     * redact. Strings, numbers, enums and string lists are copied unchanged.
     */
    @Override
    public CPBRecipe redact(CPBRecipe value) {
      Builder builder = value.newBuilder();
      // id is redacted only when present, through CPBResourceId.ADAPTER.
      if (builder.id != null) builder.id = CPBResourceId.ADAPTER.redact(builder.id);
      // Internal.redactElements is called for the seven lists of nested messages. The string lists
      // (utensils, appliances, moods, courses, tags) have nothing to redact and are left as they
      // are.
      Internal.redactElements(builder.authors, Author.ADAPTER);
      Internal.redactElements(builder.ingredients, Ingredient.ADAPTER);
      Internal.redactElements(builder.instructions, Instruction.ADAPTER);
      Internal.redactElements(builder.pictures, Picture.ADAPTER);
      Internal.redactElements(builder.assets, Asset.ADAPTER);
      Internal.redactElements(builder.scanned_photos, CPBScannedPhoto.ADAPTER);
      Internal.redactElements(builder.course_descriptions, CourseDescription.ADAPTER);
      // Unknown bytes are dropped last, so the redacted recipe encodes only its named fields.
      builder.clearUnknownFields();
      // build() freezes the redacted lists through immutableCopyOf, as for any other recipe.
      return builder.build();
    }
  }
}
