package app.image

import com.eldatra.collections.data.impl.network.models.NetworkFetchGlobalizedImage

/** Maps a collection's network image to the stored image (CollectionsContinuation calls it). */
internal fun NetworkFetchGlobalizedImage.toGlobalizedImage(): FetchGlobalizedImage =
    FetchGlobalizedImage(url = url, altText = altText)
