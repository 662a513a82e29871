/*
 * Maps a user to its id and a null user to null.
 */
package app.shop.domain

import com.eldatra.user.data.api.models.User

val UserIdMapper: (User?) -> String? = { it?.id }
