/*
 * Maps VersionBean onto the `version` table for the dbflow library, storing the BigInteger version
 * as TEXT. The constructor takes the BigInteger converter from the holder once, and every write
 * and read path runs the version through it. The static version column reaches that same converter
 * through an anonymous resolver that fetches the table object for the model class. As in the
 * address table, the plain insert leaves out id so the database can assign it, while the compiled,
 * update and delete statements bind id explicitly, and exists and the primary-key clause both use
 * id.
 */
package com.galvobex.db.address.dbbean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.b.h;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.d_2;
import com.raizlabs.android.dbflow.e.a.a.a_2;
import com.raizlabs.android.dbflow.e.a.a.b_2;
import com.raizlabs.android.dbflow.e.a.a.c_2;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.e.a.p;
import com.raizlabs.android.dbflow.e.a.q;
import com.raizlabs.android.dbflow.f.b.i;
import com.raizlabs.android.dbflow.f.b.j;
import com.raizlabs.android.dbflow.f.g;

import java.math.BigInteger;

public final class VersionBean_Table extends g<VersionBean> { public static final b_2<Long> id =
        new b_2<Long>(VersionBean.class, "id");

    /**
     * The resolver casts the table object obtained for modelClass to VersionBean_Table and returns
     * its converter field, so this static column relies on a table instance having been
     * constructed.
     */
    public static final c_2<String, BigInteger> version =
        new c_2<String, BigInteger>(VersionBean.class, "version", true,
        new c_2.a_2() {
            @Override
            public h getTypeConverter(Class<?> modelClass) {
                return ((VersionBean_Table) FlowManager.g(modelClass)).global_typeConverterBigIntegerConverter;
            }
        });

    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,version};

    /**
     * Fetched once in the constructor and shared by every bind and load method, so all conversions
     * use the same converter.
     */
    private final com.raizlabs.android.dbflow.b.b_2 global_typeConverterBigIntegerConverter;

    public VersionBean_Table(d_2 holder, com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
        super(databaseDefinition);
        // The holder's converter registered for BigInteger.class is cast to the concrete converter
        // type this table stores.
        global_typeConverterBigIntegerConverter = (com.raizlabs.android.dbflow.b.b_2) holder.getTypeConverterForClass(BigInteger.class);
    }

    @Override
    public final Class<VersionBean> getModelClass() {
        return VersionBean.class;
    }

    @Override
    public final VersionBean newInstance() {
        return new VersionBean();
    }

    @Override
    public final b_2 getProperty(String columnName) {
        columnName = com.raizlabs.android.dbflow.e.c_2.b(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`version`": {
                return version;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(VersionBean model, Number id) {
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(VersionBean model) {
        return model.id;
    }

    @Override
    public final com.raizlabs.android.dbflow.e.d.c_2<VersionBean> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.e.d.a_2<>();
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, VersionBean model) {
        // A null version is written as SQL NULL without calling the converter; only non-null
        // values are converted.
        values.put("`version`", model.version != null ? global_typeConverterBigIntegerConverter.a(model.version) : null);
    }

    @Override
    public final void bindToContentValues(ContentValues values, VersionBean model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.f.b.g statement, VersionBean model, int start) {
        // The single version parameter sits at 1 + start; bindToStatement passes 1, placing it at
        // 2 after id, which matches the two placeholders of the compiled insert.
        statement.b(1 + start, model.version != null ? global_typeConverterBigIntegerConverter.a(model.version) : null);
    }

    @Override
    public final void bindToStatement(com.raizlabs.android.dbflow.f.b.g statement, VersionBean model) {
        statement.a(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.f.b.g statement, VersionBean model) {
        // Three parameters: id and version fill the SET list, and id again fills the WHERE clause.
        statement.a(1, model.id);
        statement.b(2, model.version != null ? global_typeConverterBigIntegerConverter.a(model.version) : null);
        statement.a(3, model.id);
    }

    @Override
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.f.b.g statement, VersionBean model) {
        statement.a(1, model.id);
    }

    @Override
    public final void loadFromCursor(j cursor, VersionBean model) {
        model.id = cursor.c("id");
        // An index of -1 is treated as the cursor lacking the column, and that case is handled
        // like a stored NULL.
        int index_version = cursor.getColumnIndex("version");
        if (index_version != -1 && !cursor.isNull(index_version)) {
                model.version = global_typeConverterBigIntegerConverter.a(cursor.getString(index_version));
            } else {
                // Unlike the write path, the converter is called here even with null, and
                // model.version takes whatever it returns for that input.
                model.version = global_typeConverterBigIntegerConverter.a((String)null);
            }
    }

    @Override
    public final boolean exists(VersionBean model, i wrapper) {
        // An id of 0 or less returns false without any query.
        return model.id > 0 && q.b().a(VersionBean.class).a(new p[]{getPrimaryConditionClause(model)}).c(wrapper);
    }

    @Override
    public final o getPrimaryConditionClause(VersionBean model) {
        o clause = o.h();
        clause.a(id.b(model.id));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `version`(`id`,`version`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // version is stored as TEXT, which is why every read and write goes through the BigInteger
        // converter.
        return "CREATE TABLE IF NOT EXISTS `version`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `version` TEXT)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `version` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `version`(`version`) VALUES (?)";
    }

    @Override
    public final String getTableName() {
        return "`version`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `version` SET `id`=?,`version`=? WHERE `id`=?";
    }
}
