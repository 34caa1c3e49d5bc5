package app.model;

/** One line of the withdraw history. */
public final class WithdrawRecord {
    public final String amount;
    public final String content;
    public final String state;
    /** When it was made, in milliseconds since the epoch. */
    public final long time;

    public WithdrawRecord(String amount, String content, String state, long time) {
        this.amount = amount;
        this.content = content;
        this.state = state;
        this.time = time;
    }
}
