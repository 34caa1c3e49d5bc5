// Stand-in for the payment service (WeChat Pay / Alipay SDKs, not available here). It takes no
// payment: every purchase answers unpaid, unless a test itself has called setPaid(true).
package billing;

public final class PayClient {
    private static boolean paid;

    private PayClient() {
    }

    /** Test hook: makes the following purchases answer paid (or unpaid again). */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** Starts a purchase through the given channel; returns whether it was paid. */
    public static boolean pay(String channel, String product) {
        return paid;
    }
}
