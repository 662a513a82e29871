/*
 * Packs a target and an integer kind into a no-argument function: kind 0 reads an HttpResponse
 * Content-Type header as a media type or null, kind 1 refreshes a repository, and any other kind
 * starts a connection check.
 */
package app.network3

import androidx.lifecycle.viewModelScope
import app.repository.RefreshableRepository
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.error.viewmodel.ConnectionErrorBottomSheetViewModel

class ThunkInvoker(private val target: Any?, private val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? =
    when (kind) {
      0 -> {
        (target as HttpResponse)
          .headers["Content-Type"]
          ?.toMediaTypeOrNull()
      }
      1 -> {
        (target as RefreshableRepository).refresh()
        Unit
      }
      else -> {
        val vm = target as ConnectionErrorBottomSheetViewModel
        // Loading is set before the launch, and actionFinished fires only after checkConnection
        // returns.
        vm.isLoading.set(true)
        vm.viewModelScope.launch(vm.coroutineContextProvider.context()) {
          vm.checkConnection()
          vm.actionFinished.call()
        }
        Unit
      }
    }
}
