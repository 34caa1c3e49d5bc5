package app.model;

/**
 * A withdraw step: the amount shown, the balance it needs ({@link #total}), the tasks still to do,
 * and its status ({@link #STATUS_DONE} once withdrawn, else {@link #STATUS_OPEN}).
 */
public final class WalletItem {
    public static final int STATUS_DONE = 0;
    public static final int STATUS_OPEN = 1;

    public final String amount;
    public final float total;
    public final int remainCount;
    public int status;

    public WalletItem(String amount, float total, int remainCount, int status) {
        this.amount = amount;
        this.total = total;
        this.remainCount = remainCount;
        this.status = status;
    }
}
