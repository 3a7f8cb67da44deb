/*
 * Stand-in for DBFlow's From: the table a SELECT or DELETE works on.
 */
package com.raizlabs.android.dbflow.e.a;

public class From<T> {
    private final String verb;
    private final Class<T> table;

    From(String verb, Class<T> table) {
        this.verb = verb;
        this.table = table;
    }

    /** where */
    public Where<T> a(p... conditions) {
        Where<T> where = new Where<>(verb, table);
        for (p condition : conditions) {
            where.a(condition);
        }
        return where;
    }

    /** querySingle, with no condition */
    public T e() {
        return new Where<>(verb, table).e();
    }
}
