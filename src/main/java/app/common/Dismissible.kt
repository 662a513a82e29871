package app.common

/** Something on screen that can be dismissed (SwitchActionLambda's tag 1). */
interface Dismissible {
    fun dismiss()
}
