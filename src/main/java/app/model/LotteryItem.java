package app.model;

/** A cell of the lottery ring: its number, its label and whether it is the prize cell. */
public final class LotteryItem {
    public final int id;
    public final String text;
    public final boolean prize;

    public LotteryItem(int id, String text, boolean prize) {
        this.id = id;
        this.text = text;
        this.prize = prize;
    }
}
