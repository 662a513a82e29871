/*
 * Handles a tap on a reaction as a function with no arguments. It takes the first reaction id in
 * the item's footer, toggles it locally through the feed model's reaction toggler, signals
 * resultLiveData, and then launches ReactionAction on the model's scope. It returns with no effect
 * when the footer content or its reaction list is missing or empty.
 */
package app.social.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel
import kotlinx.coroutines.launch

class ReactionTapAction(
    private val item: ActivityFeedItem,
    private val model: GroupedActivityFeedViewModel,
    private val resultLiveData: MutableLiveData<Unit>,
    private val position: Int
) : Function0<Unit> {
    override operator fun invoke() {
        val description = item.footer.type?.content ?: return
        val id = description.reactions?.firstOrNull() ?: return
        val type = item.activityTypeRaw
        val objectId = item.activityObject
        val reactionId = item.activityId
        val showIdStatus = true
        val area = model.area
        val users = description.users

        model.reactionToggler.toggleReaction(id, type, showIdStatus, reactionId, position, area, users)
        // Setting a LiveData value directly has to happen on the main thread, so invoke must be
        // called there.
        resultLiveData.value = Unit

        model.viewModelScope.launch(model.coroutineContextProvider.defaultContext) {
            app.social.viewmodels.ReactionAction(reactionId, id, objectId, type, position, users, resultLiveData)
        }
    }
}
