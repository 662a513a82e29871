/*
 * Decodes JSON strings into rewards network models and entities with one shared Moshi instance.
 * The list decoders build a parameterized List type and map a JSON null to an empty list, while
 * decodeNetworkTag requires a non-null object.
 */
package app.rewards.serialization

import com.eldatra.data.rewards.impl.local.entities.GiftCardDenominationEntity
import com.eldatra.data.rewards.impl.local.entities.SweepstakeEntryEntity
import com.eldatra.data.rewards.impl.network.models.NetworkImage
import com.eldatra.data.rewards.impl.network.models.NetworkMerchVariant
import com.eldatra.data.rewards.impl.network.models.NetworkTag
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal object NetworkModelJson {

    /**
     * No adapters are added here, so these types rely on whatever Moshi resolves by default.
     */
    val moshi = Moshi.Builder().build()

    fun decodeGiftCardDenominationList(value: String): List<GiftCardDenominationEntity> {
        // Types.newParameterizedType produces List<GiftCardDenominationEntity> at runtime, since a
        // plain class literal loses the element type; malformed JSON throws instead of returning
        // empty.
        return moshi.adapter<List<GiftCardDenominationEntity>>(
            Types.newParameterizedType(List::class.java, GiftCardDenominationEntity::class.java)
        ).fromJson(value).orEmpty()
    }

    fun decodeNetworkImageList(value: String): List<NetworkImage> {
        return moshi.adapter<List<NetworkImage>>(
            Types.newParameterizedType(List::class.java, NetworkImage::class.java)
        ).fromJson(value).orEmpty()
    }

    fun decodeNetworkMerchVariantList(value: String): List<NetworkMerchVariant> {
        return moshi.adapter<List<NetworkMerchVariant>>(
            Types.newParameterizedType(List::class.java, NetworkMerchVariant::class.java)
        ).fromJson(value).orEmpty()
    }

    fun decodeSweepstakeEntryList(value: String): List<SweepstakeEntryEntity> {
        return moshi.adapter<List<SweepstakeEntryEntity>>(
            Types.newParameterizedType(List::class.java, SweepstakeEntryEntity::class.java)
        ).fromJson(value).orEmpty()
    }

    fun decodeNetworkTag(value: String): NetworkTag {
        // A literal JSON null makes fromJson return null, so !! throws NullPointerException here.
        return moshi.adapter(NetworkTag::class.java).fromJson(value)!!
    }
}
