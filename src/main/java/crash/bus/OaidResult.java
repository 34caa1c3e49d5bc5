package crash.bus;

/**
 * An OAID read from a source: the id and whether ad tracking is limited (null when unknown).
 */
public class OaidResult {
    public String id;
    public Boolean limited;

    public OaidResult() {
    }

    public OaidResult(String id, Boolean limited) {
        this.id = id;
        this.limited = limited;
    }
}
