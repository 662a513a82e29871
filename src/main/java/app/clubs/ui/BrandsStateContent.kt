/*
 * Restart callback that reruns one of two composables with the flags saved when it was built: kind
 * 0 calls ClubsHeader with a header state, modifier and click handler, and kind 1 calls
 * renderBrandLink with two strings. ClubsHeader registers a kind 0 instance as its update scope,
 * so each restart of that header comes back through here.
 */
package app.clubs.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import g1.u_2
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class BrandsStateContent : Lambda<Unit>, Function2<Composer, Int, Unit> {
    @JvmField val kind: Int
    @JvmField val state: Any?
    @JvmField val modifier: Any?
    @JvmField val content: Any?
    @JvmField val flags: Int

    /**
     * Kind 1 keeps title and subtitle in the modifier and content fields, and invoke casts them
     * back to String. It never reads state for this kind.
     */
    constructor(title: String, subtitle: String, flags: Int) : super(2) {
        this.kind = 1
        this.state = u_2.a
        this.modifier = title
        this.content = subtitle
        this.flags = flags
    }

    constructor(
        state: ClubsHeaderState,
        modifier: Modifier,
        content: Function1<*, *>,
        flags: Int,
    ) : super(2) {
        this.kind = 0
        this.state = state
        this.modifier = modifier
        this.content = content
        this.flags = flags
    }

    override operator fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) {
            // Bit 0 is set on the saved flags before updateChangedFlags adjusts them; the incoming
            // changed value is not used.
            val newChanged = updateChangedFlags(flags or 1)
            ClubsHeaderContent.ClubsHeader(
                state as ClubsHeaderState,
                modifier as Modifier,
                content as Function1<ClubsHeaderState, Unit>,
                composer,
                newChanged,
            )
        } else {
            val newChanged = updateChangedFlags(flags or 1)
            renderBrandLink(
                modifier as String,
                content as String,
                composer,
                newChanged,
            )
        }
    }
}
