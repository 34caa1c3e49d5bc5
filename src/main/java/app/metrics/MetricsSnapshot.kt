package app.metrics

import org.json.JSONArray
import org.json.JSONObject

/** Aggregated values of one metric over [startMs, endMs]; aggregation bits: 2 sum, 4 average, 8 values, 16 intervals. */
class MetricsSnapshot(
    val startMs: Long,
    val endMs: Long,
    val aggregation: Int,
    val count: Int,
    val sum: Double,
    val values: JSONArray?,
    val intervals: JSONArray?,
    val extras: JSONObject?,
)
