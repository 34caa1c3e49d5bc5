package app.model;

/** A VIP plan: title, price, description, and whether it needs the "must know" text (Alipay only). */
public final class VipItem {
    public final String title;
    public final String price;
    public final String description;
    public final boolean showMustKnow;

    public VipItem(String title, String price, String description, boolean showMustKnow) {
        this.title = title;
        this.price = price;
        this.description = description;
        this.showMustKnow = showMustKnow;
    }
}
