/*
 * Persists simple values in one private SharedPreferences file named yhyd_sp, choosing the typed
 * put or get from the runtime type of the value or of the default. Writes go through EditorCompat,
 * which uses apply when reflection finds it and commit otherwise. Instances only hold a Context
 * and either forward to the static methods or read the same file directly.
 */
package com.galvobex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SpUtils {


    private static class EditorCompat {
        /**
         * Looked up once when the nested class is initialised; null means apply is unavailable.
         */
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                return Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                // fall through
            }
            return null;
        }

        public static void applyEditor(Editor editor) {
            // Any reflection failure falls back to a synchronous commit, so the edit is still
            // saved.
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                } else {
                    editor.commit();
                }
            } catch (IllegalArgumentException e) {
                editor.commit();
            } catch (IllegalAccessException e) {
                editor.commit();
            } catch (InvocationTargetException e) {
                editor.commit();
            }
        }
    }


    /**
     * putValue to sp.
     *
     * @param context {@link Context}
     * @param key     key
     * @param object  value
     */
    public static void putValue(Context context, String key, Object object) {
        Editor editor = context.getSharedPreferences("yhyd_sp", Context.MODE_PRIVATE).edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) object).booleanValue());
        } else if (object instanceof Float) {
            editor.putFloat(key, ((Float) object).floatValue());
        } else if (object instanceof Long) {
            editor.putLong(key, ((Long) object).longValue());
        } else {
            // Other types are stored as their toString text; a null value is written as a null
            // string.
            editor.putString(key, object == null ? null : object.toString());
        }

        EditorCompat.applyEditor(editor);
    }

    /**
     * get value from sp.
     *
     * @param context {@link Context}
     * @param key     key
     */
    public static Object getValue(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences("yhyd_sp", Context.MODE_PRIVATE);

        // The default's type decides which getter runs and so the type returned; a default of 0L
        // returns a Long. A null or unsupported default returns an empty string without reading
        // the file.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, ((Boolean) defaultObject).booleanValue());
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, ((Float) defaultObject).floatValue());
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, ((Long) defaultObject).longValue());
        } else {
            return "";
        }
    }

    private Context context;

    public SpUtils(Context context) {
        this.context = context;
    }

    public String getString(String key, String defaultValue) {
        return context.getSharedPreferences("yhyd_sp", Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        putValue(context, key, value);
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    public long getLong(String key, long defaultValue) {
        // defaultValue is boxed to Long, so getValue takes the Long branch and the cast holds.
        return (Long) getValue(context, key, defaultValue);
    }

    public void setLong(String key, long value) {
        putValue(context, key, value);
    }
}
