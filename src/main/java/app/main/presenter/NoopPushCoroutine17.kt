/*
 * Suspending invocation with an empty body; calling it does nothing.
 */
package app.main.presenter

class NoopPushCoroutine17 {
	suspend operator fun invoke() {
	}
}
