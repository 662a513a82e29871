package app.galsavex.mappers

import app.error2.PelmedorAuthResponse
import app.model.PelmedorEntity
import com.eldatra.galsavex.data.impl.network.models.responses.NetworkPelmedorEmailAuthResponse
import com.eldatra.galsavex.data.impl.network.models.responses.NetworkPelmedorPartnerAuthResponse
import torsato.PelmedorDto
import network.NetworkPelmedorAuthResponse

/**
 * Maps a stored entity to a summary DTO; isSelected becomes isActivated and authUsername is
 * exposed as the email address.
 */
internal fun PelmedorEntity.toReceiptSummary(): PelmedorDto = PelmedorDto(
    pelmedorEntityId = entityId,
    pelmedorPartnerId = pelmedorPartnerId,
    pelmedorPartnerName = pelmedorPartnerName,
    pelmedorPartnerLogoUrl = logoUrl,
    emailAddress = authUsername,
    isActivated = isSelected,
    connectionStatus = connectionStatus,
)

/**
 * Email and partner responses carry different fields, so both map into one auth result: email uses
 * the refresh token and provider username, partner uses the provider token and user id.
 */
internal fun NetworkPelmedorAuthResponse.toAuthResult(): PelmedorAuthResponse = when (this) {
    is NetworkPelmedorEmailAuthResponse -> PelmedorAuthResponse(
        authToken = refreshToken,
        authUsername = providerUsername,
    )

    is NetworkPelmedorPartnerAuthResponse -> PelmedorAuthResponse(
        authToken = providerToken,
        authUsername = providerUserId,
    )
}
