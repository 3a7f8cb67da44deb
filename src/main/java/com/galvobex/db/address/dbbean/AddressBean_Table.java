/*
 * Maps AddressBean onto the `address` table for the dbflow library: it supplies the create,
 * insert, update and delete SQL, binds model fields to each statement's positional parameters, and
 * reads rows back into a model. The plain insert leaves out id so that AUTOINCREMENT can assign
 * it, and updateAutoIncrement writes the generated value back into the model. The compiled insert,
 * update and delete variants include id, and their bind methods fill parameters in the same column
 * order as the SQL strings. exists and getPrimaryConditionClause both key on the id field.
 */
package com.galvobex.db.address.dbbean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.e.a.a.a_2;
import com.raizlabs.android.dbflow.e.a.a.b_2;
import com.raizlabs.android.dbflow.e.a.o;
import com.raizlabs.android.dbflow.e.a.p;
import com.raizlabs.android.dbflow.e.a.q;
import com.raizlabs.android.dbflow.f.b.i;
import com.raizlabs.android.dbflow.f.b.j;
import com.raizlabs.android.dbflow.f.g;

public final class AddressBean_Table extends g<AddressBean> { public static final b_2<Long> id =
        new b_2<Long>(AddressBean.class, "id");

    public static final b_2<String> code =
        new b_2<String>(AddressBean.class, "code");

    public static final b_2<String> name =
        new b_2<String>(AddressBean.class, "name");

    public static final b_2<Integer> level =
        new b_2<Integer>(AddressBean.class, "level");

    public static final b_2<String> parentCode =
        new b_2<String>(AddressBean.class, "parentCode");

    /**
     * Columns are listed in the same order as in the creation query.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{id,code,name,level,parentCode};

    public AddressBean_Table(c_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AddressBean> getModelClass() {
        return AddressBean.class;
    }

    @Override
    public final AddressBean newInstance() {
        return new AddressBean();
    }

    @Override
    public final b_2 getProperty(String columnName) {
        // The switch only matches backtick-quoted names such as "`code`"; any other name,
        // including a column from another table, throws IllegalArgumentException.
        columnName = com.raizlabs.android.dbflow.e.c_2.b(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`code`": {
                return code;
            }
            case "`name`": {
                return name;
            }
            case "`level`": {
                return level;
            }
            case "`parentCode`": {
                return parentCode;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(AddressBean model, Number id) {
        // longValue() narrows whatever Number the generated key arrives as into the long id field.
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(AddressBean model) {
        return model.id;
    }

    @Override
    public final com.raizlabs.android.dbflow.e.d.c_2<AddressBean> createSingleModelSaver() {
        return new com.raizlabs.android.dbflow.e.d.a_2<>();
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AddressBean model) {
        // id is left out so that the database assigns it through AUTOINCREMENT.
        values.put("`code`", model.code);
        values.put("`name`", model.name);
        values.put("`level`", model.level);
        values.put("`parentCode`", model.parentCode);
    }

    @Override
    public final void bindToContentValues(ContentValues values, AddressBean model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    /**
     * With start 0 the positions 1 to 4 match the four placeholders of getInsertStatementQuery;
     * bindToStatement passes start 1, which shifts them to 2 to 5 after id at 1, matching
     * getCompiledStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.f.b.g statement, AddressBean model, int start) {
        statement.b(1 + start, model.code);
        statement.b(2 + start, model.name);
        statement.a(3 + start, model.level);
        statement.b(4 + start, model.parentCode);
    }

    @Override
    public final void bindToStatement(com.raizlabs.android.dbflow.f.b.g statement, AddressBean model) {
        statement.a(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.f.b.g statement, AddressBean model) {
        // Six parameters: positions 1 to 5 fill the SET list and position 6 the WHERE id, so the
        // row's id is rewritten to its own value.
        statement.a(1, model.id);
        statement.b(2, model.code);
        statement.b(3, model.name);
        statement.a(4, model.level);
        statement.b(5, model.parentCode);
        statement.a(6, model.id);
    }

    @Override
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.f.b.g statement, AddressBean model) {
        statement.a(1, model.id);
    }

    @Override
    public final void loadFromCursor(j cursor, AddressBean model) {
        // Values are read by column name, so the order of the cursor's columns does not matter.
        model.id = cursor.c("id");
        model.code = cursor.a("code");
        model.name = cursor.a("name");
        model.level = cursor.b("level");
        model.parentCode = cursor.a("parentCode");
    }

    @Override
    public final boolean exists(AddressBean model, i wrapper) {
        // An id of 0 or less counts as never saved and returns false without querying; for example
        // a fresh AddressBean has id 0.
        return model.id > 0 && q.b().a(AddressBean.class).a(new p[]{getPrimaryConditionClause(model)}).c(wrapper);
    }

    @Override
    public final o getPrimaryConditionClause(AddressBean model) {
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
        return "INSERT INTO `address`(`id`,`code`,`name`,`level`,`parentCode`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // id is an auto-assigned INTEGER primary key; the other columns carry no constraints and
        // accept null.
        return "CREATE TABLE IF NOT EXISTS `address`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `code` TEXT, `name` TEXT, `level` INTEGER, `parentCode` TEXT)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `address` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `address`(`code`,`name`,`level`,`parentCode`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`address`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `address` SET `id`=?,`code`=?,`name`=?,`level`=?,`parentCode`=? WHERE `id`=?";
    }
}
