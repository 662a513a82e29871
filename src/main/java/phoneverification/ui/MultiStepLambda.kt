/*
 * Runs one of four actions chosen by id and returns Unit from every branch except 2. The roles of
 * fn and data change per branch. In 0, fn is the DuplicatePhoneTracker and data is the callback.
 * In 1, fn is the BelviNoCardData passed to the callback in data. In the last branch, fn is the
 * Context that opens system settings. Branch 2 returns a center wrapped in p2.d_2.
 */
package phoneverification.ui

import android.content.Context
import android.content.Intent
import android.provider.Settings
import retail.BelviNoCardData
import phoneverification.viewmodel.DuplicatePhoneTracker
import settings.OpenSettingsAction
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.coerceIn

class MultiStepLambda(val id: Int, val fn: Any, val data: Any): Function0<Any> {
    override fun invoke(): Any {
        when(id) {
            0 -> {
                val fnCast = data as Function1<Any?, Unit>
                val dataCast = fn as DuplicatePhoneTracker
                dataCast.trackViewEvent("duplicate_phone_number_contact_support_cta")
                fnCast.invoke(dataCast.createSupportTicketEvent(duplicatePhoneNumberEvent = dataCast.duplicatePhoneNumber))
            }
            1 -> {
                val fnCast = data as Function1<BelviNoCardData, Unit>
                fnCast.invoke(fn as BelviNoCardData)
            }
            2 -> {
                // Magnifier center for the dragged selection handle, kept within the bounds of its text line
                val magnifierSize = ((data as y1.i1_2).getValue() as f4.m_2).a
                val manager = fn as q1.a2_2
                val dragPosition = manager.i()
                val center: Long
                if (dragPosition != null) {
                    val text = manager.d?.a?.a
                    if (text != null && text.a.length != 0) {
                        val handle = manager.o.getValue() as o1.u0_2?
                        val handleIndex = if (handle == null) -1 else q1.b2_2.d_2.`$SwitchMap$o1$u0_2`[handle.ordinal]
                        if (handleIndex != -1) {
                            val selectionBound: Long
                            // Indices 1 and 2 take the high 32 bits of manager.k().b_6, index 3
                            // takes the low 32 bits, and any other index throws n31.p_2.
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    throw n31.p_2(0)
                                }
                                selectionBound = manager.k().b_6 and 0xffffffffL
                            } else {
                                selectionBound = manager.k().b_6 shr 32
                            }
                            val rawOffset = selectionBound.toInt()
                            val layoutProxy = manager.d?.d()
                            if (layoutProxy != null) {
                                val layoutText = manager.d?.a?.a
                                if (layoutText != null) {
                                    val textOffset = manager.b_6.c(rawOffset).coerceIn(0, layoutText.a.length)
                                    val dragX = p2.d_2.d(layoutProxy.d(dragPosition.a))
                                    val layout = layoutProxy.a
                                    val line = layout.i(textOffset)
                                    val lineLeft = layout.k(line)
                                    val lineRight = layout.l(line)
                                    // min and max put the two line edges in order before clamping,
                                    // since coerceIn throws IllegalArgumentException when its
                                    // lower bound exceeds the upper one. For example, edges 10 and
                                    // 100 with dragX 130 give centerX 100.
                                    val centerX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                    // The fallback p2.d_2.d is used when dragX lies farther from
                                    // the clamped x than half of the high 32 bits of
                                    // magnifierSize. With centerX 100, dragX 130 and a high half
                                    // of 40, the distance 30 exceeds 20, so the fallback is taken.
                                    if (abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2) {
                                        center = p2.d_2.d
                                    } else {
                                        val lineTop = layout.n(line)
                                        // The y coordinate lies midway between layout.n(line) and
                                        // layout.g(line); for example, 20 and 60 give 40.
                                        center = p2.e_2.a(centerX, (layout.g(line) - lineTop) / 2 + lineTop)
                                    }
                                } else {
                                    center = p2.d_2.d
                                }
                            } else {
                                center = p2.d_2.d
                            }
                        } else {
                            center = p2.d_2.d
                        }
                    } else {
                        center = p2.d_2.d
                    }
                } else {
                    center = p2.d_2.d
                }
                return p2.d_2(center)
            }
            else -> {
                val fnCast = data as Function1<OpenSettingsAction, Unit>
                val recvCast = fn as Context
                fnCast.invoke(OpenSettingsAction())
                recvCast.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }
        return Unit
    }
}
