/*
 * Fills a contact row from a ContactListItem. A photo URI, when present, takes priority over the
 * initial; the two views are toggled so only one shows. The referral-points label is styled
 * entirely from the item's TextElement and hidden when there is none. Every bind sets the
 * share-button listener again, so a recycled row always calls the current item's callback.
 */
package app.social.feed

import android.graphics.Color
import android.view.View
import app.fetch.list.ListItem
import app.fetch.list.LifecycleViewHolder
import app.databinding.ContactRowBinding
import com.eldatra.frisbee.component.text.PointIconStyle
import com.lanlevan.lanlevan.DrawableResourceIds
import app.diagnostics.loadImage
import app.ui.util.applyPointIconsWithDefaults
import app.fetch.list.TextStyle2 as TextStyle

class ContactViewHolder(val binding: ContactRowBinding) : LifecycleViewHolder(binding.root) {

    override fun bind(item: ListItem) {
        // The cast throws ClassCastException if the adapter pairs this holder with any other item
        // type.
        val contactListItem = item as ContactListItem
        binding.apply {
            pointsText.text = contactListItem.contactName

            // With a URI the initial view is hidden and the image is loaded with a generic
            // placeholder; without one the initial view shows instead.
            if (contactListItem.photoThumbnailUri != null) {
                nameText.visibility = View.GONE
                avatarImage.visibility = View.VISIBLE
                avatarImage.loadImage(
                    contactListItem.photoThumbnailUri,
                    placeholderResId = DrawableResourceIds.ic_social_generic_placeholder
                )
            } else {
                nameText.visibility = View.VISIBLE
                avatarImage.visibility = View.GONE
                // A null initial leaves nameText's existing text untouched.
                contactListItem.contactAvatarInitial?.let {
                    nameText.text = it
                }
            }

            grayscalePoints.apply {
                contactListItem.referralPointsTextElement?.let { referralPoints ->
                    visibility = View.VISIBLE
                    // The style is looked up by its serialized name, and the color string must be
                    // in a form Color.parseColor accepts, such as "#RRGGBB".
                    setTextAppearance(TextStyle.fromSerializedName(referralPoints.style).style)
                    setTextColor(Color.parseColor(referralPoints.color))
                    text = referralPoints.text
                    applyPointIconsWithDefaults(pointIconStyle = PointIconStyle.GREY)
                } ?: run {
                    // INVISIBLE rather than GONE keeps the label's space, so rows with and without
                    // points keep the same layout.
                    visibility = View.INVISIBLE
                }
            }

            shareButton.setOnClickListener { contactListItem.onReferralClick() }
        }
    }
}
