/*
 * Converts `User` objects to and from JSON with Moshi. `fromJson` reads each key into a local
 * variable, matching keys by index against a fixed options list and skipping unknown ones. It then
 * builds the `User` in one of two ways. If all three defaultable keys it tracks were present, it
 * calls the ordinary constructor. Otherwise it calls a reflected synthetic constructor whose bit
 * mask picks which parameters take their defaults. `toJson` writes the properties back under the
 * same key names, and both directions share delegate adapters resolved once from the supplied
 * Moshi instance.
 */
package com.eldatra.user.data.api.models

import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.joda.time.DateTime
import com.squareup.moshi.internal.Util

// Code written by Moshi's code gen
class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * `selectName` returns the position of the matched key in this list, so the `when` branches in
     * `fromJson` depend on this exact order; inserting a key shifts every later index. The key
     * `userZipcode` maps to the property `zipCode`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "firstName", "lastName", "email", "birthday", "last4DigitsOfPhoneNumber", "state", "city",
        "userZipcode", "lifetimePointsEarned", "gender", "age", "singleCareNumber",
        "lifetimePrescriptionPointsEarned", "createdDate", "tosAcceptance",
        "pointsAvailableByApplication", "semaphores", "deviceStatus", "isCreatedUserIndicator",
        "active", "deactivatedReason", "phoneNumber", "phoneNumberVerificationStatus",
        "lorlaTecStatus", "duplicateUnverifiedPhoneNumberStatus", "signUpSource",
        "eligibleToLinkSocial", "placeholderEmail", "emailVerified", "pushToken", "fallbackPushToken",
        "pushEnabled")

    /**
     * The last argument is only the property name Moshi puts into its error messages; it does not
     * bind this adapter to the `id` property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * One adapter instance serves every nullable `String` property, in both `fromJson` and
     * `toJson`.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * The Moshi instance must be able to supply an adapter for `DateTime`; if none is registered,
     * `moshi.adapter` throws and this adapter cannot be constructed. It serves both `birthday` and
     * `createdDate`.
     */
    private val timestampAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
        emptySet(), "birthday")

    /**
     * Primitive `double` adapter for `lifetimePointsEarned`, matching the primitive `double`
     * parameter in the reflected constructor lookup.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "lifetimePointsEarned")

    private val enumAdapter: JsonAdapter<User.Gender> = moshi.adapter(User.Gender::class.java,
        emptySet(), "gender")

    /**
     * The boxed `Integer` class is requested here, matching the boxed `Int` parameters given for
     * `age` and `lifetimePrescriptionPointsEarned` in the constructor lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "age")

    /**
     * Builds the runtime type `List<TermsOfServiceAcceptance>` so Moshi can choose an adapter for
     * the element type; `fromJson` rejects a JSON null for this key because `tosAcceptance` is
     * required.
     */
    private val listAdapter: JsonAdapter<List<TermsOfServiceAcceptance>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TermsOfServiceAcceptance::class.java),
            emptySet(), "tosAcceptance")

    private val nullableAvailablePointsByApplicationAdapter: JsonAdapter<AvailablePointsByApplication?>
            = moshi.adapter(AvailablePointsByApplication::class.java, emptySet(),
        "pointsAvailableByApplication")

    /**
     * Parameterized `Map<String, String>` type for `semaphores`; unlike the list above, a null
     * from it is accepted.
     */
    private val nullableMapStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "semaphores")

    private val nullableEnumAdapter: JsonAdapter<User.DeviceStatus?> =
        moshi.adapter(User.DeviceStatus::class.java, emptySet(), "deviceStatus")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCreatedUserIndicator")

    private val nullableEnumAdapter2: JsonAdapter<User.PhoneNumberVerificationStatus?> =
        moshi.adapter(User.PhoneNumberVerificationStatus::class.java, emptySet(),
            "phoneNumberVerificationStatus")

    private val nullableEnumAdapter3: JsonAdapter<LorlaTecStatus?> =
        moshi.adapter(LorlaTecStatus::class.java, emptySet(), "lorlaTecStatus")

    /**
     * Unlike the other enum adapters, a null from this one is rejected in `fromJson`, since
     * `signUpSource` is handled as required.
     */
    private val enumAdapter2: JsonAdapter<User.SignUpSource> =
        moshi.adapter(User.SignUpSource::class.java, emptySet(), "signUpSource")

    /**
     * Primitive `boolean` adapter for `eligibleToLinkSocial`; the boxed `nullableBooleanAdapter`
     * above covers all the nullable `Boolean` properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "eligibleToLinkSocial")

    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * Capacity 26 is the exact length of the resulting text `GeneratedJsonAdapter(User)`.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("User").append(')')
    }

    override fun fromJson(reader: JsonReader): User {
        // Each local starts as null (`eligibleToLinkSocial` as false), so after the loop a missing
        // key can be told apart from a value that was read. A repeated key overwrites the earlier
        // value, since each branch is a plain assignment.
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var birthday: DateTime? = null
        var last4DigitsOfPhoneNumber: String? = null
        var state: String? = null
        var city: String? = null
        var userZipcode: String? = null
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
        var phoneNumber: String? = null
        var phoneNumberVerificationStatus: User.PhoneNumberVerificationStatus? = null
        var lorlaTecStatus: LorlaTecStatus? = null
        var duplicateUnverifiedPhoneNumberStatus: Boolean? = null
        var signUpSource: User.SignUpSource? = null
        // A primitive start value is needed because the synthetic constructor takes a primitive
        // boolean here. When the key is absent, bit 27 stays set and the constructor substitutes
        // User's own default for this false.
        var eligibleToLinkSocial = false
        var placeholderEmail: String? = null
        var emailVerified: Boolean? = null
        var pushToken: String? = null
        var fallbackPushToken: String? = null
        var pushEnabled: Boolean? = null
        // Bit n set means constructor parameter n takes its default. Starting from -1 (all 32 bits
        // set), only the reads for parameters 26, 27 and 28 clear their bits, so the final mask
        // records which of those three keys were absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1, and on that path Moshi leaves the name unconsumed, which is
            // why `skipName` precedes `skipValue`.
            when (reader.selectName(options)) {
                // `id`, `lifetimePointsEarned`, `tosAcceptance`, `signUpSource` and
                // `eligibleToLinkSocial` reject an explicit JSON null with `unexpectedNull`; an
                // absent `id`, `lifetimePointsEarned` or `tosAcceptance` is instead reported after
                // the loop as a missing property.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> birthday = timestampAdapter.fromJson(reader)
                5 -> last4DigitsOfPhoneNumber = nullableStringAdapter.fromJson(reader)
                6 -> state = nullableStringAdapter.fromJson(reader)
                7 -> city = nullableStringAdapter.fromJson(reader)
                8 -> userZipcode = nullableStringAdapter.fromJson(reader)
                9 -> lifetimePointsEarned = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("lifetimePointsEarned", "lifetimePointsEarned", reader)
                10 -> gender = enumAdapter.fromJson(reader)
                11 -> age = intAdapter.fromJson(reader)
                12 -> singleCareNumber = nullableStringAdapter.fromJson(reader)
                13 -> lifetimePrescriptionPointsEarned = intAdapter.fromJson(reader)
                14 -> createdDate = timestampAdapter.fromJson(reader)
                15 -> tosAcceptance = listAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("tosAcceptance", "tosAcceptance", reader)
                16 -> pointsAvailableByApplication =
                    nullableAvailablePointsByApplicationAdapter.fromJson(reader)
                17 -> semaphores = nullableMapStringStringAdapter.fromJson(reader)
                18 -> deviceStatus = nullableEnumAdapter.fromJson(reader)
                19 -> isCreatedUserIndicator = nullableBooleanAdapter.fromJson(reader)
                20 -> active = nullableBooleanAdapter.fromJson(reader)
                21 -> deactivatedReason = nullableStringAdapter.fromJson(reader)
                22 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                23 -> phoneNumberVerificationStatus = nullableEnumAdapter2.fromJson(reader)
                24 -> lorlaTecStatus = nullableEnumAdapter3.fromJson(reader)
                25 -> duplicateUnverifiedPhoneNumberStatus = nullableBooleanAdapter.fromJson(reader)
                26 -> {
                    signUpSource = enumAdapter2.fromJson(reader) ?: throw
                            Util.unexpectedNull("signUpSource", "signUpSource", reader)
                    // -67108865 is ~(1 shl 26), which clears the bit for `signUpSource`, parameter
                    // 26.
                    mask0 = mask0 and -67108865
                }
                27 -> {
                    eligibleToLinkSocial = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("eligibleToLinkSocial", "eligibleToLinkSocial", reader)
                    // -134217729 is ~(1 shl 27), which clears the bit for `eligibleToLinkSocial`,
                    // parameter 27.
                    mask0 = mask0 and -134217729
                }
                28 -> {
                    placeholderEmail = nullableStringAdapter.fromJson(reader)
                    // -268435457 is ~(1 shl 28), which clears the bit for `placeholderEmail`. The
                    // bit is cleared even when the value read is null, so an explicit JSON null
                    // overrides User's default rather than triggering it.
                    mask0 = mask0 and -268435457
                }
                29 -> emailVerified = nullableBooleanAdapter.fromJson(reader)
                30 -> pushToken = nullableStringAdapter.fromJson(reader)
                31 -> fallbackPushToken = nullableStringAdapter.fromJson(reader)
                32 -> pushEnabled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace, which is only valid once the loop has drained every name and
        // value.
        reader.endObject()
        // -469762049 is ~(bits 26, 27 and 28), so this fast path runs only when `signUpSource`,
        // `eligibleToLinkSocial` and `placeholderEmail` were all present. For example, JSON
        // lacking only `placeholderEmail` leaves `mask0` at -201326593 with bit 28 still set, and
        // takes the reflective branch so that property gets its default.
        if (mask0 == -469762049) {
            // The named-argument call passes nothing for the `SparksState` parameter, so User's
            // own default applies there. The cast to `User.SignUpSource` cannot fail, because bit
            // 26 is cleared only after a non-null `signUpSource` was read.
            return User(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                firstName = firstName,
                lastName = lastName,
                email = email,
                birthday = birthday,
                last4DigitsOfPhoneNumber = last4DigitsOfPhoneNumber,
                state = state,
                city = city,
                zipCode = userZipcode,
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
                phoneNumber = phoneNumber,
                phoneNumberVerificationStatus = phoneNumberVerificationStatus,
                lorlaTecStatus = lorlaTecStatus,
                duplicateUnverifiedPhoneNumberStatus = duplicateUnverifiedPhoneNumberStatus,
                signUpSource = signUpSource as User.SignUpSource,
                eligibleToLinkSocial = eligibleToLinkSocial,
                placeholderEmail = placeholderEmail,
                emailVerified = emailVerified,
                pushToken = pushToken,
                fallbackPushToken = fallbackPushToken,
                pushEnabled = pushEnabled
            )
        } else {
            // Copying the volatile field into a local reads it once, so the null check and the
            // later `newInstance` call see the same reference.
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter list must mirror User's synthetic defaults constructor exactly:
                // the 34 declared types in order, then two int masks (one bit a parameter), then the marker. A primitive
                // double or boolean here must match a non-nullable property, and a boxed type must
                // match a nullable one. Any change to User's fields or order needs the same change
                // here, or the lookup throws NoSuchMethodException.
                constructorRef = User::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, DateTime::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Double::class.javaPrimitiveType, User.Gender::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, DateTime::class.java,
                    List::class.java, AvailablePointsByApplication::class.java,
                    Map::class.java, User.DeviceStatus::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    User.PhoneNumberVerificationStatus::class.java, LorlaTecStatus::class.java,
                    Boolean::class.javaObjectType, User.SignUpSource::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java,
                    com.eldatra.sparks.data.api.models.SparksState::class.java, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Storing the constructor lets later reads skip the reflective search.
                this.constructorRef = constructorRef
            }

            // The required properties are checked while the argument list is built, so a missing
            // `id`, `lifetimePointsEarned` or `tosAcceptance` throws before the constructor runs.
            // Any exception thrown inside User's constructor reaches the caller wrapped in
            // `InvocationTargetException`. In the mask, -1073741825 is ~(1 shl 30) and 2147483647
            // is ~(1 shl 31), which clear the bits for `emailVerified` and `pushToken`. The second
            // mask, 0, covers parameters 32 and 33.
            return constructorRef.newInstance(id
                ?: throw Util.missingProperty("id", "id", reader), firstName, lastName, email,
                birthday, last4DigitsOfPhoneNumber, state, city, userZipcode, lifetimePointsEarned
                ?: throw Util.missingProperty("lifetimePointsEarned", "lifetimePointsEarned", reader),
                gender, age, singleCareNumber, lifetimePrescriptionPointsEarned, createdDate,
                tosAcceptance ?: throw Util.missingProperty("tosAcceptance", "tosAcceptance", reader),
                pointsAvailableByApplication, semaphores, deviceStatus, isCreatedUserIndicator,
                active, deactivatedReason, phoneNumber, phoneNumberVerificationStatus,
                lorlaTecStatus, duplicateUnverifiedPhoneNumberStatus, signUpSource,
                eligibleToLinkSocial, placeholderEmail, null, emailVerified, pushToken,
                fallbackPushToken, pushEnabled,
                // sparks (bit 29) keeps its default; the four push fields pass as read (null when absent).
                mask0 and -1073741825 and 2147483647, 0, /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Writes every property, including nulls, so the output always carries all 33 keys in the same
     * order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        // Callers that may hold a null `User` need the `nullSafe()` wrapper; called directly, a
        // null value is rejected rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        // Each `writer.name` call must be followed by exactly one value write, and `beginObject`
        // and `endObject` must bracket every pair, or the writer throws.
        writer.beginObject()
        writer.name("id")
        // `id` uses the non-null `String` adapter, matching the required handling in `fromJson`.
        stringAdapter.toJson(writer, value_.id)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("birthday")
        timestampAdapter.toJson(writer, value_.birthday)
        writer.name("last4DigitsOfPhoneNumber")
        nullableStringAdapter.toJson(writer, value_.last4DigitsOfPhoneNumber)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("userZipcode")
        // The property `zipCode` goes out under the key `userZipcode`, mirroring `fromJson`, so a
        // round trip keeps the value.
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.name("lifetimePointsEarned")
        // `lifetimePointsEarned` goes through the same primitive `double` adapter that reads it.
        doubleAdapter.toJson(writer, value_.lifetimePointsEarned)
        writer.name("gender")
        enumAdapter.toJson(writer, value_.gender)
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("singleCareNumber")
        nullableStringAdapter.toJson(writer, value_.singleCareNumber)
        writer.name("lifetimePrescriptionPointsEarned")
        intAdapter.toJson(writer, value_.lifetimePrescriptionPointsEarned)
        writer.name("createdDate")
        timestampAdapter.toJson(writer, value_.createdDate)
        writer.name("tosAcceptance")
        // The list adapter writes each `TermsOfServiceAcceptance` through the element adapter
        // Moshi chose for it.
        listAdapter.toJson(writer, value_.tosAcceptance)
        writer.name("pointsAvailableByApplication")
        nullableAvailablePointsByApplicationAdapter.toJson(writer,
            value_.pointsAvailableByApplication)
        writer.name("semaphores")
        nullableMapStringStringAdapter.toJson(writer, value_.semaphores)
        writer.name("deviceStatus")
        nullableEnumAdapter.toJson(writer, value_.deviceStatus)
        writer.name("isCreatedUserIndicator")
        nullableBooleanAdapter.toJson(writer, value_.isCreatedUserIndicator)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("deactivatedReason")
        nullableStringAdapter.toJson(writer, value_.deactivatedReason)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("phoneNumberVerificationStatus")
        nullableEnumAdapter2.toJson(writer, value_.phoneNumberVerificationStatus)
        writer.name("lorlaTecStatus")
        nullableEnumAdapter3.toJson(writer, value_.lorlaTecStatus)
        writer.name("duplicateUnverifiedPhoneNumberStatus")
        nullableBooleanAdapter.toJson(writer, value_.duplicateUnverifiedPhoneNumberStatus)
        writer.name("signUpSource")
        // `signUpSource` and `eligibleToLinkSocial` use the non-null adapters, as in `fromJson`.
        enumAdapter2.toJson(writer, value_.signUpSource)
        writer.name("eligibleToLinkSocial")
        booleanAdapter.toJson(writer, value_.eligibleToLinkSocial)
        writer.name("placeholderEmail")
        nullableStringAdapter.toJson(writer, value_.placeholderEmail)
        // No key is written for the `SparksState` constructor parameter, just as `fromJson` never
        // reads one, so that value always comes from User's default after a round trip.
        writer.name("emailVerified")
        nullableBooleanAdapter.toJson(writer, value_.emailVerified)
        writer.name("pushToken")
        nullableStringAdapter.toJson(writer, value_.pushToken)
        writer.name("fallbackPushToken")
        nullableStringAdapter.toJson(writer, value_.fallbackPushToken)
        writer.name("pushEnabled")
        nullableBooleanAdapter.toJson(writer, value_.pushEnabled)
        // Closes the object opened at the top of the method.
        writer.endObject()
    }
}
