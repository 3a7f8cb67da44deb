/*
 * Stand-in for DBFlow's Where: a statement with its conditions, run on the application's database. Every
 * value goes in as an argument.
 */
package com.raizlabs.android.dbflow.e.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.f.b.i;
import com.raizlabs.android.dbflow.f.b.j;
import com.raizlabs.android.dbflow.f.g;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final String verb;
    private final Class<T> table;
    final List<p> sets = new ArrayList<>();
    private final o conditions = o.h();
    private boolean hasConditions;

    Where(String verb, Class<T> table) {
        this.verb = verb;
        this.table = table;
    }

    /** and */
    public Where<T> a(p condition) {
        conditions.a(condition);
        hasConditions = true;
        return this;
    }

    private String sql(List<Object> args) {
        StringBuilder sql = new StringBuilder();
        String tableName = FlowManager.g(table).getTableName();
        if (verb.equals("UPDATE")) {
            sql.append("UPDATE ").append(tableName).append(" SET ");
            for (int k = 0; k < sets.size(); k++) {
                sql.append(k == 0 ? "" : ", ");
                sets.get(k).appendTo(sql, args);
            }
        } else {
            sql.append(verb).append(" FROM ").append(tableName);
        }
        if (hasConditions) {
            sql.append(" WHERE ");
            conditions.appendTo(sql, args);
        }
        return sql.toString();
    }

    private Cursor query(SQLiteDatabase db) {
        List<Object> args = new ArrayList<>();
        String sql = sql(args);
        String[] values = new String[args.size()];
        for (int k = 0; k < values.length; k++) {
            values[k] = String.valueOf(args.get(k));
        }
        return db.rawQuery(sql, values);
    }

    /** queryList */
    public List<T> d() {
        g<T> adapter = FlowManager.g(table);
        List<T> models = new ArrayList<>();
        try (j cursor = new j(query(FlowManager.getWritableDatabase()))) {
            while (cursor.moveToNext()) {
                models.add(adapter.load(cursor));
            }
        }
        return models;
    }

    /** querySingle: the first row, null when there is none */
    public T e() {
        g<T> adapter = FlowManager.g(table);
        try (j cursor = new j(query(FlowManager.getWritableDatabase()))) {
            return cursor.moveToFirst() ? adapter.load(cursor) : null;
        }
    }

    /** hasData: whether a count query counts more than none */
    public boolean c(i wrapper) {
        try (Cursor cursor = query(wrapper.getDatabase())) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    /** execute, for an UPDATE or DELETE */
    public void i() {
        List<Object> args = new ArrayList<>();
        String sql = sql(args);
        FlowManager.getWritableDatabase().execSQL(sql, args.toArray());
    }

    /** async: the query run in a transaction off the main thread */
    public AsyncQuery<T> f() {
        return new AsyncQuery<>(this);
    }
}
