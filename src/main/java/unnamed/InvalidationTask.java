/*
 * Runs under the database close lock and reads the rows of room_table_modification_log that are
 * newer than owner.maxVersion, storing each table's latest version in owner.tableVersions. If any
 * row was read, it then passes the version array to each observer wrapper in owner.observerMap.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * 更新判定.
 */
class InvalidationTask implements Runnable {

    final ChannelTextFormatter owner;

    InvalidationTask(ChannelTextFormatter owner) {
        this.owner = owner;
    }

    private boolean readLogEntries() {
        boolean hasNewTables;
        // Rows come back oldest first, so maxVersion ends at the newest version read; column 0 is
        // the version and column 1 the table id, which must be a valid index into tableVersions.
        final Cursor cursor = owner.database.query("SELECT * FROM room_table_modification_log WHERE version  > ? ORDER BY version ASC;", owner.queryArgs);
        try {
            hasNewTables = false;
            while (cursor.moveToNext()) {
                final long version = cursor.getLong(0);
                final int tableId = cursor.getInt(1);
                owner.tableVersions[tableId] = version;
                owner.maxVersion = version;
                hasNewTables = true;
            }
        } finally {
            cursor.close();
        }
        return hasNewTables;
    }

    @Override
    public void run() {
        boolean hasUpdatedTable = false;
        // The close lock keeps the database from closing while the log is read; each return inside
        // the try still unlocks in finally.
        final Lock closeLock = owner.database.getCloseLock();
        try {
            closeLock.lock();
            if (!owner.ensureInitialization()) {
                return;
            }
            // Proceeds only if a refresh was requested, clearing the flag atomically so one
            // request leads to one read; the transaction check below returns with the flag already
            // cleared.
            if (!owner.pendingRefresh.compareAndSet(true, false)) {
                return;
            }

            if (owner.database.inTransaction()) {
                return;
            }

            owner.cleanupStatement.executeUpdateDelete();
            // Binds the last version seen so the query returns only newer log rows.
            owner.queryArgs[0] = owner.maxVersion;
            if (owner.database.writeAheadLoggingEnabled) {
                SqlDatabase db = owner.database.getOpenHelper().getWritableDatabase();
                try {
                    db.beginTransaction();
                    hasUpdatedTable = readLogEntries();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } else {
                hasUpdatedTable = readLogEntries();
            }
        } catch (IllegalStateException exception) {
            // may happen if db is closed. just log.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
        } catch (SQLiteException exception) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
        } finally {
            closeLock.unlock();
        }
        // Observers are notified after the close lock is released, while holding the observer
        // map's monitor.
        if (hasUpdatedTable) {
            synchronized (owner.observerMap) {
                for (Map.Entry<ChannelTextFormatter.Observer, ChannelTextFormatter.ObserverWrapper> entry : owner.observerMap) {
                    entry.getValue().notifyByTableVersions(owner.tableVersions);
                }
            }
        }
    }
}
