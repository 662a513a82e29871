/*
 * Adapts the presenter into a plain function value taking a list, a source and nav options. Each
 * call launches EditProductDetailsContent on the IO context in the activity's lifecycle scope, so
 * the call returns at once, and the work is cancelled with that scope.
 */
package app.main.presenter

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import com.eldatra.receiptdetail.data.api.models.Source
import kotlinx.coroutines.launch

internal class SourceListReference(private val receiver: MainPresenter) : (List<Any>, Source, NavOptions) -> Unit {
  override fun invoke(list: List<Any>, source: Source, navOptions: NavOptions) {
    receiver.activity.lifecycleScope.launch(context = receiver.coroutineContextProvider.io) {
      EditProductDetailsContent(receiver = receiver, list = list, source = source, navOptions = navOptions).invoke()
    }
  }

}
