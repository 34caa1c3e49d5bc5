package app.crypto;

import com.branovia.glitchvideo.effects.App;

// A small spec value: [kind] says what it describes, [value] its amount. app() reaches the running App.
public final class AppSpec {
    public final int kind;
    public final int value;

    public AppSpec(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    public static App app() {
        return App.instance;
    }
}
