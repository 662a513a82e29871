/*
 * Supplies the rows of an offers collection widget. The host calls onDataSetChanged, which blocks
 * on the loader to replace the cached offer list. getCount and getViewAt then read that list, so
 * the rows reflect only the last refresh, and onDestroy empties the list. Each row is built
 * synchronously, including a blocking image download. A row is filled with text, a progress
 * display, a click fill-in carrying the offer id, and up to two badge chips.
 */
package widgets.injection

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.core.IntTable
import app.diagnostics.ErrorReporter
import app.offers.sync.OfferRepository
import app.offers4.OfferPresenter
import app.pendingresult.StickerStyle
import app.ui.palette.BadgeColors
import com.bumptech.glide.Glide
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.LayoutResources
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.runBlocking
import localization.FetchLocalizationManager
import androidx.compose.ui.graphics.toArgb
import remoteconfig.RemoteConfig
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import androidx.compose.ui.graphics.Color

class OfferWidgetFactory(
    private val context: Context,
    private val localizationManager: FetchLocalizationManager,
    offerRepository: OfferRepository,
    remoteConfig: RemoteConfig,
    override val semaphores: SemaphoreRepository
): RemoteViewsService.RemoteViewsFactory,
    PromptSemaphoreProvider {

    /**
     * Created once per factory from the injected localization, repository and remote config. It
     * decides how many offers are fetched and from which source.
     */
    private val offerLoader = OfferWidgetLoader(
        localizationManager,
        offerRepository,
        remoteConfig
    )
    /**
     * Replaced as a whole on each refresh. It starts empty, so getCount is 0 until
     * onDataSetChanged has run.
     */
    private var offers = listOf<Offer>()

    override fun onCreate() {
        // no-op
    }

    override fun onDataSetChanged() {
        // The factory callbacks are synchronous, so runBlocking waits for the suspend loader and
        // blocks the calling thread until it returns. If getOffers throws, the assignment never
        // happens and the previous list stays in place.
        runBlocking {
            offers = offerLoader.getOffers()
        }
    }

    override fun onDestroy() {
        offers = listOf()
    }

    override fun getCount(): Int {
        return offers.size
    }

    @Suppress("LiftReturnOrAssignment")
    override fun getViewAt(p0: Int): RemoteViews {
        val views = RemoteViews(context.packageName, LayoutResources.offer_widget_row_item)

        // Point to the proper offer in the array, if possible.
        val r = offers.getOrNull(p0) ?: run {
            // An out-of-range position returns the row layout unpopulated instead of throwing.
            return views
        }

        // Supplies the benefit text, the progress checks, the goal and quantity counts, and the
        // badges used below.
        val offerPresenter = OfferPresenter(r, localizationManager = localizationManager)

        val offerDesc = r.offerDescription

        // Optional text views are made visible when their value exists and hidden otherwise,
        // since a recycled row keeps its previous visibility.
        if (offerDesc != null) {
            views.setViewVisibility(ResourceIds.tv_offer_description, View.VISIBLE)
            views.setTextViewText(ResourceIds.tv_offer_description, offerDesc)
        } else {
            views.setViewVisibility(ResourceIds.tv_offer_description, View.GONE)
        }

        val subheader = r.subHeader

        if (subheader != null) {
            views.setViewVisibility(ResourceIds.tv_offer_subheader, View.VISIBLE)
            views.setTextViewText(ResourceIds.tv_offer_subheader, subheader)
        } else {
            views.setViewVisibility(ResourceIds.tv_offer_subheader, View.GONE)
        }

        val header = offerPresenter.benefitText()

        if (header != null) {
            views.setViewVisibility(ResourceIds.tv_offer_header, View.VISIBLE)
            // The placeholder token is removed rather than drawn. For example, "[POINT_ICON]500"
            // becomes "500".
            views.setTextViewText(ResourceIds.tv_offer_header, header.replace("[POINT_ICON]", ""))
        } else {
            views.setViewVisibility(ResourceIds.tv_offer_header, View.GONE)
        }

        // All progress views are first reset to the no-progress look, which shows only the
        // continuous divider. The branches below then switch on what they need. If hasProgress is
        // true but neither prompt applies, the row stays in this reset state.
        views.setViewVisibility(ResourceIds.pb_offer_widget, View.GONE)
        views.setViewVisibility(ResourceIds.ll_segmented_progress_bar, View.GONE)
        views.setViewVisibility(ResourceIds.divider_segmented, View.GONE)
        views.setViewVisibility(ResourceIds.divider_continuous, View.VISIBLE)

        if (offerPresenter.hasProgress()) {
            if (offerPresenter.showsCompletionPrompt())
            {
                views.setViewVisibility(ResourceIds.pb_offer_widget, View.VISIBLE)
                // The maximum is fixed at 100, so offerProgress.progress is treated as a
                // percentage. A missing progress value draws an empty bar.
                views.setProgressBar(
                    ResourceIds.pb_offer_widget,
                    100,
                    r.offerProgress?.progress ?: 0,
                    false
                )
            }
            else if (offerPresenter.showsRemainingPrompt())
            {
                views.setViewVisibility(ResourceIds.ll_segmented_progress_bar, View.VISIBLE)
                views.setViewVisibility(ResourceIds.divider_segmented, View.VISIBLE)
                views.setViewVisibility(ResourceIds.divider_continuous, View.GONE)
                // Segments are appended with addView, so the container is cleared first; otherwise
                // segments would pile up on each rebind.
                views.removeAllViews(ResourceIds.ll_segmented_progress_bar)

                // Draws goal minus quantity segments from the first layout, then quantity segments
                // from the empty layout. For example, goal 5 and quantity 2 give 3 then 2. If
                // quantity exceeds goal, the first range is empty and only the second loop adds
                // segments.
                for (i in 0 until offerPresenter.goal() - offerPresenter.quantity())
                {
                    val filledBar =
                        RemoteViews(context.packageName, LayoutResources.offer_widget_progress_segment)
                    filledBar.setViewPadding(
                        ResourceIds.offer_widget_progress_bar_segment,
                        0,
                        0,
                        IntTable.dpToPx(if (offerPresenter.goal() < 6) 6 else 4),
                        0
                    )
                    views.addView(ResourceIds.ll_segmented_progress_bar, filledBar)
                }

                for (i in 0 until offerPresenter.quantity())
                {
                    val emptyBar =
                        RemoteViews(
                            context.packageName,
                            LayoutResources.offer_widget_progress_bar_empty_segment
                        )
                    emptyBar.setViewPadding(
                        ResourceIds.offer_widget_progress_bar_empty_segment,
                        0,
                        0,
                        IntTable.dpToPx(if (offerPresenter.goal() < 6) 6 else 4),
                        0
                    )
                    views.addView(ResourceIds.ll_segmented_progress_bar, emptyBar)
                }
            }
        }

        try {
            val options = RequestOptions()
                .transform(
                    RoundedCorners(IntTable.dpToPx(12))
                )
            // submit(...).get() blocks this thread until Glide has loaded and decoded a 512 by 512
            // bitmap with 12dp rounded corners.
            val img = Glide.with(context)
                .asBitmap()
                .load(r.image)
                .apply(options)
                .submit(
                    512, 512
                ).get() as Bitmap
            views.setImageViewBitmap(ResourceIds.iv_offer_image, img)
        } catch (ex: Exception) {
            // Any load or decode failure is reported, and the row is still returned without a
            // bitmap set by this call.
            ErrorReporter.reportError(ex, null)
        }

        val intent = Intent()
        val extras = Bundle()
        extras.putString("offer_id", r.id)

        intent.putExtras(extras)
        // A fill-in intent only adds the offer_id extra. Android merges it into the collection's
        // pending intent template when the row is tapped.
        views.setOnClickFillInIntent(ResourceIds.rl_offer_base, intent)
        // Chips are appended below, so the chip container is cleared first to avoid duplicates on
        // rebind.
        views.removeAllViews(ResourceIds.ll_chip_list_offer_widget)

        // Get at most two stickers
        val offerStickers = offerPresenter.buildBadges(showOfferInfoBadge = false).take(2)

        for (i in offerStickers)
        {
            val chipWrapper = ResourceIds.ll_chip_list_offer_widget
            val chip = RemoteViews(context.packageName, LayoutResources.list_item_chip_widget)
            val icon = i.icon
            val style = i.style

            // Apply image logic
            if (icon != null)
            {
                chip.setViewVisibility(ResourceIds.iv_chip_icon_widget, View.VISIBLE)
                chip.setImageViewResource(ResourceIds.iv_chip_icon_widget, icon)
                // setColorFilter is invoked by name through RemoteViews. The icon gets the same
                // style color that is later applied to the chip text.
                chip.setInt(
                    ResourceIds.iv_chip_icon_widget, "setColorFilter",
                    BadgeColors.toArgb(style)
                )
            }
            else
            {
                chip.setViewVisibility(ResourceIds.iv_chip_icon_widget, View.GONE)
            }

            // Apply background logic
            val filter = when (style)
                    {
                        // The background tint is chosen per StickerStyle, and any unlisted style
                        // uses the fallback value. Each Compose Color is converted back to an ARGB
                        // Int for setColorFilter.
                        StickerStyle.GREY -> Color(4293519851L).toArgb()
                        StickerStyle.DARK_BLUE -> Color(4293781246L).toArgb()
                        StickerStyle.ORANGE -> Color(4294962645L).toArgb()
                        StickerStyle.GREEN -> Color(4293459434L).toArgb()
                        StickerStyle.RED -> Color(4294898678L).toArgb()
                        StickerStyle.BLUE -> Color(4294045948L).toArgb()
                        else -> Color(4294043643L).toArgb()
                    }

            chip.setInt(
                ResourceIds.iv_chip_list_background, "setColorFilter",
                filter
            )
            chip.setImageViewResource(
                ResourceIds.iv_chip_list_background,
                DrawableResourceIds.background_card_white_8dp
            )

            // Apply text logic
            chip.setTextColor(ResourceIds.tv_chip_text_widget, BadgeColors.toArgb(style))
            chip.setTextViewText(ResourceIds.tv_chip_text_widget, i.text)
            views.addView(chipWrapper, chip)
            // Each chip is followed by a spacer, so two badges produce chip, spacer, chip, spacer.
            views.addView(chipWrapper, RemoteViews(context.packageName, LayoutResources.offer_widget_spacer))
        }

        return views
    }

    override fun getLoadingView(): RemoteViews? {
        // Returning null lets the host show its default loading view.
        return null
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(p0: Int): Long {
        // Every position reports id 0.
        return 0L
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
