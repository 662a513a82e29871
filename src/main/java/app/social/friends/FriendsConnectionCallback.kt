package app.social.friends

import app.social.ConnectionAction
import com.eldatra.data.social.api.models.Relationship

/** A friend row's connection button: (the friend's relationship, the friend's user id, the action). */
typealias FriendsConnectionCallback = (Relationship, String, ConnectionAction) -> Unit
