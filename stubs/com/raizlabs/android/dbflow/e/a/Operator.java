/*
 * Stand-in for DBFlow's Operator: a column equal to a value (in a WHERE, or in an UPDATE's SET).
 */
package com.raizlabs.android.dbflow.e.a;

import java.util.List;

public class Operator implements p {
    private final String column;
    private final Object value;

    public Operator(String column, Object value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendTo(StringBuilder sql, List<Object> args) {
        if (value == null) {
            sql.append(column).append(" IS NULL");
        } else {
            sql.append(column).append("=?");
            args.add(value);
        }
    }
}
