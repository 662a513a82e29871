/*
 * Groups small helpers behind three interfaces: pass-through and byte-array casts, a stack-trace
 * shortener that caps back-to-back repeated runs, a quiet closer and a bit mixer. No method keeps
 * state between calls.
 */
package au0

import java.io.Closeable
import java.io.IOException

class mj_2 : zr0.g_2, y01.l_2, tx0.b_2 {

	override fun a(stream: j11.a_2): Any {
		return stream
	}

	override fun apply(o: Any?): Any? {
		return o as ByteArray?
	}

	/**
	 * Collapses runs of frames that repeat one after another, keeping a bounded
	 * number of the repeated runs.
	 */
	override fun b(elements: Array<StackTraceElement>): Array<StackTraceElement> {
		// Last index at which each frame was seen
		val lastIndex = HashMap<StackTraceElement, Int>()
		// The output never outgrows the input, so a scratch array of the same size holds it, and
		// endIndex counts the filled slots.
		val limited = arrayOfNulls<StackTraceElement>(elements.size)
		var repeatCount = 1
		var endIndex = 0
		var i = 0
		while (i < elements.size) {
			val frame = elements[i]
			val previousIndex = lastIndex[frame]
			var next = i
			var skipped = false

			if (previousIndex != null) {
				val distance = i - previousIndex
				// The frames from previousIndex up to i form a candidate run, which repeats only
				// if a full copy fits from i and matches. Example: A,B,A,B at i=2 gives distance 2
				// and equal slices.
				if (i + distance <= elements.size) {
					var equal = true
					for (j in 0 until distance) {
						if (elements[previousIndex + j] != elements[i + j]) {
							equal = false
							break
						}
					}

					if (equal) {
						// Copies stop after nine repeats, so at most ten copies of a run stay in a
						// row, and later repeats are skipped.
						if (repeatCount < 10) {
							System.arraycopy(elements, i, limited, endIndex, distance)
							endIndex += distance
							repeatCount++
						}
						// Skip past the repeated run
						next = distance - 1 + i
						skipped = true
					}
				}
			}

			if (!skipped) {
				limited[endIndex] = elements[i]
				endIndex++
				repeatCount = 1
				next = i
			}

			lastIndex[frame] = i
			i = next + 1
		}

		val resized = arrayOfNulls<StackTraceElement>(endIndex)
		System.arraycopy(limited, 0, resized, 0, endIndex)
		// The original array is returned when nothing was dropped.
		@Suppress("UNCHECKED_CAST")
		if (endIndex < elements.size) return resized as Array<StackTraceElement>
		else return elements
	}

	companion object {
		@JvmStatic
		fun c(closeable: Closeable?) {
			if (closeable != null) {
				try {
					closeable.close()
				} catch (_: IOException) {
				}
			}
		}

		@JvmStatic
		fun d(value: Int): Int {
			val low = 0x12492492 and value
			val high = 0x24924924 and value
			return (value and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
		}
	}
}
