// Stands in for WorkManager's private WorkDatabasePathHelper constants: its log tag and the database's extra file suffixes.
package workdb;

import androidx.work.Logger;

public final class WorkDatabasePaths {
    public static final String TAG = Logger.tagWithPrefix("WrkDbPathHelper");
    public static final String[] EXTRA_FILE_SUFFIXES = {"-journal", "-shm", "-wal"};
}
