/*
 * Converts FunOnboardingWorkflowConfigurationData to and from JSON objects. fromJson maps each key
 * to an index through options and decodes it with one of two shared delegate adapters. It also
 * clears one bit of a mask for each key it sees. When all eight keys are present it calls the
 * primary constructor; otherwise it calls a reflective defaults constructor, which uses the mask
 * to pick which values fall back to the data-class defaults. toJson writes all eight keys in a
 * fixed order, and the reflected constructor is cached in constructorRef across calls.
 */
package com.lanlevan.lanlevan.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here, to obtain the delegate adapters once per adapter instance.
 */
class FunOnboardingWorkflowConfigurationDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<FunOnboardingWorkflowConfigurationData>() {

    /**
     * The position of each name is the index selectName returns, which is also the when branch and
     * the mask bit (1 shl index). Reordering this list means changing both. Index 5 is the renamed
     * key for emailUserSignUpSteps.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "demographicsEntryRequiredInSignUpWorkflow",
        "birthdayRequiredInSignUpWorkflow",
        "regionRequiredInSignUpWorkflow",
        "phoneNumberRequiredInSignUpWorkflow",
        "genderRequiredInSignUpWorkflow",
        "userSignUpSteps",
        "socialUserSignUpSteps",
        "phoneUserSignUpSteps"
    )

    /**
     * A single Boolean adapter is shared by all five flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "demographicsEntryRequiredInSignUpWorkflow")

    /**
     * A single adapter for List<NewUserWorkflowSteps> is shared by all three step lists, so each
     * element goes through Moshi's adapter for the enum.
     */
    private val stepsListAdapter: JsonAdapter<List<NewUserWorkflowSteps>> =
            moshi.adapter(Types.newParameterizedType(
                    List::class.java,
                    NewUserWorkflowSteps::class.java),
                    emptySet(),
                    "emailUserSignUpSteps")

    /**
     * Marked volatile so that a constructor looked up on one thread is visible to others. A race
     * only repeats the lookup, and both lookups give the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FunOnboardingWorkflowConfigurationData>? = null

    override fun fromJson(reader: JsonReader): FunOnboardingWorkflowConfigurationData {
        // These starting values are placeholders only. For a missing key the placeholder is still
        // passed on, but its mask bit stays set, so the defaults constructor ignores it.
        var demographicsEntryRequiredInSignUpWorkflow: Boolean? = false
        var birthdayRequiredInSignUpWorkflow: Boolean? = false
        var regionRequiredInSignUpWorkflow: Boolean? = false
        var phoneNumberRequiredInSignUpWorkflow: Boolean? = false
        var genderRequiredInSignUpWorkflow: Boolean? = false
        var emailUserSignUpSteps: List<NewUserWorkflowSteps>? = null
        var socialUserSignUpSteps: List<NewUserWorkflowSteps>? = null
        var phoneUserSignUpSteps: List<NewUserWorkflowSteps>? = null
        // All 32 bits start set, and each key read clears bit "index". For example, JSON holding
        // only birthday and social keys clears bits 1 and 6, giving -1 - 2 - 64 = -67.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed in options.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws with the property name, the JSON key and the
                    // reader path, rather than falling back to the default.
                    demographicsEntryRequiredInSignUpWorkflow = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "demographicsEntryRequiredInSignUpWorkflow",
                            "demographicsEntryRequiredInSignUpWorkflow",
                            reader)
                    // Clearing bit 0 records that this value came from JSON.
                    mask = mask and 1.inv()
                }
                1 -> {
                    birthdayRequiredInSignUpWorkflow = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "birthdayRequiredInSignUpWorkflow",
                            "birthdayRequiredInSignUpWorkflow",
                            reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    regionRequiredInSignUpWorkflow = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "regionRequiredInSignUpWorkflow",
                            "regionRequiredInSignUpWorkflow",
                            reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    phoneNumberRequiredInSignUpWorkflow = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "phoneNumberRequiredInSignUpWorkflow",
                            "phoneNumberRequiredInSignUpWorkflow",
                            reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    genderRequiredInSignUpWorkflow = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "genderRequiredInSignUpWorkflow",
                            "genderRequiredInSignUpWorkflow",
                            reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    // The property and JSON names differ here, so the error reports both.
                    emailUserSignUpSteps = stepsListAdapter.fromJson(reader) ?: throw unexpectedNull("emailUserSignUpSteps",
                            "userSignUpSteps",
                            reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    socialUserSignUpSteps = stepsListAdapter.fromJson(reader) ?: throw unexpectedNull("socialUserSignUpSteps",
                            "socialUserSignUpSteps",
                            reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    phoneUserSignUpSteps = stepsListAdapter.fromJson(reader) ?: throw unexpectedNull("phoneUserSignUpSteps",
                            "phoneUserSignUpSteps",
                            reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested arrays or objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -256 is 0xFFFFFF00, meaning all low eight bits are cleared. Only bits 0 to 7 are ever
        // cleared, so the higher bits stay set.
        if (mask == -256) {
            // Every field was present, so the primary constructor can be called directly.
            return FunOnboardingWorkflowConfigurationData(
                    demographicsEntryRequiredInSignUpWorkflow as Boolean,
                    birthdayRequiredInSignUpWorkflow as Boolean,
                    regionRequiredInSignUpWorkflow as Boolean,
                    phoneNumberRequiredInSignUpWorkflow as Boolean,
                    genderRequiredInSignUpWorkflow as Boolean,
                    emailUserSignUpSteps as List<NewUserWorkflowSteps>,
                    socialUserSignUpSteps as List<NewUserWorkflowSteps>,
                    phoneUserSignUpSteps as List<NewUserWorkflowSteps>)
        }

        // This is Kotlin's default-arguments constructor: the eight properties, then an Int mask,
        // then a marker parameter. It is looked up once and stored with also.
        val localConstructor: Constructor<FunOnboardingWorkflowConfigurationData> = this.constructorRef ?: FunOnboardingWorkflowConfigurationData::class.java.getDeclaredConstructor(
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Each set bit in mask selects the default for that parameter. With mask -67, birthday and
        // social take the JSON values, and, for example, demographics becomes true instead of the
        // placeholder false.
        return localConstructor.newInstance(demographicsEntryRequiredInSignUpWorkflow,
                birthdayRequiredInSignUpWorkflow,
                regionRequiredInSignUpWorkflow,
                phoneNumberRequiredInSignUpWorkflow,
                genderRequiredInSignUpWorkflow,
                emailUserSignUpSteps,
                socialUserSignUpSteps,
                phoneUserSignUpSteps,
                mask,
                null)
    }

    /**
     * A null value throws here; wrapping the adapter with nullSafe() writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: FunOnboardingWorkflowConfigurationData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when it equals its default, so reading this output back always
        // takes the mask == -256 path.
        writer.beginObject()
        writer.name("demographicsEntryRequiredInSignUpWorkflow")
        booleanAdapter.toJson(writer, value.demographicsEntryRequiredInSignUpWorkflow)
        writer.name("birthdayRequiredInSignUpWorkflow")
        booleanAdapter.toJson(writer, value.birthdayRequiredInSignUpWorkflow)
        writer.name("regionRequiredInSignUpWorkflow")
        booleanAdapter.toJson(writer, value.regionRequiredInSignUpWorkflow)
        writer.name("phoneNumberRequiredInSignUpWorkflow")
        booleanAdapter.toJson(writer, value.phoneNumberRequiredInSignUpWorkflow)
        writer.name("genderRequiredInSignUpWorkflow")
        booleanAdapter.toJson(writer, value.genderRequiredInSignUpWorkflow)
        // The key "userSignUpSteps" matches options index 5, so the property round-trips.
        writer.name("userSignUpSteps")
        stepsListAdapter.toJson(writer, value.emailUserSignUpSteps)
        writer.name("socialUserSignUpSteps")
        stepsListAdapter.toJson(writer, value.socialUserSignUpSteps)
        writer.name("phoneUserSignUpSteps")
        stepsListAdapter.toJson(writer, value.phoneUserSignUpSteps)

        writer.endObject()
    }

    /**
     * The text names only the target type.
     */
    override fun toString(): String {
        return buildString(60) {
            append("GeneratedJsonAdapter(")
            append("FunOnboardingWorkflowConfigurationData")
            append(')')
        }
    }
}
