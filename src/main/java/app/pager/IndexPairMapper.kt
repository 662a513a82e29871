/*
 * Turns a line number into (item index, constraints) pairs. The line mapping supplies the line's
 * first item index and its span lengths. Each span's constraints then come from the range cache,
 * looked up at the running start offset.
 */
package app.pager

class IndexPairMapper(
    val offsetMapper: LineMapping,
    val rangeCache: RangeCache
) : Function1<Int, List<Pair<Int, f4.b_2>>> {

    override fun invoke(line: Int): List<Pair<Int, f4.b_2>> {
        val lineInfo = offsetMapper.lineAt(line)

        // Pair each item index of the line with the constraints for its slot range
        val outStart = lineInfo.firstIndex
        val rawStarts = lineInfo.spans
        val pairs = ArrayList<Pair<Int, f4.b_2>>(rawStarts.size)

        // Running sum of earlier span lengths: spans of 2 and 3 query the cache with (0, 2) and
        // then (2, 3), and the items get indexes firstIndex and firstIndex + 1.
        var sourceStart = 0
        for (i in rawStarts.indices) {
             val len = rawStarts[i].value.toInt()
             val oPair = outStart + i

             val constraintVal = rangeCache.constraintsFor(sourceStart, len)
             val constraints = f4.b_2(constraintVal)

             pairs.add(Pair(oPair, constraints))

             sourceStart += len
        }

        return pairs
    }
}
