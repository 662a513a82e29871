/*
 * Fills a card with an error state: content size, icon, two texts, up to two buttons and the
 * item's style options, then runs the item's appear callback. bind stores the item, its button
 * loading LiveData and the progress bar. onResume observes that LiveData with this holder as
 * lifecycle owner. While loading, it shows the progress bar and blanks the primary button's text.
 * Each button comes from createButton, which also sets its frame's width.
 */
package app.fetch.list

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import app.databinding.CardBinding
import app.diagnostics.ImageLoader
import app.events4.UiEvent
import app.resources.Drawables

class ErrorStateViewHolder(private val binding: CardBinding) : LifecycleViewHolder(binding.root) {

    private var loadingState: LiveData<Boolean>? = null

    private var progressBar: ProgressBar? = null
    private var primaryButton: Button? = null

    override fun bind(item: ListItem) {
        val errorListItem = item as ErrorStateListItem
        this.item = errorListItem
        val error = errorListItem.errorDisplayData

        // Width always matches the parent. Height follows matchParentHeight, while fullScreenError
        // only moves the icon below.
        val isFullScreen = error.fullScreenError.also { isFullScreen ->
            binding.content.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                if (errorListItem.matchParentHeight)
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                else ConstraintLayout.LayoutParams.WRAP_CONTENT,
            )
        }

        binding.icon.run {
            error.imageResource?.let { iconResId ->
                setImageResource(iconResId)
                // Full-screen errors place the icon 35% down its vertical constraint range, and
                // requestLayout applies the edited params.
                if (isFullScreen) {
                    (layoutParams as ConstraintLayout.LayoutParams).verticalBias = 0.35f
                    requestLayout()
                }
            }
            // A URL loads into the same view. The resource serves as placeholder, or the
            // magnifying glass drawable when there is no resource.
            error.imageUrl?.let { url ->
                ImageLoader.loadImage(this, url, placeholderRes = error.imageResource ?: Drawables.magnifying_glass)
            }
        }

        // This view shows the error's primaryText, and the primaryText view below shows its
        // secondaryText.
        binding.secondaryText.run {
            text = error.primaryText
            visibility = ErrorStateListItem.textVisibility(error.primaryText)
        }

        binding.primaryText.run {
            text = error.secondaryText
            visibility = ErrorStateListItem.textVisibility(error.secondaryText)
        }

        // A recycled holder drops the buttons of its last item; a frame shows only when its button is made below.
        binding.leftFrame.run { removeAllViews(); visibility = View.GONE }
        binding.rightFrame.run { removeAllViews(); visibility = View.GONE }
        // Reset so the loading observer never retitles a button removed along with a previous
        // item.
        primaryButton = null
        // A button is made only when textVisibility of its text gives VISIBLE. The primary one is
        // kept for the loading observer.
        if (ErrorStateListItem.textVisibility(error.primaryButtonText) == View.VISIBLE) {
            val leftFrame = binding.leftFrame.apply {
                visibility = View.VISIBLE
            }
            primaryButton = createButton(
                buttonId = errorListItem.primaryButtonId,
                text = error.primaryButtonText,
                style = errorListItem.primaryButtonStyle.getStyle(),
                action = errorListItem.primaryButtonAction,
                event = error.primaryButtonEvent,
                container = binding.leftFrame,
            ).also {
                leftFrame.addView(it)
            }
        }

        // The secondary button is not kept, so loading state leaves it untouched.
        if (ErrorStateListItem.textVisibility(error.secondaryButtonText) == View.VISIBLE) {
            binding.rightFrame.run {
                visibility = View.VISIBLE
                val button = createButton(
                    buttonId = errorListItem.secondaryButtonId,
                    text = error.secondaryButtonText,
                    style = errorListItem.secondaryButtonStyle.getStyle(),
                    action = errorListItem.secondaryButtonAction,
                    event = error.secondaryButtonEvent,
                    container = binding.rightFrame,
                )
                addView(button)
            }
        }
        errorListItem.styleOptions.apply {
            ListItem.applyMargin(itemView, margin)
            ListItem.applyPadding(itemView, padding)
            ListItem.applyInteractionStyle(itemView, this)
        }

        loadingState = errorListItem.buttonLoadingLiveData
        progressBar = binding.progress
        // Runs on every bind, including each rebind of a recycled holder.
        errorListItem.onAppear.invoke()
    }

    private var item: ErrorStateListItem? = null

    override fun onResume() {
        super.onResume()
        loadingState?.let {
            it.observe(this) { isLoading ->
                progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
                // Example: true shows the progress bar and sets the text to an empty string; false
                // hides the bar and restores the current item's primaryButtonText.
                primaryButton?.text = when {
                    isLoading -> ""
                    else -> item?.errorDisplayData?.primaryButtonText
                }
            }
        }
    }

    /**
     * Returns a new button themed by style, with the given id when not null, its text, and a click
     * listener holding event and action. As a side effect it sets the container's width.
     */
    fun createButton(
        buttonId: Int?,
        text: CharSequence?,
        style: Int,
        action: () -> Unit,
        event: UiEvent?,
        container: View,
    ): Button {
        container.run {
            // Index 0 is layout_width, the only attribute asked for, and it falls back to
            // MATCH_PARENT when the style leaves it unset. The array is recycled after the read.
            context.obtainStyledAttributes(style, intArrayOf(android.R.attr.layout_width))
                .also { attributes ->
                    layoutParams.width = attributes.getLayoutDimension(0, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                .recycle()
        }
        return Button(
            ContextThemeWrapper(binding.root.context, style),
            null,
            style,
        ).apply {
            buttonId?.let { id = buttonId }
            setTextAppearance(style)
            setText(text)
            setOnClickListener(ActionClickListener(event, action))
        }
    }
}
