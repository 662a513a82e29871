package app.compose.text

// Decoration content of the read-only field: passes the field's text, label and slots on to the decoration box.
class ButtonContentLambda(
    private val state: t3.j0_2,
    private val content: a41.n_2<*, *, *, *>?,
    private val enabled: Boolean,
    private val shape: f1.k_2?,
    private val readOnly: Boolean,
    private val leadingIcon: g2.a_2,
    private val trailingIcon: ((y1.k_2, Int) -> Unit)?,
    private val interaction: LoginViaGoogleUseCase,
    private val changedFlags: Int,
    private val changed: Int,
    private val padding: Int,
    private val maxLines: Int,
    private val style: n3.i0_2,
) : a41.n_2<(y1.k_2, Int) -> Unit, y1.k_2, Int, Unit> {

    override fun z(it: (y1.k_2, Int) -> Unit, composer: y1.k_2, changedBits: Int) {
        // Skips work only when the composer allows skipping and no input has changed; bits 0x51
        // masked to 16 means the slot argument is marked unchanged.
        if ((changedBits and 0x51) == 16 && composer.j()) {
            composer.G()
        } else {
            // Current text of the field value
            val status = state.a_6.a

            // The two trailing ints pack the changed bits of the passed values into the decoration
            // box's own flag layout, shifted from this lambda's two captured flag words.
            LoginSource.decorationBox(
                status,
                g2.c_2.b(composer, -1044859531, ActionCallbackLabel(state, padding, maxLines, style, changed)),
                content,
                enabled,
                false,
                t3.v0_2.a_2.a,
                shape,
                readOnly,
                leadingIcon,
                null,
                trailingIcon,
                DefaultSlots.innerBox,
                interaction,
                null,
                composer,
                ((changedFlags shr 9) and 0x380) or 0x30030 or ((changed shr 9) and 0x1c00) or
                    ((changedFlags shl 18) and 0x380000) or (0xe000000 and (changed shl 18)),
                ((changed shr 15) and 0xe) or 0x6030 or (changedFlags and 0x380),
            )
        }
    }
}
