package com.zenreza.android.randomgenerator.application;

import androidx.room.Room;

import com.zenreza.android.randomgenerator.database.AppDatabase;

import app.core.BaseApplication;

/**
 * The application: BaseApplication creates the Hilt graph (AppComponentImpl), and the graph's
 * DAO providers read the one Room database that this class builds on first use.
 */
public class MyApplication extends BaseApplication {

    private static final String DATABASE_NAME = "random_generator_database";

    private volatile AppDatabase database;

    public AppDatabase getDatabase() {
        AppDatabase db = database;
        if (db == null) {
            synchronized (this) {
                db = database;
                if (db == null) {
                    db = Room.databaseBuilder(this, AppDatabase.class, DATABASE_NAME).build();
                    database = db;
                }
            }
        }
        return db;
    }
}
