package app.sdk;

/**
 * The SDK instance in use.
 */
public final class SdkInstance {
}
