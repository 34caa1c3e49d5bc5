package app.net;

/**
 * TLS settings of a connection.
 */
public final class TlsConfig {
}
