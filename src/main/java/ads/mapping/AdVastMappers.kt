/*
 * Converts the network VAST verification record into a stored entity or a domain model, and the
 * stored entity back into the domain model, copying the same three fields unchanged each time.
 */
package ads.mapping

import com.eldatra.ads.core.models.network.NetworkAdVast
import com.eldatra.ads.data.api.models.AdVast
import com.eldatra.ads.data.impl.local.entities.AdVastEntity

internal fun NetworkAdVast.toAdVastEntity(): AdVastEntity = AdVastEntity(
    vendorKey = vendorKey,
    verificationUrl = verificationUrl,
    verificationParams = verificationParams
)

internal fun NetworkAdVast.toAdVast(): AdVast = AdVast(
    vendorKey = vendorKey,
    verificationUrl = verificationUrl,
    verificationParams = verificationParams
)

/**
 * Both video ad mappers use this to turn their stored verification lists into domain lists.
 */
internal fun AdVastEntity.toAdVastFromEntity(): AdVast = AdVast(
    vendorKey = vendorKey,
    verificationUrl = verificationUrl,
    verificationParams = verificationParams
)
