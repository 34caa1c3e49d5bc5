package collect;

import java.util.List;

/** A start-up component: creates its helper and names the components it needs first. */
public interface Collector {
    Object createHelper();

    List dependencies();
}
