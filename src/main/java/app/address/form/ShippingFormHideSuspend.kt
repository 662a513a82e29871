package app.address.form

class ShippingFormHideSuspend(
    val controller: o2.t_2,
    val handle: g3.d4_2?,
    val visibleState: androidx.compose.runtime.MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Only acts once the flag is set, and resets it afterwards.
        if (!visibleState.value) return
        // Waits 250 ms before hiding the controller and the handle. The flag stays true until both
        // are done.
        x61.t0_2.b(250L)
        controller.a()
        // The handle is optional, so a null handle is simply skipped.
        handle?.b()
        visibleState.value = false
    }
}
