/*
 * Shared empty arrays and binary searches over the first size elements of sorted arrays; a
 * negative result means not found.
 */
package app.collections3

internal object SortedArrays {
  val EMPTY_LONGS = longArrayOf()
  val EMPTY_INTS = intArrayOf()
  val EMPTY_OBJECTS = arrayOf<Any>()

  fun binarySearchInt(
    sortedArray: IntArray,
    size: Int,
    key: Int,
  ): Int {
    var min = 0
    var max = size - 1

    // With [1, 3, 7], size 3 and key 5, the loop ends at min 2 and returns -3; size 0 skips the
    // loop and returns -1.
    while (min <= max) {
      // The unsigned shift keeps mid non-negative even if min + max overflows Int.
      val mid = (min + max) ushr 1

      when {
        sortedArray[mid] < key  -> min = mid + 1
        sortedArray[mid] > key  -> max = mid - 1
        else                    -> return mid
      }
    }

    // Not found: the bitwise complement of the insertion point.
    return min.inv()
  }

  fun binarySearchLong(
    sortedArray: LongArray,
    size: Int,
    key: Long,
  ): Int {
    var min = 0
    var max = size - 1

    while (min <= max) {
      val mid = (min + max) ushr 1

      when {
        sortedArray[mid] < key  -> min = mid + 1
        sortedArray[mid] > key  -> max = mid - 1
        else                    -> return mid
      }
    }

    // Not found: the bitwise complement of the insertion point.
    return min.inv()
  }
}
