/*
 * Private composable forwarding its modifier, altered with 12f, and two colors to one call.
 */
package app.play.ui

import androidx.compose.runtime.Composable
import a7.c_2
import b7.u_2
import t6.q_2
import v6.a0_2

@Composable
private fun IconContent(modifier: q_2, color: Long, backgroundColor: Long) {
    a0_2.a(
        u_2.b(modifier, 12f),
        c_2(color, backgroundColor)
    )
}
