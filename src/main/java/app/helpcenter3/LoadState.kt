package app.helpcenter3

import kotlinx.collections.immutable.ImmutableList
import oss.libraries.OssLibrary

/**
 * Loading state for the open source libraries list.
 */
sealed interface LoadState {
    data object Loading : LoadState
    /**
     * Holds the loaded library collection. (The renamed u61.c_2 read as kotlinx's ImmutableList, as its sibling
     * u61.b_2 is mapped; the screen reads its size and items by index.)
     */
    data class Success(val libraries: ImmutableList<OssLibrary>) : LoadState
}
