package legacy;

import java.io.File;
import java.util.List;

/**
 * Removes device-id files an older SDK version left: for each directory path, the file named after
 * each deprecated key (MultiTask kinds 3 and 20 run it).
 */
public final class DeprecatedFileCleaner {
    public final List<String> paths;

    public DeprecatedFileCleaner(List<String> paths) {
        this.paths = paths;
    }

    public void clean(String path, String key) {
        File file = new File(path, key);
        if (file.exists() && !file.delete()) {
            throw new IllegalStateException("cannot delete " + file);
        }
    }
}
