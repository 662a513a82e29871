/*
 * Orders ANR reports newest first, with reports that have no timestamp placed ahead of all
 * timestamped ones.
 */
package app.anr

import app.bridge.AnrReport

class ReportTimeComparator : Comparator<AnrReport> {
    override fun compare(lhs: AnrReport, rhs: AnrReport): Int {
        val lhsTimeStamp = lhs.timestamp ?: return if (rhs.timestamp == null) 0 else -1
        val rhsTimeStamp = rhs.timestamp ?: return 1
        return rhsTimeStamp.compareTo(lhsTimeStamp)
    }
}
