/*
 * Converts network link-social models into domain types, copying fields one to one and mapping the
 * nested user through toLinkedUser.
 */
package app.auth2

import analytics.LinkSocial
import analytics.LinkedUser
import com.eldatra.auth.data.impl.network.models.NetworkLinkSocial
import com.eldatra.auth.data.impl.network.models.NetworkLinkedUser

internal fun NetworkLinkSocial.toLinkSocial(): LinkSocial =
    LinkSocial(
        message = message,
        user.toLinkedUser()
    )

internal fun NetworkLinkedUser.toLinkedUser(): LinkedUser =
    LinkedUser(
        id = id,
        email = email,
        firstName = firstName,
        lastName = lastName,
    )
