/*
 * Stand-in for DBFlow's Select: what a query reads.
 */
package com.raizlabs.android.dbflow.e.a;

public class Select {
    private final String selection;

    Select(String selection) {
        this.selection = selection;
    }

    /** from */
    public <T> From<T> a(Class<T> table) {
        return new From<>(selection, table);
    }
}
