package rx.functions;

/**
 * Action with no input and no result.
 */
public interface RunAction {
    void run() throws Exception;
}
