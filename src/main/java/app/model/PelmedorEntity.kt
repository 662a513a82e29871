/*
 * Holds one provider entry for a user, with display text, an optional logo URL, selection and seen
 * flags, a sort key and a connection status.
 */
package app.model

import pelmedor.provider.ProviderType
import galsavex.FriendsConnectionStatus2

/**
 * Data class equality covers all twelve properties, so copies that differ only in selected or seen
 * compare unequal.
 */
data class PelmedorEntity(
  val id: String,
  val userId: String,
  val providerId: String,
  val providerType: ProviderType,
  val storeName: String,
  val title: String,
  val description: String,
  val logoUrl: String?,
  val selected: Boolean,
  val seen: Boolean,
  val sortKey: Int,
  val status: FriendsConnectionStatus2
) {

  companion object {

    const val DEFAULT_VALUE: Int = 0

    init {
      PelmedorEntity(
        id = "id",
        userId = "userId",
        providerId = "providerId",
        providerType = ProviderType.retailer,
        storeName = "storename",
        title = "title",
        description = "description",
        logoUrl = "logoUrl",
        selected = false,
        seen = false,
        status = FriendsConnectionStatus2.NEW,
        sortKey = DEFAULT_VALUE
      )
    }
  }
}
