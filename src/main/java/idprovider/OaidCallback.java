package idprovider;

/** Receives the OAID a vendor supplier read, or the failure. */
public interface OaidCallback {
    void onSuccess(String oaid);

    void onFailure();
}
