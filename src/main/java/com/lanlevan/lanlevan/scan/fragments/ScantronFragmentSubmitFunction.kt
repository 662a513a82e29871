/*
 * Wraps a ScantronFragment as a no-argument callback that calls its onSubmit.
 */
package com.lanlevan.lanlevan.scan.fragments

class ScantronFragmentSubmitFunction(val receiver: ScantronFragment) : Function0<Unit> {
  override fun invoke() {
    return __onSubmit()
  }

  fun __onSubmit() {
    this.receiver.onSubmit()
  }
}
