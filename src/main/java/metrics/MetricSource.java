package metrics;

import android.content.Context;

import app.crypto.Metric;

import java.util.List;

/** A metric that is aggregated by some of its keys and can be switched off. */
public interface MetricSource extends Metric {
    List keysToAggregateBy();

    boolean isEnabled(Context context);
}
