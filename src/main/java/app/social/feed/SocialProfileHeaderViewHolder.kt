/*
 * Binds a social profile header. Data binding fills the model fields, and the holder then loads
 * the avatar, sets the date icon, shows or hides the location, date and three points figures, and
 * builds the friend-action controls. The connection status is observed with the holder as
 * lifecycle owner. Each emission empties secondaryFrame and adds the controls for that status: a
 * send-request button, a nudge button, or decline and accept buttons.
 */
package app.social.feed

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.AppResourceIds
import com.lanlevan.lanlevan.DrawableResourceIds
import androidx.appcompat.content.res.AppCompatResources
import app.resources4.StringIds
import databinding.ListItemSocialProfileHeaderBinding
import app.resources.Dimens
import app.diagnostics.ImageLoader
import app.fetch.list.LifecycleViewHolder
import app.fetch.list.ListItem
import app.fetch.list.SpacingSize
import java.text.NumberFormat
import java.util.Locale

class SocialProfileHeaderViewHolder(val binding: ListItemSocialProfileHeaderBinding) :
    LifecycleViewHolder(binding.root) {

    override fun bind(listItem: ListItem) {
        // The item must be a SocialProfileHeaderListItem; the cast throws for anything else and
        // smart-casts listItem below.
        listItem as SocialProfileHeaderListItem
        val context = itemView.context

        binding.setModel(listItem)
        // Binding expressions that read LiveData observe it with this holder as the lifecycle
        // owner.
        binding.setLifecycleOwner(this)
        // Runs the pending binding pass now instead of on the next frame, so the model's values
        // are in the views before the manual changes below.
        binding.executePendingBindings()

        // avatar image
        ImageLoader.loadImage(
            binding.avatarImage,
            listItem.profileImage,
            errorRes = DrawableResourceIds.ic_social_generic_placeholder,
            placeholderRes = DrawableResourceIds.ic_social_generic_placeholder
        )

        // date label with icon
        val icon = AppCompatResources.getDrawable(context, listItem.dateLabelIcon)
        binding.iconImage.setImageDrawable(icon)
        // Location and date label are optional; a null or empty value hides its whole group.
        binding.secondaryGroup.visibility =
            if (listItem.location.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.primaryGroup.visibility =
            if (listItem.dateLabel.isNullOrEmpty()) View.GONE else View.VISIBLE

        // points balance
        listItem.currentPointsBalance?.let {
            // The format string receives a number already grouped with US separators whatever the
            // device locale, so a balance of 12345 is passed in as "12,345".
            val pointsString = context.getString(StringIds.point_icon_string_fmt)
            binding.pointsText.text = String.format(
                pointsString, NumberFormat.getNumberInstance(Locale.US).format(it.toInt())
            )
            // A null balance hides primaryFrame rather than showing an empty value; the two totals
            // below follow the same rule with their own containers.
            binding.primaryFrame.visibility = View.VISIBLE
        } ?: run {
            binding.primaryFrame.visibility = View.GONE
        }

        // lifetime points
        listItem.lifetimePoints?.let {
            binding.subtitleText.text = NumberFormat.getNumberInstance(Locale.US).format(it.toInt())
            binding.leftContainer.visibility = View.VISIBLE
        } ?: run {
            binding.leftContainer.visibility = View.GONE
        }

        listItem.personalRecordPoints?.let {
            binding.captionText.text = NumberFormat.getNumberInstance(Locale.US).format(it.toInt())
            binding.rightContainer.visibility = View.VISIBLE
        } ?: run {
            binding.rightContainer.visibility = View.GONE
        }

        // The observer is tied to this holder's lifecycle. Calling removeAllViews first stops
        // buttons from earlier emissions from piling up.
        listItem.friendConnectionStatus.observe(this@SocialProfileHeaderViewHolder) { connectionStatus ->
            binding.secondaryFrame.removeAllViews()
            when (connectionStatus) {

                FriendsConnectionStatus.PRIVATE -> {
                    // editProfileVisibility is nullable; when it is null, no observer is added and
                    // editImage keeps its current visibility.
                    listItem.editProfileVisibility?.observe(this@SocialProfileHeaderViewHolder) { visible ->
                        binding.editImage.visibility = if (visible) View.VISIBLE else View.GONE
                    }
                }

                // send request
                FriendsConnectionStatus.NONE -> {
                    binding.secondaryFrame.visibility = View.VISIBLE
                    binding.secondaryFrame.addView(
                        createIconButton(
                            itemView.context,
                            AppResourceIds.ActionChip_SendFriendRequest,
                            listItem.onSendRequest
                        )
                    )
                }

                // pending request
                FriendsConnectionStatus.PENDING -> {
                    binding.secondaryFrame.visibility = View.VISIBLE
                    binding.secondaryFrame.addView(
                        createIconButton(
                            itemView.context,
                            AppResourceIds.ActionChip_PendingOutgoingFriendRequest,
                            listItem.onNudge
                        )
                    )
                }

                // decline and accept
                FriendsConnectionStatus.FRIEND_REQUEST -> {
                    binding.secondaryFrame.visibility = View.VISIBLE
                    binding.secondaryFrame.addView(
                        LinearLayout( itemView.context).apply {
                            orientation = LinearLayout.HORIZONTAL
                            gravity = Gravity.CENTER_VERTICAL
                            // Each style resource is applied as a theme overlay through
                            // ContextThemeWrapper, with a null attribute set and a default style
                            // attribute of 0, so the overlay's theme attributes decide the chip's
                            // look.
                            addView(
                                ImageView(
                                    ContextThemeWrapper(
                                        itemView.context,
                                        AppResourceIds.ActionChip_DeclineFriendRequest
                                    ),
                                    null,
                                    0
                                ).apply {
                                    // Both buttons are square, sized by the ExtraLarge spacing
                                    // dimension truncated to whole pixels.
                                    layoutParams = ViewGroup.LayoutParams(
                                        resources.getDimension(SpacingSize.ExtraLarge.size)
                                            .toInt(),
                                        resources.getDimension(SpacingSize.ExtraLarge.size)
                                            .toInt()
                                    )
                                    scaleType = ImageView.ScaleType.CENTER
                                    setOnClickListener {
                                        listItem.onRejectRequest.invoke()
                                    }
                                }
                            )
                            addView(
                                ImageView(
                                    ContextThemeWrapper(
                                        itemView.context,
                                        AppResourceIds.ActionChip_AcceptFriendRequest
                                    ),
                                    null,
                                    0
                                ).apply {
                                    // MarginLayoutParams are used so the next statement can add a
                                    // small left gap between accept and decline; the cast holds
                                    // because these params were just assigned.
                                    layoutParams = ViewGroup.MarginLayoutParams(
                                        resources.getDimension(SpacingSize.ExtraLarge.size).toInt(),
                                        resources.getDimension(SpacingSize.ExtraLarge.size).toInt()
                                    )
                                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                                        resources.getDimension(Dimens.default_spacing_small).toInt(),
                                        0,
                                        0,
                                        0
                                    )
                                    scaleType = ImageView.ScaleType.CENTER
                                    // Accept goes through AcceptRequestClickListener while decline
                                    // uses an inline lambda; both just invoke the item's callback.
                                    setOnClickListener(
                                        AcceptRequestClickListener(listItem.onAcceptRequest)
                                    )
                                }
                            )
                        }
                    )
                }

                else -> {
                    binding.secondaryFrame.visibility = View.GONE
                    binding.arrowImage.visibility = View.GONE
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun createIconButton(
            context: Context,
            styleId: Int,
            onClick: () -> Unit
        ): ImageButton {
            // Uses the same theme-overlay pattern as the request row. styleId supplies the look,
            // the button is a square of the ExtraLarge dimension in pixels, and
            // FunctionClickListener runs onClick on each tap.
            return ImageButton(ContextThemeWrapper(context, styleId), null, 0).apply {
                layoutParams = ViewGroup.LayoutParams(
                    resources.getDimension(SpacingSize.ExtraLarge.size).toInt(),
                    resources.getDimension(SpacingSize.ExtraLarge.size).toInt()
                )
                scaleType = ImageView.ScaleType.CENTER
                setOnClickListener(FunctionClickListener(onClick))
            }
        }
    }
}
