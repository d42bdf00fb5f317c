/*
 * Room database declaration exposing three DAOs. Its volatile static field holds a shared instance
 * that every thread sees once it is written.
 */
package com.us.easyenglish.room.database;

import androidx.room.RoomDatabase;

import app.word.WordDao;
import app.word.WordHistoryDao;
import app.word.WordTransDao;

public abstract class Backup extends RoomDatabase {
    public static volatile Backup instance;

    public abstract WordDao myWordDao();

    public abstract WordHistoryDao wordHistoryDao();

    public abstract WordTransDao wordTransDao();
}
