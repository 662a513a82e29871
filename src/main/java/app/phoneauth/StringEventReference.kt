/*
 * Adapts UpdatePhoneViewModel.onSubmit into a plain (String) -> Unit function value.
 */
package app.phoneauth

import phoneverification.viewmodel.UpdatePhoneViewModel

class StringEventReference(private val receiver: UpdatePhoneViewModel) : (String) -> Unit {
  override fun invoke(p1: String) = receiver.onSubmit(p1)
}
