/*
 * Stand-in for DBFlow's FlowManager (com.raizlabs.android.dbflow, jitpack only; the app's code calls the
 * obfuscated build's short names): keeps the app's tables in one SQLite database of the application and
 * finds a model's table adapter (the generated X_Table beside the model) the first time the model is
 * used, creating its table if it isn't there. As DBFlow does for a prepackaged database, a file of the
 * database's name in the app's assets is copied into place before the database is first opened.
 */
package com.raizlabs.android.dbflow.config;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.f.g;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public final class FlowManager {
    /** DBFlow's file name, "<name>.db", of the app's one database, AddressDataBase (DB_NAME "address") */
    private static final String DATABASE_FILE = "address.db";
    private static final c_2 DATABASE = new c_2();
    private static final d_2 HOLDER = new d_2();
    private static final Map<Class<?>, g<?>> ADAPTERS = new HashMap<>();
    private static SQLiteDatabase database;

    private FlowManager() {
    }

    /** getDatabase: the one database all tables are in */
    public static c_2 c(Class<?> databaseClass) {
        return DATABASE;
    }

    /** getModelAdapter */
    @SuppressWarnings("unchecked")
    public static synchronized <T> g<T> g(Class<T> modelClass) {
        g<T> adapter = (g<T>) ADAPTERS.get(modelClass);
        if (adapter == null) {
            try {
                Class<?> table = Class.forName(modelClass.getName() + "_Table", true, modelClass.getClassLoader());
                try {
                    adapter = (g<T>) table.getConstructor(c_2.class).newInstance(DATABASE);
                } catch (NoSuchMethodException e) {
                    adapter = (g<T>) table.getConstructor(d_2.class, c_2.class).newInstance(HOLDER, DATABASE);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No table adapter for " + modelClass, e);
            }
            ADAPTERS.put(modelClass, adapter);
            getWritableDatabase().execSQL(adapter.getCreationQuery());
        }
        return adapter;
    }

    /** the application's database, opened on first use */
    public static synchronized SQLiteDatabase getWritableDatabase() {
        if (database == null) {
            Application application;
            try {
                application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The application can't be found", e);
            }
            File file = application.getDatabasePath(DATABASE_FILE);
            if (!file.exists()) {
                copyPrepackaged(application, file);
            }
            database = new SQLiteOpenHelper(application, DATABASE_FILE, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        }
        return database;
    }

    /** copies the prepackaged database from the assets, if the app ships one */
    private static void copyPrepackaged(Application application, File file) {
        try (InputStream in = application.getAssets().open(DATABASE_FILE)) {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (FileNotFoundException e) {
            // none shipped: the tables start empty
        } catch (IOException e) {
            throw new IllegalStateException("The prepackaged database can't be copied", e);
        }
    }
}
