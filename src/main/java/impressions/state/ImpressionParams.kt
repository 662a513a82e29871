/*
 * Holds a duration and a visibility-percentage string, each wrapped once at construction and
 * exposed as durationState and visibilityState.
 */
package impressions.state

import q2.q0_2
import y1.c3_2
import y1.q1_2
import y1.r3_2

class ImpressionParams(
    duration: Long,
    impressionStatePercentageVisible: String,
) {
    val durationState: q1_2<q0_2> = c3_2.f(q0_2(duration), r3_2.a)
    val visibilityState: q1_2<String> = c3_2.f(impressionStatePercentageVisible, r3_2.a)
}
