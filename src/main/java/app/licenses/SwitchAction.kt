/*
 * Dispatches on tag, casting its two untyped operands to what the chosen branch needs.
 */
package app.licenses

import oss.libraries.License
import phoneverification.viewmodel.PhoneVerificationViewModel

public class SwitchAction internal constructor(
  public val tag: Int,
  public val first: Any,
  public val second: Any,
) : Function0<Unit> {
  public override operator fun invoke() {
    when {
      tag == 0 -> {
        (first as Function1<License, Unit>).invoke(second as License)
      }
      // Tag 1 records the back-press event before running the second callback; any other tag runs
      // first then second.
      tag == 1 -> {
        (first as PhoneVerificationViewModel).trackViewEvent("verify_phone_number_back_pressed")
        (second as Function0<Unit>).invoke()
      }
      else -> {
        (first as Function0<Unit>).invoke()
        (second as Function0<Unit>).invoke()
      }
    }
  }
}
