package metrics;

import android.content.Context;

import app.crypto.Startable;

import java.util.List;

/** A metric that is aggregated by some of its keys and can be switched off. */
public interface MetricSource extends Startable {
    List keysToAggregateBy();

    boolean isEnabled(Context context);
}
