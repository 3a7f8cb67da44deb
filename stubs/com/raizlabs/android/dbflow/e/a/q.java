/*
 * Stand-in for DBFlow's SQLite query entry (obfuscated name e.a.q): SELECT, SELECT COUNT(*), UPDATE and
 * DELETE on a model's table, built as chains of short-named calls and run on the application's database.
 */
package com.raizlabs.android.dbflow.e.a;

public final class q {
    private q() {
    }

    /** select() */
    public static Select a() {
        return new Select("SELECT *");
    }

    /** selectCountOf() */
    public static Select b() {
        return new Select("SELECT COUNT(*)");
    }

    /** update(table) */
    public static <T> Update<T> a(Class<T> table) {
        return new Update<>(table);
    }

    /** delete(table) */
    public static <T> From<T> b(Class<T> table) {
        return new From<>("DELETE", table);
    }
}
