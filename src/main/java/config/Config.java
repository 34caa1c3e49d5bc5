package config;

// Start-up settings of the drama SDK; [mode] 0 is the normal mode.
public final class Config {
    public static int mode = 0;

    private Config() {
    }
}
