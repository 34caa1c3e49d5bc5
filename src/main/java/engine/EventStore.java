/*
 * Keeps pending events as JSON lines in one file: saveAll appends, readAll parses every non-empty
 * line back, and clear deletes the file. All three synchronize on the store, so an append never
 * interleaves with a read or a delete on the same instance.
 */
package engine;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import model.LaunchEvent;

import org.json.JSONObject;

/**
 * Events waiting to be sent, one JSON object a line in a file of the app.
 */
public final class EventStore {
    public final File file;

    public EventStore(File file) {
        this.file = file;
    }

    public synchronized void saveAll(List events) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // The file is opened in append mode, so each call adds to the events already stored. An
        // item that is neither a LaunchEvent nor a JSONObject fails the cast, leaving the lines
        // written before it.
        FileWriter writer = new FileWriter(file, true);
        try {
            for (Object event : events) {
                JSONObject json = event instanceof LaunchEvent ? ((LaunchEvent) event).toJson() : (JSONObject) event;
                writer.write(json.toString());
                writer.write('\n');
            }
        } finally {
            writer.close();
        }
    }

    public synchronized List<JSONObject> readAll() {
        List<JSONObject> events = new ArrayList<>();
        if (!file.exists()) {
            return events;
        }
        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.isEmpty()) {
                        events.add(new JSONObject(line));
                    }
                }
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return events;
    }

    public synchronized void clear() {
        file.delete();
    }
}
