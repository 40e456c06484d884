package database;

import android.database.sqlite.SQLiteStatement;

import app.room.support.s_2;

import n1.f_2;

/**
 * Passes the statement to s_2 and keeps its own reference for the execute calls.
 */
public class FrameworkSQLiteStatement extends s_2 implements f_2 {
    public final SQLiteStatement statement;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public long g0() {
        // Returns the new row id, or -1 if nothing was inserted.
        return statement.executeInsert();
    }

    @Override
    public int r() {
        return statement.executeUpdateDelete();
    }
}
