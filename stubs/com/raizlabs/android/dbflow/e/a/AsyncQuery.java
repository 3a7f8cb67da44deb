/*
 * Stand-in for DBFlow's AsyncQuery: a query run in a transaction off the main thread, its rows and its
 * end handed to the callbacks on the main thread.
 */
package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.f.b.a.f;
import com.raizlabs.android.dbflow.f.b.a.g;

public class AsyncQuery<T> {
    private final Where<T> where;
    private f.c_2<T> listCallback;
    private g.b_2 error;
    private g.c_2 success;

    AsyncQuery(Where<T> where) {
        this.where = where;
    }

    /** queryListResultCallback */
    public AsyncQuery<T> a(f.c_2<T> callback) {
        listCallback = callback;
        return this;
    }

    /** error */
    public AsyncQuery<T> a(g.b_2 callback) {
        error = callback;
        return this;
    }

    /** success */
    public AsyncQuery<T> a(g.c_2 callback) {
        success = callback;
        return this;
    }

    /** execute */
    public void b() {
        new g.Builder(new f<>(where, listCallback)).a(error).a(success).a().d();
    }
}
