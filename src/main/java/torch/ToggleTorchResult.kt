/*
 * Bundles a torch toggle's enabled flag, success flag, torch state and optional exception,
 * compared by value.
 */
package torch

data class ToggleTorchResult(
    val enabled: Boolean,
    val isSuccessful: Boolean,
    val torchState: TorchState,
    val exception: Exception?,
)
