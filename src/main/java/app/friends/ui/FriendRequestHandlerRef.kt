package app.friends.ui

import app.social.ConnectionAction
import com.eldatra.data.social.api.models.Relationship

/** The friend-request handler the sweeps results screen passes down (friend id, relationship, action); FriendRequestHandler is one. */
typealias FriendRequestHandlerRef = (String, Relationship, ConnectionAction) -> Unit
