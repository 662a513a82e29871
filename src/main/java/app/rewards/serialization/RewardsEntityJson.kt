/*
 * Decodes stored JSON into rewards entities and process states with a shared Moshi instance that
 * has two date-time adapters registered. The single-object decoders fail on a JSON null through
 * !!, and the image list decoder turns null into an empty list. @JvmStatic lets Java callers use
 * these as static methods.
 */
package app.rewards.serialization

import com.eldatra.data.rewards.impl.local.entities.GiftCardDenominationEntity
import com.eldatra.data.rewards.impl.local.entities.GiftCardProcessStateEntity
import com.eldatra.data.rewards.impl.local.entities.ImageEntity
import com.eldatra.data.rewards.impl.local.entities.MerchRedemptionVariantEntity
import com.eldatra.data.rewards.impl.local.entities.SweepstakeEntryEntity
import com.eldatra.data.rewards.impl.local.entities.SweepstakeProcessStateEntity
import com.eldatra.serialization.LocalDateTimeAdapter
import com.eldatra.serialization.MoshiLocalDateTimeAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import rewards.model.MerchProcessState

internal object RewardsEntityJson {

    /**
     * If both added adapters handle the same type, the one added first wins, since Moshi consults
     * added adapters in registration order.
     */
    val moshi = Moshi.Builder().apply {
        add(MoshiLocalDateTimeAdapter())
        add(LocalDateTimeAdapter())
    }.build()

    @JvmStatic fun decodeGiftCardDenomination(value: String): GiftCardDenominationEntity {
        // Malformed input makes Moshi throw, and a literal null throws NullPointerException via
        // !!.
        return moshi.adapter(GiftCardDenominationEntity::class.java).fromJson(value)!!
    }

    @JvmStatic fun decodeGiftCardProcessState(value: String): GiftCardProcessStateEntity {
        return moshi.adapter(GiftCardProcessStateEntity::class.java).fromJson(value)!!
    }

    /**
     * The parameterized type keeps ImageEntity as the element type, so each element is decoded as
     * ImageEntity rather than as a generic map.
     */
    @JvmStatic fun decodeImageList(value: String): List<ImageEntity> {
        return moshi.adapter<List<ImageEntity>>(
            Types.newParameterizedType(List::class.java, ImageEntity::class.java)
        ).fromJson(value).orEmpty()
    }

    @JvmStatic fun decodeMerchProcessState(value: String): MerchProcessState {
        return moshi.adapter(MerchProcessState::class.java).fromJson(value)!!
    }

    @JvmStatic fun decodeMerchRedemptionVariant(value: String): MerchRedemptionVariantEntity {
        return moshi.adapter(MerchRedemptionVariantEntity::class.java).fromJson(value)!!
    }

    @JvmStatic fun decodeSweepstakeEntry(value: String): SweepstakeEntryEntity {
        return moshi.adapter(SweepstakeEntryEntity::class.java).fromJson(value)!!
    }

    @JvmStatic fun decodeSweepstakeProcessState(value: String): SweepstakeProcessStateEntity {
        return moshi.adapter(SweepstakeProcessStateEntity::class.java).fromJson(value)!!
    }
}
