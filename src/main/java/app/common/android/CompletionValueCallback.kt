/*
 * Adapts a no-argument callback into a string ValueCallback, discarding the value.
 */
package app.common.android

import android.webkit.ValueCallback

public class CompletionValueCallback(public val onCompletion: Function0<Unit>) :
    ValueCallback<String> {
  public override fun onReceiveValue(value: String?) {
    onCompletion()
  }
}
