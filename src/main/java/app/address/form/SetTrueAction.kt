package app.address.form

/**
 * Sets the shared visibility flag to true. ShippingFormHideSuspend later reads it and clears it.
 */
class SetTrueAction(val visibleState: y1.i1_2<Boolean>) : () -> Unit {
    override fun invoke() {
        visibleState.value = true
    }
}
