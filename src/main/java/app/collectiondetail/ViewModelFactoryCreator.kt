package app.collectiondetail

import android.os.Bundle
import collection.CollectionArgs
import collection.CollectionDetailViewModel

/**
 * Creates the collection detail view model through its factory. The result depends only on the
 * args captured at construction.
 */
internal class ViewModelFactoryCreator(
    private val args: CollectionArgs,
) : (CollectionDetailViewModel.Factory, Bundle?) -> CollectionDetailViewModel {
    override fun invoke(
        factory: CollectionDetailViewModel.Factory,
        bundle: Bundle?,
    ): CollectionDetailViewModel = factory.create(args = args)
}
