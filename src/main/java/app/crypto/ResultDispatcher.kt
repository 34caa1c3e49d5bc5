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
    fun deliverDramas(dramas: List<DPDrama>) {
        when (this.kind) {
            2 -> {
                (this.target as DramaViewModel).categories.setValue(dramas as List<String>)
                return
            }
            3 -> {
                val arrayList = ArrayList<DramaItem>()
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                for (dpdrama in dramas) {
                    arrayList.add(DramaItem(dpdrama))
                }
                (this.target as HistoryFragment).adapter.setItems(arrayList)
                return
            }
            4 -> {
                val adapter = (this.target as DramaFragment).adapter
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val arrayList = ArrayList<DramaItem>()
                for (dpdrama2 in dramas) {
                    arrayList.add(DramaItem(dpdrama2))
                }
                adapter.setItems(arrayList)
                return
            }
            else -> {
                val adapter = (this.target as SearchActivity).adapter
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                StringDecoder.decode(ByteArray(0), ByteArray(0))
                val arrayList = ArrayList<DramaItem>()
                for (dpdrama3 in dramas) {
                    arrayList.add(DramaItem(dpdrama3))
                }
                adapter.setItems(arrayList)
                return
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val obj = when (this.kind) {
            0 -> {
                // Turn each snapshot into a record and pass the batch to the handler.
                val snapshots = p1 as List<MetricsSnapshot>
                val arrayList = ArrayList<MetricRecord>()
                for (snapshot in snapshots) {
                    val metricRecord: MetricRecord = MetricRecordImpl()
                    val config = (this.target as MetricsHandler).config
                    config.recordInitializer.initialize(config.params, metricRecord)
                    val jSONObject = JSONObject()
                    val extras = snapshot.extras
                    if (extras != null) {
                        try {
                            val keys = extras.keys()
                            while (keys.hasNext()) {
                                val str = keys.next()
                                jSONObject.put(str, extras.opt(str))
                            }
                        } catch (t: Throwable) {
                            t.printStackTrace()
                        }
                    }
                    jSONObject.put("metrics_start_ms", snapshot.startMs)
                    jSONObject.put("metrics_end_ms", snapshot.endMs)
                    val aggregation = snapshot.aggregation
                    jSONObject.put("metrics_aggregation", aggregation)
                    jSONObject.put("metrics_count", snapshot.count)
                    if ((aggregation and 2) > 0) {
                        jSONObject.put("metrics_sum", snapshot.sum)
                    }
                    if ((aggregation and 4) > 0) {
                        jSONObject.put("metrics_avg", snapshot.sum / snapshot.count)
                    }
                    if ((aggregation and 8) > 0) {
                        jSONObject.put("metrics_values", snapshot.values)
                    }
                    if ((aggregation and 16) > 0) {
                        jSONObject.put("metrics_interval", snapshot.intervals)
                    }
                    metricRecord.payload = jSONObject
                    arrayList.add(metricRecord)
                }
                val metricsHandler2 = this.target as MetricsHandler
                metricsHandler2.handler.sendMessage(metricsHandler2.handler.obtainMessage(1, arrayList))
                metricsHandler2.handler.sendEmptyMessage(2)
                Unit
            }
            1 -> {
                val text = p1 as String
                AdState.loading = false
                (this.target as (Any?) -> Any?).invoke(text)
                Unit
            }
            2 -> deliverDramas(p1 as List<DPDrama>)
            3 -> deliverDramas((p1 as List<DPDrama>?).orEmpty())
            4 -> deliverDramas((p1 as List<DPDrama>?).orEmpty())
            5 -> deliverDramas(p1 as List<DPDrama>)
            6 -> if (p1 === this.target) "(this Collection)" else p1.toString()
            7 -> (this.target as String) + (p1 as String)
            8 -> (this.target as CharSequence).substring(p1 as IntRange)
            9 -> {
                (this.target as Continuation<Unit>).resumeWith(Result.success(Unit))
                Unit
            }
            else -> {
                (this.target as okhttp3.internal.connection.RealConnection).noNewExchanges = true
                Unit
            }
        }
        return obj
    }
}
