/*
 * Converts JSON to player-properties, redirect and VAST ad entities and back, using one shared
 * Moshi instance with the custom AdVastEntityAdapter registered. The list reader and writer build
 * a List<AdVastEntity> type at runtime, because a class literal alone cannot carry the element
 * type.
 */
package ads.serialization

import com.eldatra.ads.data.impl.local.AdVastEntityAdapter
import com.eldatra.ads.data.impl.local.entities.AdRedirectEntity
import com.eldatra.ads.data.impl.local.entities.AdVastEntity
import com.eldatra.ads.data.impl.local.entities.PlayerPropertiesEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

object AdVastJson {
    val moshi = Moshi.Builder()
        .add(AdVastEntityAdapter())
        .build()

    fun fromPlayerPropertiesJson(json: String): PlayerPropertiesEntity? =
        moshi.adapter(PlayerPropertiesEntity::class.java)
            .fromJson(json)

    fun fromAdRedirectJson(json: String): AdRedirectEntity? =
        moshi.adapter(AdRedirectEntity::class.java)
            .fromJson(json)

    fun fromAdVastListJson(json: String): List<AdVastEntity>? =
        moshi.adapter<List<AdVastEntity>?>(
            Types.newParameterizedType(
                List::class.java,
                AdVastEntity::class.java
            )
        ).fromJson(json)

    /**
     * MutableList::class.java and List::class.java both resolve to java.util.List, so this writes
     * the same type the reader parses.
     */
    fun toJson2(ads: List<AdVastEntity>?): String {
        val listMyData = Types.newParameterizedType(
            MutableList::class.java,
            AdVastEntity::class.java
        )
        return moshi.adapter<List<AdVastEntity>?>(listMyData).toJson(ads)
    }
}
