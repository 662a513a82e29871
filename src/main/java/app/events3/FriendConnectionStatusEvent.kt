/*
 * UI event pairing a user id with a friend connection status; equality is by identity.
 */
package app.events3

import app.events4.UiEvent
import com.eldatra.data.social.api.enums.FriendsConnectionStatus

class FriendConnectionStatusEvent(
    val userId: String,
    val connectionStatus: FriendsConnectionStatus
) : UiEvent
