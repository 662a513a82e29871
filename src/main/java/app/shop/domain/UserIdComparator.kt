/*
 * Treats two users as the same when their ids match, and two null users always count as equal.
 */
package app.shop.domain

import com.eldatra.user.data.api.models.User

val UserIdComparator: (User?, User?) -> Boolean = { a, b ->
     a?.id == b?.id
}
