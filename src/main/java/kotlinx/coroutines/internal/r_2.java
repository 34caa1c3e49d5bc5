package kotlinx.coroutines.internal;

/**
 * Named marker value, told apart by identity.
 */
public final class r_2 {
    public final String symbol;

    public r_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + '>';
    }
}
