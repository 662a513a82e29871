/*
 * An AndroidViewModel that holds a button's text size, line limit and label, fixed when it is
 * created.
 */
package receiptdetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ButtonViewModel @AssistedInject constructor(
    @Assisted val textSize: Float,
    @Assisted val maxLines: Int,
    @Assisted val buttonText: String,
    application: Application,
) : AndroidViewModel(application) {



    /**
     * Dagger fills in the Application, and callers pass the three assisted values through this
     * factory.
     */
    @AssistedFactory
    interface ButtonViewModelFactory {
        fun create(textSize: Float, maxLines: Int, buttonText: String): ButtonViewModel
    }
}
