// Stand-in for Firestore DocumentSnapshot: the document's fields, null when the document does not exist.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    public DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The value of a field, or null. */
    public Object get(String field) {
        return data == null ? null : data.get(field);
    }
}
