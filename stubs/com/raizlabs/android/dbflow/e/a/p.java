/*
 * Stand-in for DBFlow's SQLOperator (obfuscated name e.a.p): a condition, written into SQL with its
 * arguments.
 */
package com.raizlabs.android.dbflow.e.a;

import java.util.List;

public interface p {
    void appendTo(StringBuilder sql, List<Object> args);
}
