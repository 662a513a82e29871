package viewmodel.creation

import a21.b_2
import androidx.lifecycle.ViewModel
import app.viewmodel.a_2
import app.viewmodel.c_2

/**
 * The returned store already has the callback registered under b_2.d, wrapped as kind 0.
 */
fun <VM : ViewModel?> a_2.attachCreationCallback(callback: Function1<*, VM>): c_2 {
    val store = c_2(this)
    store.b(b_2.d, DelegatingFunction1(callback, 0))
    return store
}
