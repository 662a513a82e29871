/*
 * Converts a User to and from a JSON object with Moshi, using the thirty key names in options.
 * Adapters for each value type are fetched from the Moshi instance once, at construction, and are
 * shared by every property of that type. fromJson reads keys in any order into local variables. A
 * bit mask records which of the four trailing parameters with defaults actually appeared, and
 * fromJson then builds the User either through its ordinary constructor or, when any of those four
 * is absent, through a reflectively found defaults constructor cached in constructorRef. toJson
 * writes each of the thirty names back in one fixed order, through the same adapters.
 */
package com.eldatra.data.user.api.models

import com.eldatra.sparks.data.api.models.SparksState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import org.joda.time.DateTime
import java.lang.reflect.Constructor

/**
 * Per-call state lives in fromJson's locals, so an instance keeps only the adapters and the
 * constructor cache between calls.
 */
@Suppress("redundant_projection", "unchecked_cast")
public class UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<User>() {
  /**
   * The position of each name here is the index that selectName returns, and fromJson's when
   * branches and mask bits are numbered by it. Reordering or inserting a name means renumbering
   * both. The key "userZipcode" is read into zipCode, and "phoneNumber" is read into
   * last4DigitsOfPhoneNumber1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName",
      "email", "birthday", "last4DigitsOfPhoneNumber", "state", "city", "userZipcode",
      "lifetimePointsEarned", "gender", "age", "singleCareNumber",
      "lifetimePrescriptionPointsEarned", "createdDate", "tosAcceptance",
      "pointsAvailableByApplication", "semaphores", "deviceStatus", "isCreatedUserIndicator",
      "active", "deactivatedReason", "phoneNumber", "phoneNumberVerificationStatus",
      "lorlaTecStatus", "duplicateUnverifiedPhoneNumberStatus", "signUpSource",
      "eligibleToLinkSocial", "placeholderEmail", "sparks")

  /**
   * This String adapter is used only for id. fromJson turns a null result from it into an error,
   * while the other String properties accept null.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by every other String property, including deactivatedReason, placeholderEmail and the
   * value under "phoneNumber".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * Shared by birthday and createdDate, since both are DateTime values. Their JSON form is
   * whatever adapter the Moshi instance has registered for DateTime.
   */
  private val birthdayAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
      emptySet(), "birthday")

  /**
   * Primitive double adapter for lifetimePointsEarned. fromJson additionally rejects a null
   * result, so this property must be present and non-null.
   */
  private val lifetimePointsEarnedAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "lifetimePointsEarned")

  private val genderAdapter: JsonAdapter<User.Gender?> = moshi.adapter(User.Gender::class.java,
      emptySet(), "gender")

  /**
   * Boxed Int adapter shared by age and lifetimePrescriptionPointsEarned, both of which may be
   * null or absent.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "age")

  /**
   * Reads a List of TermsOfServiceAcceptance. A null result or a missing key makes fromJson throw,
   * because tosAcceptance has no default and is not nullable.
   */
  private val tosAcceptanceAdapter: JsonAdapter<List<TermsOfServiceAcceptance>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TermsOfServiceAcceptance::class.java),
      emptySet(), "tosAcceptance")

  private val pointsAvailableAdapter: JsonAdapter<AvailablePointsByApplication?> =
      moshi.adapter(AvailablePointsByApplication::class.java, emptySet(), "pointsAvailableByApplication")

  private val semaphoresAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "semaphores")

  private val deviceStatusAdapter: JsonAdapter<User.DeviceStatus?> =
      moshi.adapter(User.DeviceStatus::class.java, emptySet(), "deviceStatus")

  /**
   * Boxed Boolean adapter shared by isCreatedUserIndicator, active and
   * duplicateUnverifiedPhoneNumberStatus, which may all be null. eligibleToLinkSocial uses its own
   * primitive adapter instead.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isCreatedUserIndicator")

  private val phoneNumberVerificationStatusAdapter: JsonAdapter<User.PhoneVerificationStatus?> =
      moshi.adapter(User.PhoneVerificationStatus::class.java, emptySet(), "phoneNumberVerificationStatus")

  private val lorlaTecStatusAdapter: JsonAdapter<LorlaTecStatus?> =
      moshi.adapter(LorlaTecStatus::class.java, emptySet(), "lorlaTecStatus")

  /**
   * signUpSource must be non-null when its key is present, but the key may be absent, in which
   * case User's default is used.
   */
  private val signUpSourceAdapter: JsonAdapter<User.SignUpSource> =
      moshi.adapter(User.SignUpSource::class.java, emptySet(), "signUpSource")

  private val eligibleToLinkSocialAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "eligibleToLinkSocial")

  private val sparksAdapter: JsonAdapter<SparksState?> =
      moshi.adapter(SparksState::class.java, emptySet(), "sparks")

  /**
   * Caches the defaults constructor after its first lookup. Volatile makes the stored reference
   * visible across threads; concurrent first calls may each do the lookup, and the last write is
   * kept.
   */
  @Volatile
  private var constructorRef: Constructor<User>? = null

  /**
   * Returns a fixed label for debugging and logs. It does not depend on any parsed data.
   */
  override fun toString(): String = buildString(23) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  /**
   * Reads one JSON object into a User. id, lifetimePointsEarned and tosAcceptance are required: an
   * explicit JSON null throws unexpectedNull inside the loop, and an absent key throws
   * missingProperty after endObject. Other locals stay null when their key is absent. If a key
   * repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): User {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var birthday: DateTime? = null
    var last4DigitsOfPhoneNumber: String? = null
    var state: String? = null
    var city: String? = null
    var zipCode: String? = null
    var lifetimePointsEarned: Double? = null
    var gender: User.Gender? = null
    var age: Int? = null
    var singleCareNumber: String? = null
    var lifetimePrescriptionPointsEarned: Int? = null
    var createdDate: DateTime? = null
    var tosAcceptance: List<TermsOfServiceAcceptance>? = null
    var pointsAvailableByApplication: AvailablePointsByApplication? = null
    var semaphores: Map<String, String>? = null
    var deviceStatus: User.DeviceStatus? = null
    var isCreatedUserIndicator: Boolean? = null
    var active: Boolean? = null
    var deactivatedReason: String? = null
    var last4DigitsOfPhoneNumber1: String? = null
    var phoneNumberVerificationStatus: User.PhoneVerificationStatus? = null
    var lorlaTecStatus: LorlaTecStatus? = null
    var duplicateUnverifiedPhoneNumberStatus: Boolean? = null
    var signUpSource: User.SignUpSource? = null
    // Starts as false, not null, so the reflective call gets a non-null value for the primitive
    // boolean parameter when the key is absent. Bit 27 then stays set, so the constructor ignores
    // this value and uses its own default.
    var eligibleToLinkSocial: Boolean? = false
    var placeholderEmail: String? = null
    var sparks: SparksState? = null
    // All 32 bits start set. Bits 26 to 29 belong to signUpSource, eligibleToLinkSocial,
    // placeholderEmail and sparks, the parameters at those positions. Each key's branch clears its
    // own bit, and a bit still set tells the defaults constructor to use User's default for that
    // parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Yields the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // firstName
          firstName = stringAdapter.fromJson(reader)
        }
        2 -> {
          // lastName
          lastName = stringAdapter.fromJson(reader)
        }
        3 -> {
          // email
          email = stringAdapter.fromJson(reader)
        }
        4 -> {
          // birthday
          birthday = birthdayAdapter.fromJson(reader)
        }
        5 -> {
          // last4DigitsOfPhoneNumber
          last4DigitsOfPhoneNumber = stringAdapter.fromJson(reader)
        }
        6 -> {
          // state
          state = stringAdapter.fromJson(reader)
        }
        7 -> {
          // city
          city = stringAdapter.fromJson(reader)
        }
        8 -> {
          // userZipcode
          zipCode = stringAdapter.fromJson(reader)
        }
        9 -> {
          // lifetimePointsEarned
          lifetimePointsEarned = lifetimePointsEarnedAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("lifetimePointsEarned", "lifetimePointsEarned", reader)
        }
        10 -> {
          // gender
          gender = genderAdapter.fromJson(reader)
        }
        11 -> {
          // age
          age = integerAdapter.fromJson(reader)
        }
        12 -> {
          // singleCareNumber
          singleCareNumber = stringAdapter.fromJson(reader)
        }
        13 -> {
          // lifetimePrescriptionPointsEarned
          lifetimePrescriptionPointsEarned = integerAdapter.fromJson(reader)
        }
        14 -> {
          // createdDate
          createdDate = birthdayAdapter.fromJson(reader)
        }
        15 -> {
          // tosAcceptance
          tosAcceptance = tosAcceptanceAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("tosAcceptance", "tosAcceptance", reader)
        }
        16 -> {
          // pointsAvailableByApplication
          pointsAvailableByApplication = pointsAvailableAdapter.fromJson(reader)
        }
        17 -> {
          // semaphores
          semaphores = semaphoresAdapter.fromJson(reader)
        }
        18 -> {
          // deviceStatus
          deviceStatus = deviceStatusAdapter.fromJson(reader)
        }
        19 -> {
          // isCreatedUserIndicator
          isCreatedUserIndicator = booleanAdapter.fromJson(reader)
        }
        20 -> {
          // active
          active = booleanAdapter.fromJson(reader)
        }
        21 -> {
          // deactivatedReason
          deactivatedReason = stringAdapter.fromJson(reader)
        }
        // The value under "phoneNumber" is held here and passed to User's phoneNumber parameter,
        // not to last4DigitsOfPhoneNumber.
        22 -> {
          // phoneNumber
          last4DigitsOfPhoneNumber1 = stringAdapter.fromJson(reader)
        }
        23 -> {
          // phoneNumberVerificationStatus
          phoneNumberVerificationStatus = phoneNumberVerificationStatusAdapter.fromJson(reader)
        }
        24 -> {
          // lorlaTecStatus
          lorlaTecStatus = lorlaTecStatusAdapter.fromJson(reader)
        }
        25 -> {
          // duplicateUnverifiedPhoneNumberStatus
          duplicateUnverifiedPhoneNumberStatus = booleanAdapter.fromJson(reader)
        }
        26 -> {
          // signUpSource
          signUpSource = signUpSourceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("signUpSource", "signUpSource", reader)
          // Clears bit 26. This line is only reached after the null check above passes. Example:
          // -1 and 0xfbffffff leaves 0xfbffffff.
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          // eligibleToLinkSocial
          eligibleToLinkSocial = eligibleToLinkSocialAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("eligibleToLinkSocial", "eligibleToLinkSocial", reader)
          // Clears bit 27, again only after a non-null value has been read.
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          // placeholderEmail
          placeholderEmail = stringAdapter.fromJson(reader)
          // Clears bit 28 even when the value is a JSON null. An explicit null is therefore passed
          // through as null rather than replaced by User's default.
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          // sparks
          sparks = sparksAdapter.fromJson(reader)
          // Clears bit 29 whether or not the value is null, just as for placeholderEmail.
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, and leaves
          // mask0 unchanged.
          reader.skipValue()
        }
      }
    }
    // Closes the object. The checks for required properties run only after this, once every key
    // has been seen.
    reader.endObject()
    // 0xc3ffffff equals -1 with bits 26 to 29 cleared, meaning all four defaulted keys were seen.
    // Example: JSON without placeholderEmail and sparks ends with mask0 at 0xf3ffffff. That does
    // not match, so the reflective branch runs with bits 28 and 29 set.
    if (mask0 == 0xc3ffffff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return User(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        firstName = firstName,
        lastName = lastName,
        email = email,
        birthday = birthday,
        last4DigitsOfPhoneNumber = last4DigitsOfPhoneNumber,
        state = state,
        city = city,
        zipCode = zipCode,
        lifetimePointsEarned = lifetimePointsEarned ?: throw
            Util.missingProperty("lifetimePointsEarned", "lifetimePointsEarned", reader),
        gender = gender,
        age = age,
        singleCareNumber = singleCareNumber,
        lifetimePrescriptionPointsEarned = lifetimePrescriptionPointsEarned,
        createdDate = createdDate,
        tosAcceptance = tosAcceptance ?: throw
            Util.missingProperty("tosAcceptance", "tosAcceptance", reader),
        pointsAvailableByApplication = pointsAvailableByApplication,
        semaphores = semaphores,
        deviceStatus = deviceStatus,
        isCreatedUserIndicator = isCreatedUserIndicator,
        active = active,
        deactivatedReason = deactivatedReason,
        phoneNumber = last4DigitsOfPhoneNumber1,
        phoneNumberVerificationStatus = phoneNumberVerificationStatus,
        lorlaTecStatus = lorlaTecStatus,
        duplicateUnverifiedPhoneNumberStatus = duplicateUnverifiedPhoneNumberStatus,
        signUpSource = signUpSource as User.SignUpSource,
        eligibleToLinkSocial = eligibleToLinkSocial!!,
        placeholderEmail = placeholderEmail,
        sparks = sparks
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default mask)
      val localConstructor: Constructor<User> = this.constructorRef ?: User::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          DateTime::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Double::class.javaPrimitiveType, User.Gender::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          DateTime::class.java, List::class.java, AvailablePointsByApplication::class.java,
          Map::class.java, User.DeviceStatus::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          User.PhoneVerificationStatus::class.java, LorlaTecStatus::class.java,
          Boolean::class.javaObjectType, User.SignUpSource::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, SparksState::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
        // The constructor is stored only after a successful lookup. If getDeclaredConstructor
        // throws NoSuchMethodException, the cache stays empty and the next call tries again.
        this.constructorRef = it
      }
      // Arguments must follow the parameter types listed in the lookup above, one for one. After
      // the thirty values come mask0, for the primitive int slot, and null, for the
      // DefaultConstructorMarker slot. A missing required property still throws here before the
      // instance is created.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          firstName,
          lastName,
          email,
          birthday,
          last4DigitsOfPhoneNumber,
          state,
          city,
          zipCode,
          lifetimePointsEarned ?: throw Util.missingProperty("lifetimePointsEarned",
          "lifetimePointsEarned", reader),
          gender,
          age,
          singleCareNumber,
          lifetimePrescriptionPointsEarned,
          createdDate,
          tosAcceptance ?: throw Util.missingProperty("tosAcceptance", "tosAcceptance", reader),
          pointsAvailableByApplication,
          semaphores,
          deviceStatus,
          isCreatedUserIndicator,
          active,
          deactivatedReason,
          last4DigitsOfPhoneNumber1,
          phoneNumberVerificationStatus,
          lorlaTecStatus,
          duplicateUnverifiedPhoneNumberStatus,
          signUpSource,
          eligibleToLinkSocial,
          placeholderEmail,
          sparks,
          mask0,
          null
      )
    }
  }

  /**
   * Writes names in the same order as options, passing each property, null or not, to the same
   * adapter fromJson uses. Whether a name with a null value appears in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: User?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("birthday")
    birthdayAdapter.toJson(writer, value.birthday)
    writer.name("last4DigitsOfPhoneNumber")
    stringAdapter.toJson(writer, value.last4DigitsOfPhoneNumber)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    // zipCode is written under "userZipcode", the key fromJson reads back into zipCode.
    writer.name("userZipcode")
    stringAdapter.toJson(writer, value.zipCode)
    writer.name("lifetimePointsEarned")
    lifetimePointsEarnedAdapter.toJson(writer, value.lifetimePointsEarned)
    writer.name("gender")
    genderAdapter.toJson(writer, value.gender)
    writer.name("age")
    integerAdapter.toJson(writer, value.age)
    writer.name("singleCareNumber")
    stringAdapter.toJson(writer, value.singleCareNumber)
    writer.name("lifetimePrescriptionPointsEarned")
    integerAdapter.toJson(writer, value.lifetimePrescriptionPointsEarned)
    writer.name("createdDate")
    birthdayAdapter.toJson(writer, value.createdDate)
    writer.name("tosAcceptance")
    tosAcceptanceAdapter.toJson(writer, value.tosAcceptance)
    writer.name("pointsAvailableByApplication")
    pointsAvailableAdapter.toJson(writer, value.pointsAvailableByApplication)
    writer.name("semaphores")
    semaphoresAdapter.toJson(writer, value.semaphores)
    writer.name("deviceStatus")
    deviceStatusAdapter.toJson(writer, value.deviceStatus)
    writer.name("isCreatedUserIndicator")
    booleanAdapter.toJson(writer, value.isCreatedUserIndicator)
    writer.name("active")
    booleanAdapter.toJson(writer, value.active)
    writer.name("deactivatedReason")
    stringAdapter.toJson(writer, value.deactivatedReason)
    // phoneNumber is written under "phoneNumber", which fromJson reads into
    // last4DigitsOfPhoneNumber1 and passes back as phoneNumber.
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("phoneNumberVerificationStatus")
    phoneNumberVerificationStatusAdapter.toJson(writer, value.phoneNumberVerificationStatus)
    writer.name("lorlaTecStatus")
    lorlaTecStatusAdapter.toJson(writer, value.lorlaTecStatus)
    writer.name("duplicateUnverifiedPhoneNumberStatus")
    booleanAdapter.toJson(writer, value.duplicateUnverifiedPhoneNumberStatus)
    writer.name("signUpSource")
    signUpSourceAdapter.toJson(writer, value.signUpSource)
    writer.name("eligibleToLinkSocial")
    eligibleToLinkSocialAdapter.toJson(writer, value.eligibleToLinkSocial)
    // If the writer drops nulls, a null placeholderEmail or sparks is absent when read back.
    // User's default is then used instead of null.
    writer.name("placeholderEmail")
    stringAdapter.toJson(writer, value.placeholderEmail)
    writer.name("sparks")
    sparksAdapter.toJson(writer, value.sparks)
    // Closes the object opened above, after all thirty names have been written.
    writer.endObject()
  }
}
