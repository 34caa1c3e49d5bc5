package task;

import util.CommonUtils;

import org.json.JSONObject;

/**
 * Forwards each result to owner, any Callback.
 */
public final class JsonCacheTask implements Callback{
    public final int index;
    public final JSONObject json;
    public final Callback owner;

    public JsonCacheTask(int index, JSONObject json, Callback owner) {
        this.index = index;
        this.json = json;
        this.owner = owner;
    }
    // Records the payload hash and the time it was stored, then notifies the owner.
    public final void execute(){
        // Stores only the hash of the serialized JSON, not the JSON itself. index must be a valid
        // slot in both arrays.
        CommonUtils.payloadHashes[index] = json.toString().hashCode();
        CommonUtils.payloadTimes[index] = System.currentTimeMillis();
        owner.execute();
    }
    /**
     * Error codes travel up the owner chain unchanged.
     */
    public final void forward(int errorCode){
        owner.forward(errorCode);
    }
}
