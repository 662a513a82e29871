/*
 * Runs one of two callbacks, chosen by an integer id. Id 0 opens a contact's profile. Any other id
 * runs the given action and then reports a game-list redirect tap.
 */
package app.social.viewmodels

import app.analyticsevents.GameListRedirectTapped
import app.listeners.ResultListener
import com.lanlevan.lanlevan.models.social.contacts.FetchContact

class DispatchAction(private val id: Int, private val action: Any, private val data: Any?): ()->Unit {
    override fun invoke() {
        when(id) {
            // For id 0, action must be a SyncContactsViewModel and data a FetchContact. For other
            // ids, action must be a () -> Unit and data a ResultListener. A type mismatch throws
            // ClassCastException.
            0 -> (action as SyncContactsViewModel).openActivityProfile((data as FetchContact).userId, data.relationship.type, data.profile.name)
            else -> {
                (action as ()->Unit).invoke()
                (data as ResultListener).onFinished(GameListRedirectTapped("game_landing"))
            }
        }
    }
}
