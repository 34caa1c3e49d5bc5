package iderror;

/** Reading the OAID from a vendor supplier failed. */
public class OaidException extends Exception {
    public OaidException(String message) {
        super(message);
    }
}
