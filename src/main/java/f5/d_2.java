package f5;

/**
 * A reactive-streams protocol violation, such as subscribing one observer twice.
 */
public final class d_2 extends IllegalStateException {
    public d_2(String message) {
        super(message);
    }
}
