/*
 * Marks a type with a name and packageId; class retention keeps it in bytecode but hides it from
 * runtime reflection.
 */
package com.zenlavel.android.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouteRule {
    String name();

    String packageId();
}
