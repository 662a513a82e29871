/*
 * Converts EltaNixEvents to and from JSON with Moshi. Each property is delegated to an adapter
 * that is obtained once from the Moshi instance when this adapter is constructed. fromJson reads
 * keys in any order, skips unknown ones, and records in a bit mask whether the one defaulted
 * property was seen. That mask chooses between the plain constructor and Kotlin's defaults-filling
 * synthetic constructor; the synthetic one is found by reflection and then cached. toJson writes
 * all ten names in a fixed order.
 */
package com.lanlevan.lanlevan.models.eltanix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

/**
 * Reads and writes EltaNixEvents field by field; the name order in options fixes the index each
 * when branch expects.
 */
class EltaNixEventsJsonAdapter(moshi: Moshi) : JsonAdapter<EltaNixEvents>() {
    private val options: JsonReader.Options = JsonReader.Options.of("applicationResponse",
            "bonusEvents", "paymentCardHolds", "paymentTransactions", "returnTransactions",
            "totalPointsEarned", "userId", "overdueActivation", "hideActivationBanners", "events")
    /**
     * The last argument is the property name that Moshi reports if no adapter can be found for the
     * requested type.
     */
    private val applicationResponseAdapter: JsonAdapter<ApplicationResponse?> = moshi.adapter(
            ApplicationResponse::class.java, emptySet(), "applicationResponse")
    /**
     * MutableList::class.java is java.util.List, so this asks Moshi for a list adapter with
     * BonusEvent elements. The other list adapters below are requested the same way with their own
     * element types.
     */
    private val bonusEventsAdapter: JsonAdapter<List<BonusEvent>?> = moshi.adapter(Types.newParameterizedType(
            MutableList::class.java, BonusEvent::class.java), emptySet(), "bonusEvents")
    private val paymentCardHoldsAdapter: JsonAdapter<List<PaymentCardHold>?> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, PaymentCardHold::class.java),
            emptySet(), "paymentCardHolds")
    private val paymentTransactionsAdapter: JsonAdapter<List<PaymentTransaction>?> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, PaymentTransaction::class.java),
            emptySet(), "paymentTransactions")
    private val returnTransactionsAdapter: JsonAdapter<List<ReturnTransaction>?> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, ReturnTransaction::class.java),
            emptySet(), "returnTransactions")
    /**
     * The boxed Integer type is requested so that a JSON null reads as null. An adapter for the
     * primitive int would reject a null value.
     */
    private val totalPointsEarnedAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "totalPointsEarned")
    private val userIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "userId")
    /**
     * Serves both overdueActivation and hideActivationBanners, because both properties are
     * Boolean?.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "overdueActivation")
    private val eventsAdapter: JsonAdapter<List<GeneralEvent>?> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, GeneralEvent::class.java), emptySet(),
            "events")

    @Volatile
    private var constructorRef: Constructor<EltaNixEvents>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "EltaNixEvents" + ')'
    }

    override fun fromJson(reader: JsonReader): EltaNixEvents {
        reader.beginObject()
        var applicationResponse: ApplicationResponse? = null
        var bonusEvents: List<BonusEvent>? = null
        var paymentCardHolds: List<PaymentCardHold>? = null
        var paymentTransactions: List<PaymentTransaction>? = null
        var returnTransactions: List<ReturnTransaction>? = null
        var totalPointsEarned: Int? = null
        var userId: String? = null
        var overdueActivation: Boolean? = null
        var hideActivationBanners: Boolean? = null
        var events: List<GeneralEvent>? = null

        // Starts with all 32 bits set. Bit 8 (0x100) matches hideActivationBanners' zero-based
        // position among the constructor parameters. A bit that is still set tells the synthetic
        // constructor to substitute that parameter's default value.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns the position of a matching name in options, or -1 for any other
            // name. On a match, the value is then consumed by that branch's adapter.
            when (reader.selectName(options)) {
                0 -> {
                    applicationResponse = applicationResponseAdapter.fromJson(reader)
                }
                1 -> {
                    bonusEvents = bonusEventsAdapter.fromJson(reader)
                }
                2 -> {
                    paymentCardHolds = paymentCardHoldsAdapter.fromJson(reader)
                }
                3 -> {
                    paymentTransactions = paymentTransactionsAdapter.fromJson(reader)
                }
                4 -> {
                    returnTransactions = returnTransactionsAdapter.fromJson(reader)
                }
                5 -> {
                    totalPointsEarned = totalPointsEarnedAdapter.fromJson(reader)
                }
                6 -> {
                    userId = userIdAdapter.fromJson(reader)
                }
                7 -> {
                    overdueActivation = booleanAdapter.fromJson(reader)
                }
                8 -> {
                    hideActivationBanners = booleanAdapter.fromJson(reader)
                    // Clearing the bit marks the property as supplied even when its JSON value is
                    // null. For example, {"hideActivationBanners": null} produces null, not the
                    // default false.
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    events = eventsAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so skipName must run before
                    // skipValue. skipValue then discards the whole value, including any nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffeff is -1 with only bit 8 cleared, which can happen only when
        // hideActivationBanners appeared. The other properties have no defaults, so their absence
        // needs no bit.
        return if (mask == 0xfffffeff.toInt()) {
            // All parameters were present, constructor can be minimally utilized.

            EltaNixEvents(
                applicationResponse = applicationResponse,
                bonusEvents = bonusEvents,
                paymentCardHolds = paymentCardHolds,
                paymentTransactions = paymentTransactions,
                returnTransactions = returnTransactions,
                totalPointsEarned = totalPointsEarned,
                userId = userId,
                overdueActivation = overdueActivation,
                hideActivationBanners = hideActivationBanners,
                events = events
            )
        } else {
            // At least one of the parameters were missing, constructor reflection must be used.

            val localConstructor = constructorRef ?: EltaNixEvents::class.java.getDeclaredConstructor(
                    ApplicationResponse::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }

            // After the ten properties come the mask and a null for the marker parameter that
            // identifies the synthetic signature. Example: JSON without hideActivationBanners
            // leaves the mask at -1, so bit 8 is set and the object gets false in place of the
            // null passed for that property.
            localConstructor.newInstance(applicationResponse, bonusEvents, paymentCardHolds,
                paymentTransactions, returnTransactions, totalPointsEarned, userId, overdueActivation,
                hideActivationBanners, events, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EltaNixEvents?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null. Moshi's writer drops a name followed
        // by a null unless serializeNulls is enabled, so the writer's setting decides whether
        // those pairs appear in the output.
        writer.beginObject()
        writer.name("applicationResponse")
        applicationResponseAdapter.toJson(writer, value.applicationResponse)
        writer.name("bonusEvents")
        bonusEventsAdapter.toJson(writer, value.bonusEvents)
        writer.name("paymentCardHolds")
        paymentCardHoldsAdapter.toJson(writer, value.paymentCardHolds)
        writer.name("paymentTransactions")
        paymentTransactionsAdapter.toJson(writer, value.paymentTransactions)
        writer.name("returnTransactions")
        returnTransactionsAdapter.toJson(writer, value.returnTransactions)
        writer.name("totalPointsEarned")
        totalPointsEarnedAdapter.toJson(writer, value.totalPointsEarned)
        writer.name("userId")
        userIdAdapter.toJson(writer, value.userId)
        writer.name("overdueActivation")
        booleanAdapter.toJson(writer, value.overdueActivation)
        writer.name("hideActivationBanners")
        booleanAdapter.toJson(writer, value.hideActivationBanners)
        writer.name("events")
        eventsAdapter.toJson(writer, value.events)
        writer.endObject()
    }
}
