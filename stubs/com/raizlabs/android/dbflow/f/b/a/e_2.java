/*
 * Stand-in for DBFlow's ProcessModelTransaction (obfuscated name f.b.a.e_2): hands each model of a list,
 * in order, to the processing code inside one transaction; built with e_2.a_2.
 */
package com.raizlabs.android.dbflow.f.b.a;

import com.raizlabs.android.dbflow.f.b.i;

import java.util.ArrayList;
import java.util.List;

public class e_2<T> implements ITransaction {
    /** ProcessModel */
    public interface c_2<T> {
        void processModel(T model, i wrapper);
    }

    private final c_2<T> processModel;
    private final List<T> models;

    e_2(c_2<T> processModel, List<T> models) {
        this.processModel = processModel;
        this.models = models;
    }

    @Override
    public void execute(i databaseWrapper) {
        for (T model : models) {
            processModel.processModel(model, databaseWrapper);
        }
    }

    /** Builder */
    public static class a_2<T> {
        private final c_2<T> processModel;
        private final List<T> models = new ArrayList<>();

        public a_2(c_2<T> processModel) {
            this.processModel = processModel;
        }

        /** addAll */
        public a_2<T> a(List<T> list) {
            models.addAll(list);
            return this;
        }

        /** build */
        public e_2<T> a() {
            return new e_2<>(processModel, models);
        }
    }
}
