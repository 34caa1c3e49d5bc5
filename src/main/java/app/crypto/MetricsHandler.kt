package app.crypto

import android.os.Handler
import org.json.JSONObject

/** A metric record to upload; the payload holds the snapshot's values. */
interface MetricRecord {
    var payload: JSONObject?
}

class MetricRecordImpl : MetricRecord {
    override var payload: JSONObject? = null
}

/** Fills the common fields of a new record from the handler's parameters. */
fun interface RecordInitializer {
    fun initialize(params: Any?, record: MetricRecord)
}

class MetricsConfig(val params: Any?, val recordInitializer: RecordInitializer)

/** Takes batches of metric records on its handler: message 1 carries the records, 2 asks for a flush. */
class MetricsHandler(val config: MetricsConfig, val handler: Handler)
