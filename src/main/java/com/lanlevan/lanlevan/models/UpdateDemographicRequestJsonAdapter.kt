/*
 * Reads and writes UpdateDemographicRequest as a JSON object through Moshi. fromJson hands each
 * recognised key to a delegate adapter for that value's type and clears one bit of mask0 for each
 * key it sees. When every key was seen it calls the normal constructor. Otherwise it calls a
 * reflective constructor that takes the mask, so that unseen keys get their defaults. toJson
 * writes all twelve keys in a fixed order, and the reflective constructor is looked up once and
 * then cached.
 */
package com.lanlevan.lanlevan.models

import types.UpdateDemographicsLaunchSource
import com.eldatra.user.data.api.models.User
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.joda.time.DateTime
import com.squareup.moshi.internal.Util

class UpdateDemographicRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateDemographicRequest>() {
    /**
     * The position of a name here is the index that selectName returns and the bit it clears: name
     * i maps to bit 1 shl i. Reordering these names means the when branches and the bit constants
     * must be reordered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "email",
            "phoneNumber", "birthday", "gender", "state", "city", "userZipcode", "kountSessionId",
            "marketingOptIn", "launchSource")

    /**
     * One nullable String adapter serves every String property, so a JSON null leaves that
     * property null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

    private val birthdayAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, emptySet(),
            "birthday")

    private val genderAdapter: JsonAdapter<User.Gender?> = moshi.adapter(User.Gender::class.java, emptySet(),
            "gender")

    /**
     * javaObjectType asks for the boxed Boolean adapter, which lets marketingOptIn hold null.
     */
    private val marketingOptInAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "marketingOptIn")

    private val launchSourceAdapter: JsonAdapter<UpdateDemographicsLaunchSource?> =
            moshi.adapter(UpdateDemographicsLaunchSource::class.java, emptySet(), "launchSource")

    /**
     * Volatile lets a constructor cached by one thread be seen by others; two threads racing may
     * both look it up and store the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<UpdateDemographicRequest>? = null

    override fun fromJson(reader: JsonReader): UpdateDemographicRequest {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var birthday: DateTime? = null
        var gender: User.Gender? = null
        var state: String? = null
        var city: String? = null
        var userZipcode: String? = null
        var kountSessionId: String? = null
        var marketingOptIn: Boolean? = null
        var launchSource: UpdateDemographicsLaunchSource? = null
        // Every bit starts set and bit i is cleared when key i is read, even if its value is null;
        // bits 12 and up are never touched. A repeated key overwrites the earlier value and clears
        // the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    // For example, reading only "firstName" and "email" clears bits 0 and 2, which
                    // leaves mask0 equal to 0xFFFFFFFA.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    birthday = birthdayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    gender = genderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    state = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    city = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    userZipcode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    kountSessionId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    marketingOptIn = marketingOptInAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    launchSource = launchSourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 is the mask with all twelve low bits cleared, meaning every key appeared. The
        // 0xFFFFFFFA example above does not match, so it takes the reflective branch.
        return if (mask0 == 0xfffff000.toInt()) {
            // All parameters present
            UpdateDemographicRequest(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    phoneNumber = phoneNumber,
                    birthday = birthday,
                    gender = gender,
                    state = state,
                    city = city,
                    userZipcode = userZipcode,
                    kountSessionId = kountSessionId,
                    marketingOptIn = marketingOptIn,
                    launchSource = launchSource
            )
        } else {
            // This is the Kotlin synthetic default-arguments constructor: the twelve properties,
            // then an int mask, then a marker parameter. The Elvis operator does the reflective
            // lookup only when nothing is cached yet.
            val localConstructor: Constructor<UpdateDemographicRequest> = this.constructorCache ?:
            UpdateDemographicRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, DateTime::class.java, User.Gender::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, UpdateDemographicsLaunchSource::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // Set bits in mask0 tell the constructor which parameters to replace with their
            // declared defaults; the trailing null fills the marker slot.
            localConstructor.newInstance(
                firstName,
                lastName, 
                email,
                phoneNumber,
                birthday,
                gender,
                state,
                city,
                userZipcode,
                kountSessionId,
                marketingOptIn,
                launchSource,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected here, so callers that may pass null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UpdateDemographicRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("birthday")
        birthdayAdapter.toJson(writer, value.birthday)
        writer.name("gender")
        genderAdapter.toJson(writer, value.gender)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("userZipcode")
        stringAdapter.toJson(writer, value.userZipcode)
        writer.name("kountSessionId")
        stringAdapter.toJson(writer, value.kountSessionId)
        writer.name("marketingOptIn")
        marketingOptInAdapter.toJson(writer, value.marketingOptIn)
        writer.name("launchSource")
        launchSourceAdapter.toJson(writer, value.launchSource)
        writer.endObject()
    }

    /**
     * 46 is only the StringBuilder's starting capacity.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("UpdateDemographicRequest")
                .append(')') }
}
