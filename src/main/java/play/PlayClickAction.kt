package play

import com.lanlevan.lanlevan.discover.views.fragments.DiscoverFragment

/** Opens the play section (as CollectionDetailFragment's fetch-play navigation). */
class PlayClickAction(private val fragment: DiscoverFragment) : () -> Unit {
    /**
     * As a () -> Unit, it can be passed wherever a click lambda is expected.
     */
    override fun invoke() = fragment.goToFetchPlay()
}
