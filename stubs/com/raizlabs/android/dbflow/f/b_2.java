/*
 * Stand-in for DBFlow's BaseModel (obfuscated name f.b_2): a model that saves, inserts, updates and
 * deletes itself through its table's statements.
 */
package com.raizlabs.android.dbflow.f;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.f.b.i;

public class b_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    private g<Object> adapter() {
        return (g<Object>) (g) FlowManager.g(getClass());
    }

    private com.raizlabs.android.dbflow.f.b.g statement(String sql) {
        return new com.raizlabs.android.dbflow.f.b.g(FlowManager.getWritableDatabase().compileStatement(sql));
    }

    /** inserts the model, or updates it when its row is there */
    public boolean save() {
        SQLiteDatabase db = FlowManager.getWritableDatabase();
        return adapter().exists(this, new i(db)) ? update() : insert() > -1;
    }

    /** the new row's id, -1 when nothing was inserted */
    public long insert() {
        g<Object> adapter = adapter();
        com.raizlabs.android.dbflow.f.b.g statement = statement(adapter.getInsertStatementQuery());
        adapter.bindToInsertStatement(statement, this, 0);
        long id = statement.executeInsert();
        if (id > -1) {
            adapter.updateAutoIncrement(this, id);
        }
        return id;
    }

    public boolean update() {
        g<Object> adapter = adapter();
        com.raizlabs.android.dbflow.f.b.g statement = statement(adapter.getUpdateStatementQuery());
        adapter.bindToUpdateStatement(statement, this);
        return statement.executeUpdateDelete() > 0;
    }

    public boolean delete() {
        g<Object> adapter = adapter();
        com.raizlabs.android.dbflow.f.b.g statement = statement(adapter.getDeleteStatementQuery());
        adapter.bindToDeleteStatement(statement, this);
        return statement.executeUpdateDelete() > 0;
    }
}
