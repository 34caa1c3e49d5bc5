package app.deviceid;

/** Reads one device identifier (android id, device id, ICCIDs, IMEI/MEID list or serial). */
public interface IdentifierSource {
    String getDeviceIdentifier();
}
