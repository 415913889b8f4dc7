// Stand-in for Cloud Firestore: a document "collection/id" is read from the local JSON file
// <firestore.dir>/collection/id.json (system property firestore.dir, default stubs/firestore); no network.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public DocumentReference document(String path) {
        return new DocumentReference(path);
    }

    public static class DocumentReference {
        private final String path;

        DocumentReference(String path) {
            this.path = path;
        }

        /** A task with the snapshot (no document when the file is missing), or with the read error. */
        public Task get() {
            File file = new File(System.getProperty("firestore.dir", "stubs/firestore"), path + ".json");
            try {
                Map<String, Object> fields = file.exists() ? (Map<String, Object>) toJava(new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"))) : null;
                return new Task(new DocumentSnapshot(fields), null);
            } catch (Exception e) {
                return new Task(null, e);
            }
        }
    }

    /** JSON objects become Maps and arrays Lists. */
    static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(toJava(array.get(i)));
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
