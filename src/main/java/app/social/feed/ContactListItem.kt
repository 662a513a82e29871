/*
 * Describes one contact row in the social feed. It carries the contact name, an optional avatar
 * initial or photo URI, optional referral-points text and a referral callback. It pairs these with
 * the contact layout through ContactViewHolder.
 */
package app.social.feed

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.fetch.list.ListItem
import app.fetch.list.LifecycleViewHolder
import com.lanlevan.lanlevan.LayoutResources
import com.lanlevan.lanlevan.components.domain.models.TextElement
import app.databinding.ContactRowBinding

data class ContactListItem(
    val contactName: String,
    val referralPointsTextElement: TextElement?,
    val onReferralClick: () -> Unit,
    val contactAvatarInitial: String?,
    val photoThumbnailUri: String?
) : ListItem() {

    @LayoutRes
    override fun getLayoutId(): Int {
        return LayoutResources.list_item_social_contact
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        // The view inflated for viewType must be the layout ContactRowBinding expects, or bind
        // fails.
        return ContactViewHolder(ContactRowBinding.bind(inflate(parent, viewType)))
    }
}
