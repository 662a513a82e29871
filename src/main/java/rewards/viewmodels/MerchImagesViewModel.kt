/*
 * Supplies one list row: a horizontal scroller of merch images, each fitted and centred with
 * medium margins on every side. backgroundColor is passed to every image item as
 * selectedItemPosition and to the scroller as indexSupportedListItemsLiveData, so the scroller and
 * its images share one LiveData. The player-state members are fixed: isPlayerReady is false and
 * playerState holds white. A factory interface creates instances from a merch image array.
 */
package rewards.viewmodels

import android.app.Application
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.eldatra.data.rewards.api.legacy.MerchImage
import com.lanlevan.lanlevan.ColorResources
import app.resources.Dimens
import app.fetch.list.FetchContainerConstraints
import app.fetch.list.FetchMargin
import app.fetch.list.FetchStyleOptions
import app.fetch.list.HorizontalScrollListItem
import app.fetch.list.ImageListItem
import app.fetch.list.ListItem
import app.fetch.list.SpacingSize
import app.list.PlayerStateSource
import app.listviewmodel.BaseListViewModel
import app.navigation.NavController2
import app.util.EventBus

class MerchImagesViewModel(
    merchImages: Array<MerchImage>,
    private val eventBus: EventBus,
    application: Application
) : BaseListViewModel(application), PlayerStateSource {

    /**
     * Copied to a list once at construction, so later changes to the passed array do not reach
     * items().
     */
    val merchImages = merchImages.toList()
    val backgroundColor = MutableLiveData<Int>()

    /**
     * Each read builds a new LiveData holding white, so an update posted to one instance is not
     * seen through another read.
     */
    override val playerState: MutableLiveData<Int>
        get() = MutableLiveData(ColorResources.white)

    override val isPlayerReady: Boolean
        get() = false

    /**
     * Ignores navController and builds the items anew on each call. The returned LiveData holds
     * one value and nothing here keeps a reference to update it.
     */
    override fun items(navController: NavController2): LiveData<List<ListItem>> {
        val imageListItems = merchImages.map { image ->
            ImageListItem(
                imageResource = null,
                imageUrl = image.src,
                scaleType = ImageView.ScaleType.FIT_CENTER,
                width = Dimens.reward_merch_img_viewer_width,
                height = Dimens.reward_merch_img_viewer_height,
                styleOptions = FetchStyleOptions(
                    margin = FetchMargin(
                        SpacingSize.Medium,
                        SpacingSize.Medium,
                        SpacingSize.Medium,
                        SpacingSize.Medium
                    ),
                    fetchContainerConstraints = FetchContainerConstraints(
                        matchContainerWidth = true,
                        wrapContainerHeight = false
                    )
                ),
                selectedItemPosition = backgroundColor,
                isSelectable = true,
                isGif = false,
                onClick = null
            )
        }
        // The scroller wraps its content and height without matching the container width, while
        // each image inside matches the container width.
        return MutableLiveData(
            listOf(
                HorizontalScrollListItem(
                    listItems = imageListItems,
                    indexSupportedListItemsLiveData = backgroundColor,
                    styleOptions = FetchStyleOptions(
                        wrapContent = true,
                        fetchContainerConstraints = FetchContainerConstraints(
                            matchContainerWidth = false,
                            wrapContainerHeight = true
                        )
                    )
                )
            )
        )
    }

    interface MerchImagesViewModelFactory {
        fun create(merchImages: Array<MerchImage>): MerchImagesViewModel
    }
}
