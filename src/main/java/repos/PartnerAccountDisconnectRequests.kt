package repos

/** Body of the v1 partner disconnect call, which carries no fields. */
class PartnerV1AccountDisconnectRequest

/** Body of the v2 partner disconnect call: which partner account to disconnect. */
data class PartnerV2AccountDisconnectRequest(
    val providerUserId: String?,
    val providerUsername: String?,
)
