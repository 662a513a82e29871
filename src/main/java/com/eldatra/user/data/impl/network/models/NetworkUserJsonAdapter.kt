/*
 * Converts between JSON objects and NetworkUser values using Moshi. Reading walks the object once
 * and matches each key by its position in options. Each value goes to one of the element adapters
 * built in the constructor, and mask0 records which of the last four properties appeared. Once the
 * object closes, the code either calls the NetworkUser constructor directly, when all four
 * appeared, or calls a default-argument constructor found by reflection and cached in
 * constructorRef. Writing emits every property under the same names, in the same order as options.
 */
package com.eldatra.user.data.impl.network.models

import app.update.AppUpdateInfo
import com.eldatra.user.data.api.models.AvailablePointsByApplication
import com.eldatra.user.data.api.models.LorlaTecStatus
import com.eldatra.user.data.api.models.TermsOfServiceAcceptance
import com.eldatra.user.data.api.models.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import org.joda.time.DateTime
import java.lang.reflect.Constructor

/**
 * Element adapters are looked up once here from the given Moshi, so whatever adapter that Moshi
 * supplies for each type is the one used on every read and write.
 */
class NetworkUserJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkUser>() {

    /**
     * Key order carries meaning: selectName returns the index of the matched key, and both the
     * when branches in fromJson and the mask bit numbers depend on these positions. Inserting or
     * reordering a name shifts every branch after it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "firstName",
            "lastName",
            "email",
            "birthday",
            "last4DigitsOfPhoneNumber",
            "state",
            "city",
            "userZipcode",
            "lifetimePointsEarned",
            "gender",
            "age",
            "singleCareNumber",
            "lifetimePrescriptionPointsEarned",
            "createdDate",
            "tosAcceptance",
            "pointsAvailableByApplication",
            "semaphores",
            "deviceStatus",
            "isCreatedUserIndicator",
            "active",
            "deactivatedReason",
            "phoneNumber",
            "phoneNumberVerificationStatus",
            "lorlaTecStatus",
            "duplicateUnverifiedPhoneNumberStatus",
            "signUpSource",
            "eligibleToLinkSocial",
            "placeholderEmail",
            "appUpdate",
        )

    /**
     * Used only for id; a JSON null is rejected by the throw in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Each adapter serves every property of its type, whatever name is passed here; this one also
     * reads lastName, email, city, phoneNumber and the other optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")
    /**
     * Shared by birthday and createdDate; both may decode to null.
     */
    private val timestamp2Adapter: JsonAdapter<DateTime?> =
        moshi.adapter(DateTime::class.java, emptySet(), "birthday")
    /**
     * Used only for lifetimePointsEarned, which is required: an explicit null and an absent key
     * both throw in fromJson.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lifetimePointsEarned")
    private val genderAdapter: JsonAdapter<User.Gender> =
        moshi.adapter(User.Gender::class.java, emptySet(), "gender")
    /**
     * javaObjectType requests the boxed Integer adapter, so JSON null is allowed; shared by age
     * and lifetimePrescriptionPointsEarned.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "age")
    /**
     * newParameterizedType keeps the element type, so each list entry is decoded as
     * TermsOfServiceAcceptance.
     */
    private val tosAcceptanceListAdapter: JsonAdapter<List<TermsOfServiceAcceptance>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TermsOfServiceAcceptance::class.java,
            ),
            emptySet(),
            "tosAcceptance",
        )
    private val pointsAvailableByApplicationAdapter: JsonAdapter<AvailablePointsByApplication?> =
        moshi.adapter(AvailablePointsByApplication::class.java, emptySet(), "pointsAvailableByApplication")
    /**
     * Keys and values are both decoded as strings; the semaphores property itself may be null or
     * absent.
     */
    private val semaphoresAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(),
            "semaphores",
        )
    private val deviceStatusAdapter: JsonAdapter<User.DeviceStatus?> =
        moshi.adapter(User.DeviceStatus::class.java, emptySet(), "deviceStatus")
    /**
     * Boxed Boolean shared by the three optional flags isCreatedUserIndicator, active and
     * duplicateUnverifiedPhoneNumberStatus.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCreatedUserIndicator")
    private val phoneNumberVerificationStatusAdapter: JsonAdapter<User.PhoneNumberVerificationStatus?> =
        moshi.adapter(User.PhoneNumberVerificationStatus::class.java, emptySet(), "phoneNumberVerificationStatus")
    private val lorlaTecStatusAdapter: JsonAdapter<LorlaTecStatus?> =
        moshi.adapter(LorlaTecStatus::class.java, emptySet(), "lorlaTecStatus")
    private val signUpSourceAdapter: JsonAdapter<User.SignUpSource> =
        moshi.adapter(User.SignUpSource::class.java, emptySet(), "signUpSource")
    /**
     * Primitive Boolean for eligibleToLinkSocial only; a JSON null there throws instead of falling
     * back to the default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "eligibleToLinkSocial")
    private val appUpdateAdapter: JsonAdapter<AppUpdateInfo> =
        moshi.adapter(AppUpdateInfo::class.java, emptySet(), "appUpdate")

    @Volatile
    private var constructorRef: Constructor<NetworkUser>? = null

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. id,
     * lifetimePointsEarned and tosAcceptance must be present and non-null. signUpSource,
     * eligibleToLinkSocial and appUpdate may be absent but throw on an explicit null, and every
     * other property becomes null when absent.
     */
    override fun fromJson(reader: JsonReader): NetworkUser {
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
        // A primitive local needs a starting value. When the key is absent, false is passed to the
        // reflective constructor, but bit 27 stays set, so the constructor's own default wins.
        var eligibleToLinkSocial: Boolean = false
        var placeholderEmail: String? = null
        var appUpdate: AppUpdateInfo? = null
        // Holds one bit per constructor parameter, where a set bit means use the default. Starting
        // at -1 sets all bits. Only bits 26 to 29 (signUpSource, eligibleToLinkSocial,
        // placeholderEmail, appUpdate) are ever cleared, each when its key is read; these match
        // the parameter positions in cs.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // unexpectedNull reports an explicit JSON null for a non-null property, separate
                // from the missingProperty error raised later when the key never appeared.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> birthday = timestamp2Adapter.fromJson(reader)
                5 -> last4DigitsOfPhoneNumber = nullableStringAdapter.fromJson(reader)
                6 -> state = nullableStringAdapter.fromJson(reader)
                7 -> city = nullableStringAdapter.fromJson(reader)
                8 -> userZipcode = nullableStringAdapter.fromJson(reader)
                9 -> lifetimePointsEarned = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lifetimePointsEarned", "lifetimePointsEarned", reader)
                // Assigned without a null check, so a JSON null leaves gender null.
                10 -> gender = genderAdapter.fromJson(reader)
                11 -> age = nullableIntAdapter.fromJson(reader)
                12 -> singleCareNumber = nullableStringAdapter.fromJson(reader)
                13 -> lifetimePrescriptionPointsEarned = nullableIntAdapter.fromJson(reader)
                14 -> createdDate = timestamp2Adapter.fromJson(reader)
                15 -> tosAcceptance = tosAcceptanceListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tosAcceptance", "tosAcceptance", reader)
                16 -> pointsAvailableByApplication = pointsAvailableByApplicationAdapter.fromJson(reader)
                17 -> semaphores = semaphoresAdapter.fromJson(reader)
                18 -> deviceStatus = deviceStatusAdapter.fromJson(reader)
                19 -> isCreatedUserIndicator = nullableBooleanAdapter.fromJson(reader)
                20 -> active = nullableBooleanAdapter.fromJson(reader)
                21 -> deactivatedReason = nullableStringAdapter.fromJson(reader)
                22 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                23 -> phoneNumberVerificationStatus = phoneNumberVerificationStatusAdapter.fromJson(reader)
                24 -> lorlaTecStatus = lorlaTecStatusAdapter.fromJson(reader)
                25 -> duplicateUnverifiedPhoneNumberStatus = nullableBooleanAdapter.fromJson(reader)
                // The bit is cleared only after a non-null value is read, because a null throws
                // first. So signUpSource is non-null whenever bit 26 is clear, and the cast in the
                // direct path relies on that.
                26 -> { signUpSource = signUpSourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signUpSource", "signUpSource", reader); mask0 = mask0 and 0x04000000.inv() }
                27 -> { eligibleToLinkSocial = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligibleToLinkSocial", "eligibleToLinkSocial", reader); mask0 = mask0 and 0x08000000.inv() }
                // placeholderEmail may be null and still clears bit 28: an explicit null counts as
                // present and replaces the default.
                28 -> { placeholderEmail = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x10000000.inv() }
                // Bit 29 is the highest tracked bit, so 0x3c000000 (bits 26 to 29) covers all four
                // defaulted properties.
                29 -> { appUpdate = appUpdateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUpdate", "appUpdate", reader); mask0 = mask0 and 0x20000000.inv() }
            }
        }
        // The required-property checks run only after this, so a missing key is reported once the
        // whole object has been consumed.
        reader.endObject()

        // If all four tracked keys appear, mask0 is -1 with bits 26 to 29 cleared, which is
        // exactly 0x3c000000.inv(). If only appUpdate is missing, bit 29 stays set, the comparison
        // fails and the reflective path runs.
        if (mask0 == 0x3c000000.inv()) {
            // All properties with default values were present; call the primary constructor directly.
            return NetworkUser(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                firstName = firstName,
                lastName = lastName,
                email = email,
                birthday = birthday,
                last4DigitsOfPhoneNumber = last4DigitsOfPhoneNumber,
                state = state,
                city = city,
                userZipcode = userZipcode,
                lifetimePointsEarned = lifetimePointsEarned ?: throw Util.missingProperty("lifetimePointsEarned", "lifetimePointsEarned", reader),
                gender = gender,
                age = age,
                singleCareNumber = singleCareNumber,
                lifetimePrescriptionPointsEarned = lifetimePrescriptionPointsEarned,
                createdDate = createdDate,
                tosAcceptance = tosAcceptance ?: throw Util.missingProperty("tosAcceptance", "tosAcceptance", reader),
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
                appUpdate = appUpdate as AppUpdateInfo,
            )
        }

        // Mixed defaults path — fall back to reflection constructor.
        val localConstructor = constructorRef
            ?: run {
                // Types must match the constructor's declared parameters in order. Double and the
                // eligibleToLinkSocial Boolean are primitives, nullable numbers and flags are
                // boxed, and generics are erased to List and Map. The trailing int mask and the
                // marker class select the default-argument constructor, and any mismatch makes
                // getDeclaredConstructor throw NoSuchMethodException.
                val cs = arrayOf<Class<*>>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    DateTime::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType!!,
                    User.Gender::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    DateTime::class.java,
                    List::class.java,
                    AvailablePointsByApplication::class.java,
                    Map::class.java,
                    User.DeviceStatus::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    User.PhoneNumberVerificationStatus::class.java,
                    LorlaTecStatus::class.java,
                    Boolean::class.javaObjectType,
                    User.SignUpSource::class.java,
                    Boolean::class.javaPrimitiveType!!,
                    String::class.java,
                    AppUpdateInfo::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!,
                )
                // Storing the result means reflection runs only for the first object that lacks
                // one of the defaulted keys.
                NetworkUser::class.java.getDeclaredConstructor(*cs).also { constructorRef = it }
            }
        // Arguments follow the order of cs. mask0 tells the constructor which of positions 26 to
        // 29 to replace with defaults, and the final null fills the marker slot. An absent
        // signUpSource or appUpdate goes in as null and is replaced, because its bit is still set.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            firstName,
            lastName,
            email,
            birthday,
            last4DigitsOfPhoneNumber,
            state,
            city,
            userZipcode,
            lifetimePointsEarned ?: throw Util.missingProperty("lifetimePointsEarned", "lifetimePointsEarned", reader),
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
            phoneNumber,
            phoneNumberVerificationStatus,
            lorlaTecStatus,
            duplicateUnverifiedPhoneNumberStatus,
            signUpSource,
            eligibleToLinkSocial,
            placeholderEmail,
            appUpdate,
            mask0,
            null,
        )
    }

    /**
     * Writes every property in options order, each through the same adapter that reads it. A null
     * NetworkUser is rejected, so writing null needs a nullSafe wrapper. Whether null properties
     * appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: NetworkUser?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("firstName"); nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName"); nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("email"); nullableStringAdapter.toJson(writer, value.email)
        writer.name("birthday"); timestamp2Adapter.toJson(writer, value.birthday)
        writer.name("last4DigitsOfPhoneNumber"); nullableStringAdapter.toJson(writer, value.last4DigitsOfPhoneNumber)
        writer.name("state"); nullableStringAdapter.toJson(writer, value.state)
        writer.name("city"); nullableStringAdapter.toJson(writer, value.city)
        writer.name("userZipcode"); nullableStringAdapter.toJson(writer, value.userZipcode)
        // Written as a JSON number; a NaN or infinite value makes the writer throw unless it is
        // lenient.
        writer.name("lifetimePointsEarned"); doubleAdapter.toJson(writer, value.lifetimePointsEarned)
        writer.name("gender"); genderAdapter.toJson(writer, value.gender)
        writer.name("age"); nullableIntAdapter.toJson(writer, value.age)
        writer.name("singleCareNumber"); nullableStringAdapter.toJson(writer, value.singleCareNumber)
        writer.name("lifetimePrescriptionPointsEarned"); nullableIntAdapter.toJson(writer, value.lifetimePrescriptionPointsEarned)
        writer.name("createdDate"); timestamp2Adapter.toJson(writer, value.createdDate)
        // An empty list is still written, as [], rather than the key being left out.
        writer.name("tosAcceptance"); tosAcceptanceListAdapter.toJson(writer, value.tosAcceptance)
        writer.name("pointsAvailableByApplication"); pointsAvailableByApplicationAdapter.toJson(writer, value.pointsAvailableByApplication)
        writer.name("semaphores"); semaphoresAdapter.toJson(writer, value.semaphores)
        writer.name("deviceStatus"); deviceStatusAdapter.toJson(writer, value.deviceStatus)
        writer.name("isCreatedUserIndicator"); nullableBooleanAdapter.toJson(writer, value.isCreatedUserIndicator)
        writer.name("active"); nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("deactivatedReason"); nullableStringAdapter.toJson(writer, value.deactivatedReason)
        writer.name("phoneNumber"); nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("phoneNumberVerificationStatus"); phoneNumberVerificationStatusAdapter.toJson(writer, value.phoneNumberVerificationStatus)
        writer.name("lorlaTecStatus"); lorlaTecStatusAdapter.toJson(writer, value.lorlaTecStatus)
        writer.name("duplicateUnverifiedPhoneNumberStatus"); nullableBooleanAdapter.toJson(writer, value.duplicateUnverifiedPhoneNumberStatus)
        writer.name("signUpSource"); signUpSourceAdapter.toJson(writer, value.signUpSource)
        writer.name("eligibleToLinkSocial"); booleanAdapter.toJson(writer, value.eligibleToLinkSocial)
        writer.name("placeholderEmail"); nullableStringAdapter.toJson(writer, value.placeholderEmail)
        // fromJson accepts keys in any order, so this fixed order only shapes the output text.
        writer.name("appUpdate"); appUpdateAdapter.toJson(writer, value.appUpdate)
        writer.endObject()
    }

    /**
     * Capacity 33 equals the length of the appended text, so the builder never has to grow.
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(NetworkUser)")
        }
}
