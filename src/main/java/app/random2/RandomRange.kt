/*
 * Maps a closed IntRange onto half-open nextInt calls, shifting down one when last is
 * Int.MAX_VALUE, e.g. 5..MAX draws [4, MAX) then adds 1.
 */
package app.random2

public fun AbstractRandom.nextIntInRange(range: IntRange): Int {
    require(!range.isEmpty()) { "Cannot get random in empty range: $range" }

    val start = range.first
    val end = range.last


    return if (end < Int.MAX_VALUE) {
         nextInt(start, end + 1)
    } else if (start > Int.MIN_VALUE) {
        nextInt(start - 1, end) + 1
    } else {
       nextInt()
    }
}
