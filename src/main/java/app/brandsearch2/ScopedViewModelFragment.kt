package app.brandsearch2

import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import app.scan.recognizers.FocrReceiptProcessor

/**
 * A fragment that behaves the same as the `ViewModelFragment`
 * but uses a scoped view model from its parent.
 */
class ScopedViewModelFragment : HiltFragmentBaseCompat() {
    /**
     * Uses [FocrReceiptProcessor] instead of
     * the default view model.
     */
    override val viewModel by viewModels<FocrReceiptProcessor>(
        ownerProducer = { requireParentFragment() },
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<FocrReceiptProcessor.Factory> { factory ->
                factory.create(stateHolder.remoteConfig)
            }
        },
    )
}
