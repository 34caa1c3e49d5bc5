/*
 * Passes a single value to a target fixed at construction, and the kind number decides how the
 * target is cast and used. Metrics snapshots become JSON records sent to a handler, drama lists
 * become DramaItem lists for a view model or adapters, and the other kinds do small string,
 * coroutine and connection tasks.
 */
package app.crypto

import com.bytedance.sdk.dp.DPDrama
import com.branovia.glitchvideo.effects.activity.search.SearchActivity
import app.drama.DramaFragment
import app.drama.HistoryFragment
import app.viewmodel.DramaViewModel
import app.model.DramaItem
import app.metrics.MetricsSnapshot
import ads.AdState
import org.json.JSONObject
import kotlin.coroutines.Continuation

class ResultDispatcher(private val kind: Int, private val target: Any) : (Any?) -> Any? {
    /**
     * Kinds 3, 4 and 5 build a fresh list with one DramaItem per drama, in input order, and
     * replace the adapter's items, so an empty list clears them. Any kind other than 2, 3 or 4
     * takes the SearchActivity path.
     */
    fun deliverDramas(dramas: List<DPDrama>) {
        when (this.kind) {
            2 -> {
                (this.target as DramaViewModel).categories.setValue(dramas as List<String>)
                return
            }
            3 -> {
                val items = ArrayList<DramaItem>()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                for (drama in dramas) {
                    items.add(DramaItem(drama))
                }
                (this.target as HistoryFragment).adapter.setItems(items)
                return
            }
            4 -> {
                val adapter = (this.target as DramaFragment).adapter
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val items = ArrayList<DramaItem>()
                for (drama in dramas) {
                    items.add(DramaItem(drama))
                }
                adapter.setItems(items)
                return
            }
            else -> {
                val adapter = (this.target as SearchActivity).adapter
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val items = ArrayList<DramaItem>()
                for (drama in dramas) {
                    items.add(DramaItem(drama))
                }
                adapter.setItems(items)
                return
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        val result = when (this.kind) {
            0 -> {
                // Turn each snapshot into a record and pass the batch to the handler.
                val snapshots = value as List<MetricsSnapshot>
                val records = ArrayList<MetricRecord>()
                for (snapshot in snapshots) {
                    val metricRecord: MetricRecord = MetricRecordImpl()
                    val config = (this.target as MetricsHandler).config
                    config.recordInitializer.initialize(config.params, metricRecord)
                    val payload = JSONObject()
                    val extras = snapshot.extras
                    // Extras are copied key by key first, so the metrics_ keys written after them
                    // overwrite any extras with the same names. If the copy fails, the error is
                    // printed and the record keeps the keys copied so far.
                    if (extras != null) {
                        try {
                            val keys = extras.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                payload.put(key, extras.opt(key))
                            }
                        } catch (t: Throwable) {
                            t.printStackTrace()
                        }
                    }
                    payload.put("metrics_start_ms", snapshot.startMs)
                    payload.put("metrics_end_ms", snapshot.endMs)
                    val aggregation = snapshot.aggregation
                    payload.put("metrics_aggregation", aggregation)
                    payload.put("metrics_count", snapshot.count)
                    // Aggregation is a bit mask. For example, 6 (2 plus 4) adds both metrics_sum
                    // and metrics_avg, while 1 adds neither and leaves only start, end,
                    // aggregation and count.
                    if ((aggregation and 2) > 0) {
                        payload.put("metrics_sum", snapshot.sum)
                    }
                    if ((aggregation and 4) > 0) {
                        payload.put("metrics_avg", snapshot.sum / snapshot.count)
                    }
                    if ((aggregation and 8) > 0) {
                        payload.put("metrics_values", snapshot.values)
                    }
                    if ((aggregation and 16) > 0) {
                        payload.put("metrics_interval", snapshot.intervals)
                    }
                    metricRecord.payload = payload
                    records.add(metricRecord)
                }
                val metricsHandler = this.target as MetricsHandler
                // The whole batch goes out as one message with what 1 and the record list as obj.
                // An empty message with what 2 follows it on the same handler.
                metricsHandler.handler.sendMessage(metricsHandler.handler.obtainMessage(1, records))
                metricsHandler.handler.sendEmptyMessage(2)
                Unit
            }
            1 -> {
                val text = value as String
                AdState.loading = false
                (this.target as (Any?) -> Any?).invoke(text)
                Unit
            }
            2 -> deliverDramas(value as List<DPDrama>)
            // Kinds 3 and 4 accept a null list and treat it as empty, which clears their adapter.
            // Kinds 2 and 5 need a non-null list.
            3 -> deliverDramas((value as List<DPDrama>?).orEmpty())
            4 -> deliverDramas((value as List<DPDrama>?).orEmpty())
            5 -> deliverDramas(value as List<DPDrama>)
            // When the element is the collection itself, this returns placeholder text instead of
            // calling toString on it. Other values use toString, so null gives "null".
            6 -> if (value === this.target) "(this Collection)" else value.toString()
            7 -> (this.target as String) + (value as String)
            // The range includes both ends: 2..4 on "abcdef" gives "cde".
            8 -> (this.target as CharSequence).substring(value as IntRange)
            9 -> {
                (this.target as Continuation<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
            else -> {
                (this.target as okhttp3.internal.connection.RealConnection).noNewExchanges = true
                Unit
            }
        }
        // Kinds 6 to 8 return the built string, and every other kind returns Unit.
        return result
    }
}
