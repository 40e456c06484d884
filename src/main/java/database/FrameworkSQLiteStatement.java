/*
 * Adapts a compiled framework SQLiteStatement to SupportSQLiteStatement. The parent
 * FrameworkSQLiteProgram handles binding and clearing arguments, and this class forwards the
 * execute and simple-query calls to the same statement.
 */
package database;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Passes the statement to FrameworkSQLiteProgram and keeps its own reference for the execute calls.
 */
public class FrameworkSQLiteStatement extends FrameworkSQLiteProgram implements SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public long executeInsert() {
        // Returns the new row's ID, or -1 when the insert failed.
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        // Returns the number of rows the UPDATE or DELETE changed.
        return statement.executeUpdateDelete();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }
}
