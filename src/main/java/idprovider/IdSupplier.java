package idprovider;

/** A vendor OAID supplier (IdentifierHelper kinds 16 to 24 and the default). */
public interface IdSupplier {
    void requestOaid();

    boolean isSupported();

    /**
     * Sets the callback the suppliers report to (IdentifierHelper.callback), then asks the supplier.
     * Unsupported suppliers report failure at once.
     */
    static void request(IdSupplier supplier, OaidCallback callback) {
        app.deviceid.IdentifierHelper.callback = callback;
        if (!supplier.isSupported()) {
            callback.onFailure();
            return;
        }
        supplier.requestOaid();
    }
}
