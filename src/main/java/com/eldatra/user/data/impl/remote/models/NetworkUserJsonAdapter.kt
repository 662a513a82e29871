/*
 * Reads and writes NetworkUser as a JSON object through Moshi, with one key per constructor
 * parameter in a fixed order. fromJson matches each key to an index in options and hands the value
 * to a per-type adapter stored in the fields. It keeps the values it reads in locals, plus a bit
 * mask for the five trailing parameters that carry defaults. When the object closes, it calls the
 * primary constructor if all five were present; otherwise it reflectively calls the defaults
 * constructor with the mask and caches that Constructor in a volatile field. toJson writes every
 * property back under the same key names.
 */
package com.eldatra.user.data.impl.remote.models

import com.eldatra.appupdate.core.api.models.AppUpdate
import com.eldatra.sparks.data.api.models.SparksState
import com.eldatra.user.data.api.models.AvailablePointsByApplication
import com.eldatra.user.data.api.models.LorlaTecStatus
import com.eldatra.user.data.api.models.TermsOfServiceAcceptance
import com.eldatra.user.data.api.models.User

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import org.joda.time.DateTime

/**
 * Each nested adapter is looked up once, while this adapter is built. A Moshi that lacks an
 * adapter for any of these types (DateTime, the enums, AppUpdate, SparksState and so on) makes
 * construction throw, not a later read.
 */
class NetworkUserJsonAdapter (moshi: Moshi) :
JsonAdapter<com.eldatra.user.data.impl.remote.models.NetworkUser>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, and the
     * when branches rely on it. Inserting or moving a name shifts every later branch and the bit
     * numbers tied to keys 26 to 30.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName",
        "email", "birthday", "last4DigitsOfPhoneNumber", "state", "city", "userZipcode",
        "lifetimePointsEarned", "gender", "age", "singleCareNumber",
        "lifetimePrescriptionPointsEarned", "createdDate", "tosAcceptance",
        "pointsAvailableByApplication", "semaphores", "deviceStatus", "isCreatedUserIndicator",
        "active", "deactivatedReason", "phoneNumber", "phoneNumberVerificationStatus",
        "lorlaTecStatus", "duplicateUnverifiedPhoneNumberStatus", "signUpSource",
        "eligibleToLinkSocial", "placeholderEmail", "sparks", "appUpdate")

    /**
     * Used only for id. fromJson turns a JSON null into an unexpectedNull error, so id is never
     * null once it has been read.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * One String adapter shared by every optional text field, from firstName through
     * placeholderEmail. A null value passes through as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "firstName")

    /**
     * Also reused for createdDate, so both date fields go through the same DateTime conversion.
     */
    private val birthdayAdapter: JsonAdapter<DateTime?>
            = moshi.adapter(DateTime::class.java,
        emptySet(), "birthday")

    /**
     * Looked up for primitive double. fromJson rejects a JSON null for lifetimePointsEarned with
     * unexpectedNull.
     */
    private val lifetimePointsEarnedAdapter: JsonAdapter<Double>
            = moshi.adapter(Double::class.javaPrimitiveType!!,
        emptySet(), "lifetimePointsEarned")

    private val genderAdapter: JsonAdapter<User.Gender?>
            = moshi.adapter(User.Gender::class.java,
        emptySet(), "gender")

    /**
     * Boxed Int, so null is allowed. Shared by age and lifetimePrescriptionPointsEarned.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "age")

    /**
     * The parameterized List type keeps the element type, so each entry is decoded as
     * TermsOfServiceAcceptance. The list itself must not be null.
     */
    private val tosAcceptanceAdapter: JsonAdapter<List<TermsOfServiceAcceptance>>
            = moshi.adapter(Types.newParameterizedType(List::class.java, TermsOfServiceAcceptance::class.java),
        emptySet(), "tosAcceptance")

    private val pointsAvailableByApplicationAdapter: JsonAdapter<AvailablePointsByApplication?>
            = moshi.adapter(AvailablePointsByApplication::class.java,
        emptySet(), "pointsAvailableByApplication")

    /**
     * Decodes semaphores as a String-to-String map. The map may be null.
     */
    private val semaphoresAdapter: JsonAdapter<Map<String, String>?>
            = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, String::class.java), emptySet(), "semaphores")

    private val deviceStatusAdapter: JsonAdapter<User.DeviceStatus?>
            = moshi.adapter(User.DeviceStatus::class.java,
        emptySet(), "deviceStatus")

    /**
     * Boxed Boolean shared by isCreatedUserIndicator, active and
     * duplicateUnverifiedPhoneNumberStatus, all of which accept null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?>
            = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isCreatedUserIndicator")

    private val phoneNumberVerificationStatusAdapter: JsonAdapter<User.PhoneNumberVerificationStatus?>
            = moshi.adapter(User.PhoneNumberVerificationStatus::class.java,
        emptySet(), "phoneNumberVerificationStatus")

    private val lorlaTecStatusAdapter: JsonAdapter<LorlaTecStatus?>
            = moshi.adapter(LorlaTecStatus::class.java,
        emptySet(), "lorlaTecStatus")

    private val signUpSourceAdapter: JsonAdapter<User.SignUpSource?>
            = moshi.adapter(User.SignUpSource::class.java,
        emptySet(), "signUpSource")

    /**
     * Primitive boolean, unlike booleanAdapter, because eligibleToLinkSocial is a non-null
     * parameter. A JSON null for it is rejected.
     */
    private val eligibleToLinkSocialAdapter: JsonAdapter<Boolean>
            = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "eligibleToLinkSocial")

    private val sparksAdapter: JsonAdapter<SparksState?>
            = moshi.adapter(SparksState::class.java,
        emptySet(), "sparks")

    /**
     * Non-null type. A JSON null under appUpdate throws in fromJson.
     */
    private val appUpdateAdapter: JsonAdapter<AppUpdate>
            = moshi.adapter(AppUpdate::class.java,
        emptySet(), "appUpdate")

    /**
     * Holds the defaults constructor after its first lookup. It is volatile, so a value stored by
     * one thread is visible to other threads without locking. If two threads race, each looks the
     * constructor up itself and stores it.
     */
    @Volatile
    private var cachedConstructor: Constructor<NetworkUser>? = null

    /**
     * Expects the reader to be positioned at an object and consumes all of it. The required fields
     * id, lifetimePointsEarned and tosAcceptance fail with unexpectedNull when their value is null
     * and with missingProperty when the key is absent. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): com.eldatra.user.data.impl.remote.models.NetworkUser {
        // Each cleared bit marks a defaulted constructor parameter that was read from the JSON
        var result0 = -1
        reader.beginObject()
        // Every local starts as null, so an absent key can be told apart from one that was read.
        var id0: String? = null
        var firstName0: String? = null
        var lastName0: String? = null
        var email0: String? = null
        var birthday0: DateTime? = null
        var last4DigitsOfPhoneNumber0: String? = null
        var state0: String? = null
        var city0: String? = null
        var userZipcode0: String? = null
        var lifetimePointsEarned0: Double? = null
        var gender0: User.Gender? = null
        var age0: Int? = null
        var singleCareNumber0: String? = null
        var lifetimePrescriptionPointsEarned0: Int? = null
        var createdDate0: DateTime? = null
        var tosAcceptance0: List<TermsOfServiceAcceptance>? = null
        var pointsAvailableByApplication0: AvailablePointsByApplication? = null
        var semaphores0: Map<String, String>? = null
        var deviceStatus0: User.DeviceStatus? = null
        var isCreatedUserIndicator0: Boolean? = null
        var active0: Boolean? = null
        var deactivatedReason0: String? = null
        var phoneNumber0: String? = null
        var phoneNumberVerificationStatus0: User.PhoneNumberVerificationStatus? = null
        var lorlaTecStatus0: LorlaTecStatus? = null
        var duplicateUnverifiedPhoneNumberStatus0: Boolean? = null
        var signUpSource0: User.SignUpSource? = null
        // Starts at false rather than null, so slot 27 of the reflective call, a primitive
        // boolean, always gets a value. When the key is absent, bit 27 stays set and the
        // constructor applies its own default instead of this false.
        var eligibleToLinkSocial1: Boolean? = false
        var placeholderEmail0: String? = null
        var sparks0: SparksState? = null
        var appUpdate0: AppUpdate? = null
        // Keys may arrive in any order; each pass matches one name and reads its value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null id throws at once. An absent id is caught only after the object ends.
                0 -> id0 = this.idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // Optional fields take null as a value and clear no mask bit, because the mask
                // tracks only parameters 26 to 30.
                1 -> firstName0 = this.stringAdapter.fromJson(reader)
                2 -> lastName0 = this.stringAdapter.fromJson(reader)
                3 -> email0 = this.stringAdapter.fromJson(reader)
                4 -> birthday0 = this.birthdayAdapter.fromJson(reader)
                5 -> last4DigitsOfPhoneNumber0 = this.stringAdapter.fromJson(reader)
                6 -> state0 = this.stringAdapter.fromJson(reader)
                7 -> city0 = this.stringAdapter.fromJson(reader)
                8 -> userZipcode0 = this.stringAdapter.fromJson(reader)
                // A null value is rejected here because the parameter is a primitive double.
                9 -> lifetimePointsEarned0 = this.lifetimePointsEarnedAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lifetimePointsEarned",
                        "lifetimePointsEarned", reader)
                10 -> gender0 = this.genderAdapter.fromJson(reader)
                11 -> age0 = this.integerAdapter.fromJson(reader)
                12 -> singleCareNumber0 = this.stringAdapter.fromJson(reader)
                13 -> lifetimePrescriptionPointsEarned0 = this.integerAdapter.fromJson(reader)
                14 -> createdDate0 = this.birthdayAdapter.fromJson(reader)
                // A JSON null list throws. A missing key is reported later by missingProperty.
                15 -> tosAcceptance0 = this.tosAcceptanceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tosAcceptance",
                        "tosAcceptance", reader)
                16 -> pointsAvailableByApplication0 =
                    this.pointsAvailableByApplicationAdapter.fromJson(reader)
                17 -> semaphores0 = this.semaphoresAdapter.fromJson(reader)
                18 -> deviceStatus0 = this.deviceStatusAdapter.fromJson(reader)
                19 -> isCreatedUserIndicator0 = this.booleanAdapter.fromJson(reader)
                20 -> active0 = this.booleanAdapter.fromJson(reader)
                21 -> deactivatedReason0 = this.stringAdapter.fromJson(reader)
                22 -> phoneNumber0 = this.stringAdapter.fromJson(reader)
                23 -> phoneNumberVerificationStatus0 =
                    this.phoneNumberVerificationStatusAdapter.fromJson(reader)
                24 -> lorlaTecStatus0 = this.lorlaTecStatusAdapter.fromJson(reader)
                25 -> duplicateUnverifiedPhoneNumberStatus0 =
                    this.booleanAdapter.fromJson(reader)
                // signUpSource must be non-null whenever the key is present.
                26 -> {
                    signUpSource0 = this.signUpSourceAdapter.fromJson(reader)
                    if (signUpSource0 == null) {
                        throw Util.unexpectedNull("signUpSource", "signUpSource",
                            reader)
                    }
                    // -0x4000001 is every bit except 1 shl 26, so this records that parameter 26
                    // was supplied.
                    result0 = result0 and -0x4000001
                }
                27 -> {
                    eligibleToLinkSocial1 = this.eligibleToLinkSocialAdapter.fromJson(reader)
                    if (eligibleToLinkSocial1 == null) {
                        throw Util.unexpectedNull("eligibleToLinkSocial",
                            "eligibleToLinkSocial", reader)
                    }
                    // Clears bit 27 (1 shl 27), marking eligibleToLinkSocial as supplied.
                    result0 = result0 and -0x8000001
                }
                // placeholderEmail may be null and still clears bit 28. An explicit JSON null
                // therefore overrides the default with null.
                28 -> {
                    placeholderEmail0 = this.stringAdapter.fromJson(reader)
                    result0 = result0 and -0x10000001
                }
                // Same for sparks with bit 29: a null value still counts as supplied.
                29 -> {
                    sparks0 = this.sparksAdapter.fromJson(reader)
                    result0 = result0 and -0x20000001
                }
                // appUpdate rejects null and clears bit 30 (1 shl 30).
                30 -> {
                    appUpdate0 = this.appUpdateAdapter.fromJson(reader)
                    if (appUpdate0 == null) {
                        throw Util.unexpectedNull("appUpdate", "appUpdate",
                            reader)
                    }
                    result0 = result0 and -0x40000001
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used directly
        if (result0 == -0x7c000001) {
            // The required checks run only after the whole object is read, so a missing required
            // key is reported even when every other key was valid.
            if (id0 == null) {
                throw Util.missingProperty("id", "id", reader)
            } else {
                if (lifetimePointsEarned0 == null) {
                    throw Util.missingProperty("lifetimePointsEarned",
                        "lifetimePointsEarned", reader)
                } else {
                    if (tosAcceptance0 == null) {
                        throw Util.missingProperty("tosAcceptance", "tosAcceptance", reader)
                    } else {
                        // These casts cannot fail: reaching this branch means keys 26, 27 and 30
                        // were all read, and each of those branches throws on null.
                        return NetworkUser(id = id0, firstName
                                = firstName0, lastName = lastName0, email = email0,
                            birthday = birthday0, last4DigitsOfPhoneNumber
                                = last4DigitsOfPhoneNumber0, state = state0,
                            city = city0, userZipcode = userZipcode0,
                            lifetimePointsEarned = lifetimePointsEarned0, gender
                                = gender0, age = age0, singleCareNumber = singleCareNumber0,
                            lifetimePrescriptionPointsEarned =
                                lifetimePrescriptionPointsEarned0, createdDate = createdDate0,
                            tosAcceptance = tosAcceptance0, pointsAvailableByApplication
                                = pointsAvailableByApplication0, semaphores = semaphores0,
                            deviceStatus = deviceStatus0, isCreatedUserIndicator =
                                isCreatedUserIndicator0, active = active0,
                            deactivatedReason = deactivatedReason0, phoneNumber =
                                phoneNumber0, phoneNumberVerificationStatus =
                                phoneNumberVerificationStatus0, lorlaTecStatus =
                                lorlaTecStatus0, duplicateUnverifiedPhoneNumberStatus =
                                duplicateUnverifiedPhoneNumberStatus0, signUpSource =
                                signUpSource0 as User.SignUpSource, eligibleToLinkSocial =
                                eligibleToLinkSocial1 as Boolean,
                            placeholderEmail = placeholderEmail0, sparks
                            = sparks0, appUpdate = appUpdate0 as AppUpdate)
                    }
                }
            }
        } else {
            // Otherwise go through the synthetic defaults constructor with the bit mask
            val localConstructor: Constructor<NetworkUser>? =
                this.cachedConstructor
            // Resolved from the cache or by lookup, then used for this one call.
            val constructor0: Constructor<NetworkUser>
            if (localConstructor == null) {
                // 33 slots match Kotlin's defaults constructor: the 31 properties in declaration
                // order, an Int mask, and a trailing marker parameter.
                val parameterTypes: Array<Class<*>?> = arrayOfNulls(33)
                parameterTypes[0] = String::class.java
                parameterTypes[1] = String::class.java
                parameterTypes[2] = String::class.java
                parameterTypes[3] = String::class.java
                parameterTypes[4] = DateTime::class.java
                parameterTypes[5] = String::class.java
                parameterTypes[6] = String::class.java
                parameterTypes[7] = String::class.java
                parameterTypes[8] = String::class.java
                // Must be the primitive double type. A boxed Double here would not match the
                // declared parameter, and the lookup would throw NoSuchMethodException.
                parameterTypes[9] = Double::class.javaPrimitiveType
                parameterTypes[10] = User.Gender::class.java
                parameterTypes[11] = Int::class.javaObjectType
                parameterTypes[12] = String::class.java
                parameterTypes[13] = Int::class.javaObjectType
                parameterTypes[14] = DateTime::class.java
                parameterTypes[15] = List::class.java
                parameterTypes[16] = AvailablePointsByApplication::class.java
                parameterTypes[17] = Map::class.java
                parameterTypes[18] = User.DeviceStatus::class.java
                parameterTypes[19] = Boolean::class.javaObjectType
                parameterTypes[20] = Boolean::class.javaObjectType
                parameterTypes[21] = String::class.java
                parameterTypes[22] = String::class.java
                parameterTypes[23] = User.PhoneNumberVerificationStatus::class.java
                parameterTypes[24] = LorlaTecStatus::class.java
                parameterTypes[25] = Boolean::class.javaObjectType
                parameterTypes[26] = User.SignUpSource::class.java
                // Primitive boolean, matching the non-null eligibleToLinkSocial parameter.
                parameterTypes[27] = Boolean::class.javaPrimitiveType
                parameterTypes[28] = String::class.java
                parameterTypes[29] = SparksState::class.java
                parameterTypes[30] = AppUpdate::class.java
                // The Int slot that receives result0.
                parameterTypes[31] = Int::class.javaPrimitiveType
                parameterTypes[32] = Util.DEFAULT_CONSTRUCTOR_MARKER
                // Throws NoSuchMethodException if these types fall out of step with NetworkUser's
                // constructor, so any change to its parameters must be mirrored here.
                constructor0 =
                    NetworkUser::class.java.getDeclaredConstructor(*parameterTypes)
                // Stored only after a successful lookup, so later calls skip the reflection.
                this.cachedConstructor = constructor0
            } else {
                constructor0 = localConstructor
            }
            // Laid out slot for slot like parameterTypes.
            val args: Array<Any?> = arrayOfNulls(33)
            // The required checks repeat here because this path is also reached when a required
            // key was absent.
            if (id0 == null) {
                throw Util.missingProperty("id", "id", reader)
            } else {
                args[0] = id0
                args[1] = firstName0
                args[2] = lastName0
                args[3] = email0
                args[4] = birthday0
                args[5] = last4DigitsOfPhoneNumber0
                args[6] = state0
                args[7] = city0
                args[8] = userZipcode0
                if (lifetimePointsEarned0 == null) {
                    throw Util.missingProperty("lifetimePointsEarned",
                        "lifetimePointsEarned", reader)
                } else {
                    // The boxed Double is unboxed by reflection into the primitive double slot.
                    args[9] = lifetimePointsEarned0
                    args[10] = gender0
                    args[11] = age0
                    args[12] = singleCareNumber0
                    args[13] = lifetimePrescriptionPointsEarned0
                    args[14] = createdDate0
                    if (tosAcceptance0 == null) {
                        throw Util.missingProperty("tosAcceptance",
                            "tosAcceptance", reader)
                    } else {
                        args[15] = tosAcceptance0
                        args[16] = pointsAvailableByApplication0
                        args[17] = semaphores0
                        args[18] = deviceStatus0
                        args[19] = isCreatedUserIndicator0
                        args[20] = active0
                        args[21] = deactivatedReason0
                        args[22] = phoneNumber0
                        args[23] = phoneNumberVerificationStatus0
                        args[24] = lorlaTecStatus0
                        args[25] = duplicateUnverifiedPhoneNumberStatus0
                        args[26] = signUpSource0
                        // Either the value that was read, or the placeholder false when the key
                        // was absent and bit 27 is still set.
                        args[27] = eligibleToLinkSocial1
                        args[28] = placeholderEmail0
                        args[29] = sparks0
                        args[30] = appUpdate0
                        // Every set bit tells the constructor to use that parameter's default.
                        // This adapter clears only bits 26 to 30.
                        args[31] = result0
                        // The marker slot is always passed null.
                        args[32] = null
                        // An exception thrown inside NetworkUser's constructor reaches the caller
                        // wrapped in InvocationTargetException.
                        val instance: Any? = constructor0.newInstance(*args)
                        return instance as NetworkUser
                    }
                }
            }
        }
    }

    /**
     * Writes all 31 properties in the same order as options, including null ones. Whether nulls
     * appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter,
                        value_: com.eldatra.user.data.impl.remote.models.NetworkUser?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("id")
            // id is written through its own adapter. The properties after it reuse the shared
            // adapters declared above.
            this.idAdapter.toJson(writer, value_.id)
            writer.name("firstName")
            this.stringAdapter.toJson(writer, value_.firstName)
            writer.name("lastName")
            this.stringAdapter.toJson(writer, value_.lastName)
            writer.name("email")
            this.stringAdapter.toJson(writer, value_.email)
            writer.name("birthday")
            this.birthdayAdapter.toJson(writer, value_.birthday)
            writer.name("last4DigitsOfPhoneNumber")
            this.stringAdapter.toJson(writer, value_.last4DigitsOfPhoneNumber)
            writer.name("state")
            this.stringAdapter.toJson(writer, value_.state)
            writer.name("city")
            this.stringAdapter.toJson(writer, value_.city)
            writer.name("userZipcode")
            this.stringAdapter.toJson(writer, value_.userZipcode)
            writer.name("lifetimePointsEarned")
            // Written as a number through the primitive double adapter.
            this.lifetimePointsEarnedAdapter.toJson(writer,
                value_.lifetimePointsEarned)
            writer.name("gender")
            this.genderAdapter.toJson(writer, value_.gender)
            writer.name("age")
            this.integerAdapter.toJson(writer, value_.age)
            writer.name("singleCareNumber")
            this.stringAdapter.toJson(writer, value_.singleCareNumber)
            writer.name("lifetimePrescriptionPointsEarned")
            this.integerAdapter.toJson(writer,
                value_.lifetimePrescriptionPointsEarned)
            writer.name("createdDate")
            this.birthdayAdapter.toJson(writer, value_.createdDate)
            writer.name("tosAcceptance")
            // Writes the list through the parameterized adapter, which delegates each element to
            // the TermsOfServiceAcceptance adapter.
            this.tosAcceptanceAdapter.toJson(writer, value_.tosAcceptance)
            writer.name("pointsAvailableByApplication")
            this.pointsAvailableByApplicationAdapter.toJson(writer,
                value_.pointsAvailableByApplication)
            writer.name("semaphores")
            this.semaphoresAdapter.toJson(writer, value_.semaphores)
            writer.name("deviceStatus")
            this.deviceStatusAdapter.toJson(writer, value_.deviceStatus)
            writer.name("isCreatedUserIndicator")
            this.booleanAdapter.toJson(writer, value_.isCreatedUserIndicator)
            writer.name("active")
            this.booleanAdapter.toJson(writer, value_.active)
            writer.name("deactivatedReason")
            this.stringAdapter.toJson(writer, value_.deactivatedReason)
            writer.name("phoneNumber")
            this.stringAdapter.toJson(writer, value_.phoneNumber)
            writer.name("phoneNumberVerificationStatus")
            this.phoneNumberVerificationStatusAdapter.toJson(writer,
                value_.phoneNumberVerificationStatus)
            writer.name("lorlaTecStatus")
            this.lorlaTecStatusAdapter.toJson(writer, value_.lorlaTecStatus)
            writer.name("duplicateUnverifiedPhoneNumberStatus")
            this.booleanAdapter.toJson(writer,
                value_.duplicateUnverifiedPhoneNumberStatus)
            writer.name("signUpSource")
            this.signUpSourceAdapter.toJson(writer, value_.signUpSource)
            writer.name("eligibleToLinkSocial")
            // Always written, because the property is a non-null Boolean.
            this.eligibleToLinkSocialAdapter.toJson(writer,
                value_.eligibleToLinkSocial)
            writer.name("placeholderEmail")
            this.stringAdapter.toJson(writer, value_.placeholderEmail)
            writer.name("sparks")
            this.sparksAdapter.toJson(writer, value_.sparks)
            writer.name("appUpdate")
            // Written last, mirroring its position as index 30 in options.
            this.appUpdateAdapter.toJson(writer, value_.appUpdate)
            writer.endObject()
        } else {
            // A null value is refused rather than written as JSON null. Callers that need null
            // support wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    /**
     * 42 is only the initial capacity of the builder, not a limit on the result.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NetworkUser").append(')')
    }
}
