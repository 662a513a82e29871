package repos

import com.squareup.moshi.JsonClass

/** Body of the v1 partner disconnect call, which carries no fields. */
@JsonClass(generateAdapter = true)
class PartnerV1AccountDisconnectRequest

/** Body of the v2 partner disconnect call: which partner account to disconnect. */
@JsonClass(generateAdapter = true)
data class PartnerV2AccountDisconnectRequest(
    val providerUserId: String?,
    val providerUsername: String?,
)
