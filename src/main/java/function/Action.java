package function;

/**
 * Work with no input and no result, run later (MultiTask kind 17).
 */
public interface Action {
    void invoke();
}
