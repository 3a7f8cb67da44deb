/*
 * Exposes one SQLite table of log rows through a content provider reached at CONTENT_URI. onCreate
 * only builds the helper; each query, insert and delete call opens the database through it when
 * needed, so the database file is created on first use rather than when the provider starts. Every
 * operation targets the table "logs" and ignores the URI when choosing the table, while selection,
 * arguments and sort order pass straight to SQLite. SQL calls go through an instrumentation
 * wrapper that takes the database as its first argument.
 */
package com.galvobex.logs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

@NBSInstrumented
public class LogContentProvider extends ContentProvider {
    private LogDatabaseHelper dbHelper;
    /**
     * The authority in this URI must match the one declared for the provider in the manifest, or
     * resolvers cannot reach it.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.galvobex.logs.LogContentProvider/logs");

    @NBSInstrumented
    public static class LogDatabaseHelper extends SQLiteOpenHelper {

        public LogDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The schema has an autoincrement _id, the column name cursor adapters expect, and a
            // single text column for the log body.
            NBSSQLiteInstrumentation.execSQL(db, "create table logs(_id integer primary key autoincrement, content text);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops the table and recreates it, so stored logs are lost on
            // upgrade.
            NBSSQLiteInstrumentation.execSQL(db, "drop table if exists logs");
            onCreate(db);
        }
    }

    @Override
    public boolean onCreate() {
        // Database version 1 with no cursor factory; raising this number makes onUpgrade run and
        // empties the table.
        dbHelper = new LogDatabaseHelper(getContext(), "logs.db", null, 1);
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Group-by and having are null; projection, selection, arguments and sort order come from
        // the caller unchanged.
        return NBSSQLiteInstrumentation.query(
                db,
                "logs",
                projection,
                selection,
                selectionArgs,
                null,
                null,
                sortOrder
        );
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The returned row id is appended to the caller's URI to form the result.
        long insertId = NBSSQLiteInstrumentation.insert(db, "logs", "", values);
        Uri returnUri = Uri.withAppendedPath(uri, "/"+insertId);
        return returnUri;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Returns the number of rows removed; a null selection removes every row.
        return NBSSQLiteInstrumentation.delete(db, "logs", selection, selectionArgs);
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
