package userlocal

import com.eldatra.data.rewards.api.legacy.ShippingAddress

/** What is kept about the user on the device beside the user row: the first-session flag and the shipping address. */
data class UserLocalData(
    val firstAppSession: Boolean?,
    val shippingAddress: ShippingAddress?,
)
