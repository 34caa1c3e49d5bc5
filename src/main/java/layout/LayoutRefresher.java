package layout;

/**
 * A view whose layout is refreshed later on the main thread (MultiTask kind 14).
 */
public interface LayoutRefresher {
    void refresh();
}
