/*
 * Room database with one table, DownloadedDesign, at schema version 1, exposing RoomDao for all of
 * its queries.
 */
package com.sellevan.smartmansuit.suitphotoeditor.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {DownloadedDesign.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract RoomDao roomDao();
}
