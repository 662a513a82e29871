/*
 * Reads and writes fields of groups packed five ints each: slot 1 holds a 26-bit count under flag
 * bits and slot 4 holds a start index. The a, l and n getters add to that start the number of
 * flags r finds at or above a bit. u and j binary-search anchors, and v serves results from a
 * shared rj_2 created under the class lock.
 */
package au0

import android.content.res.Resources
import java.util.TreeMap

// Each group is packed as five ints in the groups array
class tj_2 : fx0.f_2, ty0.i_2 {

	override fun b(): Any {
		return TreeMap<Any?, Any?>()
	}

	override fun g(container: fx0.c0_2): Any {
		return lz0.d_2(
			container.a(lz0.f_2::class.java),
			container.a(fz0.d_2::class.java),
			container.a(fz0.i_2::class.java),
		)
	}

	companion object {
		@JvmField
		var a: rj_2? = null

		@JvmStatic
		fun a(group: Int, groups: IntArray): Int {
			var offset = group * 5
			val result: Int
			// A group index past the end yields groups.size instead of reading beyond the array.
			if (offset >= groups.size) {
				result = groups.size
			} else {
				val start = groups[offset + 4]
				// Shifting slot 1 right by 29 leaves bits 29 and up. With bits 29 and 30 set that
				// is 3, r gives 2, and the result is start + 2.
				offset++
				result = r(groups[offset] shr 29) + start
			}
			return result
		}

		@JvmStatic
		fun c(group: Int, groups: IntArray): Boolean {
			return (groups[group * 5 + 1] and 0x4000000) != 0
		}

		@JvmStatic
		fun d(group: Int, groups: IntArray): Int {
			return groups[group * 5 + 4]
		}

		@JvmStatic
		fun e(group: Int, groups: IntArray): Int {
			return groups[group * 5 + 3]
		}

		@JvmStatic
		fun f(group: Int, groups: IntArray): Boolean {
			return (groups[group * 5 + 1] and 0x10000000) != 0
		}

		@JvmStatic
		fun h(group: Int, groups: IntArray): Boolean {
			return (groups[group * 5 + 1] and 0x20000000) != 0
		}

		@JvmStatic
		fun i(group: Int, groups: IntArray): Boolean {
			return (groups[group * 5 + 1] and 0x40000000) != 0
		}

		@JvmStatic
		fun j(list: ArrayList<*>, location: Int, size: Int): Int {
			var index = u(list, location, size)
			if (index < 0) {
				index++
				index = -index
			}
			return index
		}

		@JvmStatic
		fun k(group: Int, groups: IntArray): Int {
			return groups[group * 5 + 1] and 0x3ffffff
		}

		@JvmStatic
		fun l(group: Int, groups: IntArray): Int {
			val offset = group * 5
			val start = groups[offset + 4]
			return r(groups[offset + 1] shr 30) + start
		}

		@JvmStatic
		fun m(group: Int, groups: IntArray): Int {
			return groups[group * 5 + 2]
		}

		@JvmStatic
		fun n(group: Int, groups: IntArray): Int {
			val offset = group * 5
			val start = groups[offset + 4]
			return r(groups[offset + 1] shr 28) + start
		}

		@JvmStatic
		fun o(groups: IntArray, group: Int, value: Int) {
			y1.q_2.g(value >= 0)
			groups[group * 5 + 3] = value
		}

		@JvmStatic
		fun p(groups: IntArray, group: Int, value: Int) {
			y1.q_2.g(value >= 0 && value < 67108863)
			val index = group * 5 + 1
			// The new value replaces only the low 26 bits, and the mask keeps bits 26 to 31,
			// including the flag that c reads.
			groups[index] = value or (groups[index] and 0xfc000000.toInt())
		}

		@JvmStatic
		fun q(builder: StringBuilder, o: Any?) {
			if (o == null) {
				builder.append("null")
			} else {
				var simpleName = o.javaClass.simpleName
				if (simpleName.length <= 0) {
					simpleName = o.javaClass.name
					var lastIndexOf = simpleName.lastIndexOf('.')
					if (lastIndexOf > 0) {
						lastIndexOf++
						simpleName = simpleName.substring(lastIndexOf)
					}
				}
				builder.append(simpleName)
				builder.append('{')
				builder.append(Integer.toHexString(System.identityHashCode(o)))
			}
		}

		@JvmStatic
		fun r(value: Int): Int {
			// Returns the number of set bits for 0 to 6, and 3 for anything else, including the
			// negatives an arithmetic shift gives when the top bit is set.
			return when (value) {
				0 -> 0
				1, 2, 4 -> 1
				3, 5, 6 -> 2
				else -> 3
			}
		}

		@JvmStatic
		fun s(value: Int): Int {
			// Scales by the system display density and truncates. With density 2.0, s(10) is 20
			// and t(15) is 7.
			return (value * Resources.getSystem().displayMetrics.density).toInt()
		}

		@JvmStatic
		fun t(value: Int): Int {
			return (value / Resources.getSystem().displayMetrics.density).toInt()
		}

		@JvmStatic
		fun u(list: ArrayList<*>, location: Int, size: Int): Int {
			var high = list.size - 1
			var low = 0
			while (low <= high) {
				val mid = (low + high) ushr 1
				var anchorLocation = (list[mid] as y1.d_2).a
				if (anchorLocation < 0) {
					anchorLocation += size
				}
				val comparison = anchorLocation.compareTo(location)
				if (comparison < 0) {
					low = mid + 1
					continue
				}
				if (comparison <= 0) {
					return mid
				}
				high = mid - 1
			}
			// When the location is not found, u returns -(insertion point + 1), and j turns this
			// back into the insertion point. Before comparing, a negative anchor a has size added
			// to it. With anchors 2, 5, 9 and location 6, u gives -3 and j gives 2.
			low++
			return -low
		}

		@JvmStatic
		fun v(name: String?): ij_2 {
			synchronized(tj_2::class.java) {
				val flags = ((0 or 1).toByte().toInt() or 2).toByte()
				// flags is 1 or 2, which is 3, so the options branch runs with the shared rj_2
				// created on first use.
				if (flags.toInt() == 3) {
					val options = xi_2(name, 1, true)
					val result = synchronized(tj_2::class.java) {
						if (a == null) {
							a = rj_2()
						}
						a!!.b(options) as ij_2
					}
					return result
				}
				val builder = StringBuilder()
				if ((flags.toInt() and 1) == 0) {
					builder.append(" enableFirelog")
				}
				if ((flags.toInt() and 2) == 0) {
					builder.append(" firelogEventType")
				}
				throw IllegalStateException("Missing required properties:" + builder.toString())
			}
		}
	}
}
