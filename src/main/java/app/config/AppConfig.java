package app.config;

import java.util.ArrayList;
import java.util.List;

import app.model.WalletItem;

/** App-wide counters and tables: the task progress and the wallet's withdraw steps. */
public final class AppConfig {
    /** The task progress: each withdraw click counts one; a reward box opens when it reaches the box's target. */
    public static int progress;

    private AppConfig() {
    }

    /** The withdraw steps, smallest first: the reached ones withdrawn, the rest still open. */
    public static List<WalletItem> getWalletItems() {
        List<WalletItem> items = new ArrayList<>();
        items.add(new WalletItem("0.3", 0.3f, 0, WalletItem.STATUS_DONE));
        items.add(new WalletItem("1", 1f, 0, WalletItem.STATUS_DONE));
        items.add(new WalletItem("5", 5f, 0, WalletItem.STATUS_DONE));
        items.add(new WalletItem("100", 100f, 3, WalletItem.STATUS_OPEN));
        items.add(new WalletItem("200", 200f, 10, WalletItem.STATUS_OPEN));
        items.add(new WalletItem("500", 500f, 30, WalletItem.STATUS_OPEN));
        return items;
    }
}
