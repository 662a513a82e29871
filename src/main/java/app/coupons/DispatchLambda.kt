/*
 * Groups four unrelated one-argument callbacks in one class, chosen by caseId. Case 0 looks up a
 * lazy-list content type, case 1 starts a bulk friend-request operation, and the other cases store
 * layout coordinates. Each case casts target and value to its own types, so a mismatched pair
 * throws a ClassCastException.
 */
package app.coupons

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.viewModelScope
import app.social.viewmodels.FriendRequestHubViewModel
import snackbar.undo.BulkAction
import app.scantron.ScantronViewModel
import app.types.r_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import o1.v2_2

class DispatchLambda(
    private val target: Any,
    private val caseId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val index = (value as Number).toInt()
                val list = target as List<*>
                // Reading the element throws IndexOutOfBoundsException for an index past the end
                // of the list, even though the value is discarded.
                list[index]
                // List items have no content type
                return null
            }
            1 -> {
                val operationType = value as BulkAction
                val viewModel = target as FriendRequestHubViewModel
                // handleOperation runs in viewModelScope on the provider's io context. This call
                // therefore returns before the work finishes, and the work is cancelled if the
                // view model is cleared.
                viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io()) {
                    viewModel.handleOperation(operationType)
                }
                return Unit
            }
            2 -> {
                val coordinates = value as LayoutCoordinates
                val holder = (target as v2_2).d()
                if (holder != null) {
                    holder.c = coordinates
                }
                return Unit
            }
            else -> {
                val coordinates = value as LayoutCoordinates
                val bounds = r_2.b(coordinates)
                val viewModel = target as ScantronViewModel
                viewModel.snapButtonBounds = bounds
                return Unit
            }
        }
    }
}
