/*
 * Adapts a UnitCallback into a plain no-argument Kotlin function by forwarding every call.
 */
package app.share.choice

import callbacks.UnitCallback

class UnitCallbackInvoker(
	private val callback: UnitCallback,
) : () -> Unit {
	override fun invoke() {
		callback.invoke()
	}
}
