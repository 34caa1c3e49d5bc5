package core;

// Posted when the user leaves the app with the double back press; [code] is the exit code.
public final class ExitEvent {
    public final int code;

    public ExitEvent(int code) {
        this.code = code;
    }
}
