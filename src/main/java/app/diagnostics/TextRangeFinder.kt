package app.diagnostics

import java.util.regex.Pattern

object TextRangeFinder {

  /** Returns the start and end index of every occurrence of [substring] in [string]. */
  fun findAllOccurrences(string: CharSequence, substring: String): List<Pair<Int, Int>> {
    // Quoting matches regex characters literally. The end is exclusive: "ab" in "xabab" gives
    // (1,3) and (3,5).
    return Pattern.quote(substring).toRegex()
      .findAll(string, startIndex = 0)
      .map { it.range.first to (it.range.first + substring.length) }
      .toList()
  }
}
