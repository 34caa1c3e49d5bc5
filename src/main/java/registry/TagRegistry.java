package registry;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Keys a metric is aggregated by. */
public final class TagRegistry {
    public static final List TAGS = Collections.unmodifiableList(Arrays.asList("metrics_category", "metrics_name"));
}
