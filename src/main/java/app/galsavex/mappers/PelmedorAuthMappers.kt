/*
 * Maps stored entities and network auth responses into the DTO and result types used above the
 * network and storage layers. The auth mapper merges two response shapes into one result, so
 * callers never need to know which sign-in path produced it.
 */
package app.galsavex.mappers

import app.error2.PelmedorAuthResponse
import app.model.PelmedorEntity
import com.eldatra.galsavex.data.impl.network.models.responses.NetworkPelmedorEmailAuthResponse
import com.eldatra.galsavex.data.impl.network.models.responses.NetworkPelmedorPartnerAuthResponse
import torsato.PelmedorDto
import com.eldatra.galsavex.data.impl.network.models.responses.NetworkPelmedorAuthResponse

/**
 * Maps a stored entity to a summary DTO; user, provider, seen flag and sort key are dropped.
 */
internal fun PelmedorEntity.toReceiptSummary(): PelmedorDto = PelmedorDto(
    id = id,
    storeName = storeName,
    title = title,
    logoUrl = logoUrl,
    description = description,
    selected = selected,
    status = status,
)

/**
 * The when is an expression with no else branch, so the compiler requires it to cover every
 * subtype of NetworkPelmedorAuthResponse; adding a subtype will not compile until a branch is
 * added here. The email branch fills providerToken from the refresh token.
 */
internal fun NetworkPelmedorAuthResponse.toAuthResult(): PelmedorAuthResponse = when (this) {
    is NetworkPelmedorEmailAuthResponse -> PelmedorAuthResponse(
        providerToken = refreshToken,
        providerUserId = providerUsername,
    )

    is NetworkPelmedorPartnerAuthResponse -> PelmedorAuthResponse(
        providerToken = providerToken,
        providerUserId = providerUserId,
    )
}
