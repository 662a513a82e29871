/*
 * Handles the upload response for a batch of ANR reports. It deletes each report's stored file
 * only on a success response with no error.
 */
package app.anr

import app.bridge.AnrReport
import app.bridge.ReportStore
import core.FetchListProvider
import core.LeaderboardTopRanksHeaderViewHolder
import org.json.JSONException

class UploadCallback(val validReports: List<AnrReport>) : FetchListProvider.Callback {

    override fun onResponse(response: LeaderboardTopRanksHeaderViewHolder) {
        try {
            // A missing or non-boolean "success" key throws JSONException, which is caught, so the
            // files are kept.
            if (response.error == null && response.json?.getBoolean("success") == true) {
                validReports.forEach { ReportStore.deleteReport(it.fileName) }
            }
        } catch (ignored: JSONException) {}
    }
}
