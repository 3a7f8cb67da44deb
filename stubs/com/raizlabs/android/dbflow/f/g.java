/*
 * Stand-in for DBFlow's ModelAdapter (obfuscated name f.g): what a generated table (X_Table) tells about
 * its model: the SQL of its table and statements, how a model binds to them and reads from a cursor.
 */
package com.raizlabs.android.dbflow.f;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.e.a.a.a_2;
import com.raizlabs.android.dbflow.e.a.a.b_2;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.f.b.i;
import com.raizlabs.android.dbflow.f.b.j;

public abstract class g<T> {
    protected g(c_2 databaseDefinition) {
    }

    public abstract Class<T> getModelClass();

    public abstract T newInstance();

    public abstract b_2 getProperty(String columnName);

    public abstract void updateAutoIncrement(T model, Number id);

    public abstract Number getAutoIncrementingId(T model);

    public abstract com.raizlabs.android.dbflow.e.d.c_2<T> createSingleModelSaver();

    public abstract a_2[] getAllColumnProperties();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(com.raizlabs.android.dbflow.f.b.g statement, T model, int start);

    public abstract void bindToStatement(com.raizlabs.android.dbflow.f.b.g statement, T model);

    public abstract void bindToUpdateStatement(com.raizlabs.android.dbflow.f.b.g statement, T model);

    public abstract void bindToDeleteStatement(com.raizlabs.android.dbflow.f.b.g statement, T model);

    public abstract void loadFromCursor(j cursor, T model);

    public abstract boolean exists(T model, i wrapper);

    public abstract o getPrimaryConditionClause(T model);

    public abstract String getAutoIncrementingColumnName();

    public abstract String getCompiledStatementQuery();

    public abstract String getCreationQuery();

    public abstract String getDeleteStatementQuery();

    public abstract String getInsertStatementQuery();

    public abstract String getTableName();

    public abstract String getUpdateStatementQuery();

    /** a model read from the cursor's current row */
    public T load(j cursor) {
        T model = newInstance();
        loadFromCursor(cursor, model);
        return model;
    }
}
