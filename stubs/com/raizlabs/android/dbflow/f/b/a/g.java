/*
 * Stand-in for DBFlow's Transaction (obfuscated name f.b.a.g): work run in a database transaction, one
 * after another on a thread of its own; its end, or its error, is told on the main thread.
 */
package com.raizlabs.android.dbflow.f.b.a;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.f.b.i;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g {
    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Error */
    public interface b_2 {
        void onError(g transaction, Throwable error);
    }

    /** Success */
    public interface c_2 {
        void onSuccess(g transaction);
    }

    private final ITransaction transaction;
    private final b_2 error;
    private final c_2 success;

    g(ITransaction transaction, b_2 error, c_2 success) {
        this.transaction = transaction;
        this.error = error;
        this.success = success;
    }

    /** execute */
    public void d() {
        QUEUE.execute(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = FlowManager.getWritableDatabase();
                try {
                    db.beginTransaction();
                    try {
                        transaction.execute(new i(db));
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } catch (final RuntimeException e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            if (error != null) {
                                error.onError(g.this, e);
                            }
                        }
                    });
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success != null) {
                            success.onSuccess(g.this);
                        }
                    }
                });
            }
        });
    }

    public static class Builder {
        private final ITransaction transaction;
        private b_2 error;
        private c_2 success;

        public Builder(ITransaction transaction) {
            this.transaction = transaction;
        }

        /** error */
        public Builder a(b_2 callback) {
            error = callback;
            return this;
        }

        /** success */
        public Builder a(c_2 callback) {
            success = callback;
            return this;
        }

        /** build */
        public g a() {
            return new g(transaction, error, success);
        }
    }
}
