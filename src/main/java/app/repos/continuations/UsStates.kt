/*
 * Holds a fixed table of two-letter codes and names for US states plus DC and Puerto Rico, and
 * looks entries up by either field. Hits come back in a success ApiResult and misses in an error
 * carrying ApiError(404). getAllStates sorts the shared array in place by TitledText's own
 * ordering before returning it. findByAbbreviation goes through getAllStates, so every
 * abbreviation lookup can reorder states for later readers, while getRegionByName scans states in
 * whatever order it currently holds.
 */
package app.repos.continuations

import app.apiHelper.ApiResult
import app.collection.TitledText
import com.lanlevan.lanlevan.repos.apiHelper.ApiError

object UsStates {
    /**
     * Shared mutable array: each getAllStates call may rearrange it in place, so index positions
     * are not stable.
     */
    val states: Array<TitledText> = arrayOf(
        TitledText("AK", "Alaska"),
        TitledText("AL", "Alabama"),
        TitledText("AR", "Arkansas"),
        TitledText("AZ", "Arizona"),
        TitledText("CA", "California"),
        TitledText("CO", "Colorado"),
        TitledText("CT", "Connecticut"),
        TitledText("DC", "District of Columbia"),
        TitledText("DE", "Delaware"),
        TitledText("FL", "Florida"),
        TitledText("GA", "Georgia"),
        TitledText("HI", "Hawaii"),
        TitledText("IA", "Iowa"),
        TitledText("ID", "Idaho"),
        TitledText("IL", "Illinois"),
        TitledText("IN", "Indiana"),
        TitledText("KS", "Kansas"),
        TitledText("KY", "Kentucky"),
        TitledText("LA", "Louisiana"),
        TitledText("MA", "Massachusetts"),
        TitledText("MD", "Maryland"),
        TitledText("ME", "Maine"),
        TitledText("MI", "Michigan"),
        TitledText("MN", "Minnesota"),
        TitledText("MO", "Missouri"),
        TitledText("MS", "Mississippi"),
        TitledText("MT", "Montana"),
        TitledText("NC", "North Carolina"),
        TitledText("ND", "North Dakota"),
        TitledText("NE", "Nebraska"),
        TitledText("NH", "New Hampshire"),
        TitledText("NJ", "New Jersey"),
        TitledText("NM", "New Mexico"),
        TitledText("NV", "Nevada"),
        TitledText("NY", "New York"),
        TitledText("OH", "Ohio"),
        TitledText("OK", "Oklahoma"),
        TitledText("OR", "Oregon"),
        TitledText("PA", "Pennsylvania"),
        TitledText("PR", "Puerto Rico"),
        TitledText("RI", "Rhode Island"),
        TitledText("SC", "South Carolina"),
        TitledText("SD", "South Dakota"),
        TitledText("TN", "Tennessee"),
        TitledText("TX", "Texas"),
        TitledText("UT", "Utah"),
        TitledText("VA", "Virginia"),
        TitledText("VT", "Vermont"),
        TitledText("WA", "Washington"),
        TitledText("WI", "Wisconsin"),
        TitledText("WV", "West Virginia"),
        TitledText("WY", "Wyoming")
    )

    fun findByAbbreviation(abbreviation: String): ApiResult<TitledText> {
        // Searches the sorted list returned by getAllStates()
        val sortedStates = getAllStates().data
        if (sortedStates != null) {
            for (state in sortedStates) {
                // Compares label ignoring case, without trimming the argument, and a null label
                // never matches; for example, "ca" hits the entry whose label is "CA".
                if (state.label?.equals(abbreviation, true) == true) {
                    return ApiResult(ApiResult.Status.SUCCESS, state, null, null)
                }
            }
        }
        // Reached when no label matches or data is null; the caller gets an error result rather
        // than an exception.
        return ApiResult.error(ApiError(404))
    }

    /**
     * The state whose name is [name] (case-insensitive), else an error carrying 404, as
     * findByAbbreviation.
     */
    fun getRegionByName(name: String): ApiResult<TitledText> {
        // Only the argument is trimmed, so " ohio " matches a value of "Ohio" ignoring case; the
        // first match in the current array order wins.
        val state = states.firstOrNull { it.value?.equals(name.trim(), true) == true }
            ?: return ApiResult.error(ApiError(404))
        return ApiResult(ApiResult.Status.SUCCESS, state, null, null)
    }

    fun getAllStates(): ApiResult<Array<TitledText>> {
        // Sorts the shared array in place
        states.sort()
        // Returns states itself as data, so findByAbbreviation iterates the array that was just
        // sorted.
        return ApiResult(ApiResult.Status.SUCCESS, states, null, null)
    }
}
