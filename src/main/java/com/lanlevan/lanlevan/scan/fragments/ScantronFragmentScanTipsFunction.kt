/*
 * Wraps a ScantronFragment as a no-argument callback that passes it to
 * ScantronFragment.openScanTips.
 */
package com.lanlevan.lanlevan.scan.fragments

class ScantronFragmentScanTipsFunction(val receiver: ScantronFragment) : Function0<Unit> {
  override fun invoke() {
    return __openScanTips()
  }

  fun __openScanTips() {
    ScantronFragment.openScanTips(this.receiver)
  }
}
