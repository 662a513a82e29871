/*
 * Converts JSON strings to model objects and back with Moshi. Each function takes the shared
 * Moshi.Builder from getMapper, builds a fresh Moshi from it on every call, gets an adapter and
 * reads or writes one value. Generic lists and maps pass a parameterized Type built with Types,
 * because erasure strips the element types from the List and Map class objects. Functions with
 * nullable input return null for null input without touching Moshi.
 */
package app.database.migrations

import app.di2.AppComponentProvider
import app.offers6.BenefitType
import com.eldatra.core.effects.FetchHapticFeedback
import com.eldatra.data.offers.api.models.ActionRequirementProgress
import com.eldatra.data.offers.impl.local.entities.OfferReactionDataEntity
import com.eldatra.data.offers.impl.local.entities.OfferReactionUserEntity
import com.eldatra.frisbee.model.contract.Sticker
import com.eldatra.user.data.api.models.LorlaTecStatus
import com.eldatra.user.data.api.models.TermsOfServiceAcceptance
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.StoreRestrictions
import com.lanlevan.lanlevan.models.UnlockedFrom
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Kotlin's default lazy is synchronized: the first getMapper call fetches the builder from
 * AppComponentProvider.appComponent, and every later call returns that same builder.
 */
val mapperLazy = lazy { AppComponentProvider.appComponent.getMoshiBuilder() }

/**
 * Writes with the same Map<String, OfferReactionDataEntity> type that parseReactionDataMap reads,
 * so its output is valid input there.
 */
fun reactionDataMapToJson(map: Map<String, OfferReactionDataEntity>): String =
    getMapper().build().adapter<Map<String, OfferReactionDataEntity>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            OfferReactionDataEntity::class.java
        )
    ).toJson(map)

fun userEntitiesToJson(targets: List<OfferReactionUserEntity>): String =
    getMapper().build().adapter<List<OfferReactionUserEntity>>(
        Types.newParameterizedType(
            List::class.java,
            OfferReactionUserEntity::class.java
        )
    ).toJson(targets)

/**
 * Malformed JSON throws from fromJson here and in every other parser in this file, and none of
 * them catch it.
 */
fun parseActionRequirements(actionRequirements: String?): List<ActionRequirementProgress>? {
    val type = Types.newParameterizedType(
        List::class.java,
        ActionRequirementProgress::class.java
    )
    return actionRequirements?.let {
        getMapper().build().adapter<List<ActionRequirementProgress>>(type)
            .fromJson(it)
    }
}

/**
 * Matches constant names ignoring case, and the first constant in declaration order wins. Null or
 * no match yields UNKNOWN, so this never returns null.
 */
fun toEnumOrUnknown(s: String?): BenefitType =
    BenefitType.values().firstOrNull { it.name.equals(s, ignoreCase = true) } ?: BenefitType.UNKNOWN

fun parseHapticFeedback(hapticFeedback: String?): FetchHapticFeedback? {
    return hapticFeedback?.let { getMapper().build().adapter(FetchHapticFeedback::class.java).fromJson(it) }
}


fun getMapper(): Moshi.Builder = mapperLazy.value

fun parseOffers(offers: String?): List<Offer>? {
    return offers?.let {
        getMapper().build().adapter<List<Offer>>(Types.newParameterizedType(List::class.java, Offer::class.java)).fromJson(
            it
        )
    }
}

/**
 * orEmpty turns a null parse result into an empty map, unlike the nullable parsers.
 */
fun parseReactionDataMap(map: String): Map<String, OfferReactionDataEntity> {
    return getMapper().build().adapter<Map<String, OfferReactionDataEntity>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            OfferReactionDataEntity::class.java
        )
    ).fromJson(map).orEmpty()
}

/**
 * This is the inverse of userEntitiesToJson, and a null result becomes an empty list.
 */
fun parseReactionUsers(targets: String): List<OfferReactionUserEntity> {
    return getMapper().build().adapter<List<OfferReactionUserEntity>>(
        Types.newParameterizedType(
            List::class.java,
            OfferReactionUserEntity::class.java
        )
    ).fromJson(targets).orEmpty()
}

fun parseLorlaTecStatus(customerStatements: String?): LorlaTecStatus? {
    return customerStatements?.let { getMapper().build().adapter(LorlaTecStatus::class.java).fromJson(it) }
}

fun parseStickers(stickers: String?): List<Sticker>? {
    val type = Types.newParameterizedType(List::class.java, Sticker::class.java)
    return stickers?.let {
        getMapper().build().adapter<List<Sticker>>(type)
            .fromJson(it)
    }
}

fun parseStoreRestrictions(storeRestrictions: String?): StoreRestrictions? {
    return storeRestrictions?.let { getMapper().build().adapter(StoreRestrictions::class.java).fromJson(it) }
}

/**
 * The input is non-null but the result stays nullable, since no orEmpty is applied.
 */
fun parseTermsOfServiceAcceptances(tos: String): List<TermsOfServiceAcceptance>? {
    return getMapper().build().adapter<List<TermsOfServiceAcceptance>>(
        Types.newParameterizedType(
            List::class.java,
            TermsOfServiceAcceptance::class.java
        )
    ).fromJson(tos)
}

fun parseUnlockedFrom(unlockedFrom: String?): UnlockedFrom? {
    return unlockedFrom?.let { getMapper().build().adapter(UnlockedFrom::class.java).fromJson(it) }
}
