// Stand-in for WorkManager internals (declarations only).
package workimpl;

public class WorkRuntime {
    public Database database;
    /**
     * Null here, unlike WorkManager's instance lookup.
     */
    public static WorkRuntime getInstance(android.content.Context c) { return null; }

    public static class Database {
        public Dao workSpecDao() { return null; }
    }

    public static class Dao {
        public model.WorkSpecEntry getWorkSpec(String id) { return null; }
    }
}
