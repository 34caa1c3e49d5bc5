package task;

/**
 * Result callback of an upload: execute on success, forward with an error code on failure.
 */
public interface Callback {
    void execute();

    void forward(int errorCode);
}
