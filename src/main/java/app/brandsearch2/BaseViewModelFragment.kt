package app.brandsearch2

import androidx.lifecycle.MutableLiveData
import crop.preview.BitmapPreview
import crop.preview.ScanListener
import app.scan.state.RecognizerState

/**
 * Base Fragment class which holds a [ScanListener] and the recognizer state for a ViewModel.
 */
abstract class BaseViewModelFragment : HiltInjectableFragment(), BitmapPreview {

    /**
     * Starts as ScanListener.Empty so it is never null; the parent assigns the real listener after
     * creation.
     */
    var stateHolder: ScanListener =
        ScanListener.Empty

    /**
     * Created lazily on first access and seeded with an uninitialized state, so observers always
     * receive a value.
     */
    private val liveData: MutableLiveData<RecognizerState> by lazy {
        MutableLiveData<RecognizerState>(RecognizerState.UninitializedState())
    }

    final override val recognitionResultLiveData: MutableLiveData<RecognizerState>
        get() = liveData

    abstract fun setup()
}
