package app.helpcenter3

import oss.libraries.OssLibrary

/**
 * Loading state for the open source libraries list.
 */
sealed interface LoadState {
    data object Loading : LoadState
    /**
     * Holds the loaded library collection.
     */
    data class Success(val libraries: u61.c_2<OssLibrary>) : LoadState
}
