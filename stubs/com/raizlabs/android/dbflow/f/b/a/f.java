/*
 * Stand-in for DBFlow's QueryTransaction (obfuscated name f.b.a.f): a query run in a transaction, its rows
 * handed to the callback on the main thread.
 */
package com.raizlabs.android.dbflow.f.b.a;

import android.support.annotation.NonNull;

import com.raizlabs.android.dbflow.e.a.Where;
import com.raizlabs.android.dbflow.f.b.i;

import java.util.List;

public class f<T> implements ITransaction {
    /** QueryResultListCallback */
    public interface c_2<T> {
        void onListQueryResult(f transaction, @NonNull List<T> tResult);
    }

    private final Where<T> where;
    private final c_2<T> callback;

    public f(Where<T> where, c_2<T> callback) {
        this.where = where;
        this.callback = callback;
    }

    @Override
    public void execute(i databaseWrapper) {
        final List<T> result = where.d();
        if (callback != null) {
            g.MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onListQueryResult(f.this, result);
                }
            });
        }
    }
}
