/*
 * Declares the operations of an SQLite database connection: transaction control, statement
 * compilation, raw and structured queries, plain SQL execution and state queries. Because it
 * extends Closeable, the holder must close it when finished.
 */
package unnamed;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.database.SQLException;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface DatabaseConnection extends Closeable {
    void beginTransaction();

    SupportSQLiteStatement compileStatement(String sql);

    Cursor rawQuery(String sql);

    void endTransaction();

    Cursor query(SupportSQLiteQuery query);

    String getPath();

    List<Pair<String, String>> getAttachedDatabases();

    boolean isOpen();

    void setTransactionSuccessful();

    boolean inTransaction();

    void execSQL(String sql) throws SQLException;
}
