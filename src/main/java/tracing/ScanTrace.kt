package tracing

import app.timing.MetricTimer
import galsavex.ScanType

/** Timing of pelmedor scans. */
object ScanTrace {

    /** Times one provider's scan from start to stop; the timing is sent with the provider and the scan type. */
    class ScanEntry(
        providerId: String,
        scanType: ScanType,
    ) : MetricTimer(
        "pelmedor",
        mapOf("provider_id" to providerId, "scan_type" to scanType.name),
        "scan_time",
    )
}
