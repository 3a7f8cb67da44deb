/*
 * Stand-in for DBFlow's OperatorGroup (obfuscated name e.a.o): conditions that must all hold.
 */
package com.raizlabs.android.dbflow.e.a;

import java.util.ArrayList;
import java.util.List;

public class o implements p {
    private final List<p> conditions = new ArrayList<>();

    /** clause */
    public static o h() {
        return new o();
    }

    /** and */
    public o a(p condition) {
        conditions.add(condition);
        return this;
    }

    @Override
    public void appendTo(StringBuilder sql, List<Object> args) {
        for (int k = 0; k < conditions.size(); k++) {
            sql.append(k == 0 ? "" : " AND ");
            conditions.get(k).appendTo(sql, args);
        }
    }
}
