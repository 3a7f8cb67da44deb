/*
 * Stand-in for ButterKnife's runtime entry (com.jakewharton:butterknife). The tree holds bindings of
 * two generations: X_ViewBinding(T, View) (8.4 and later) and X$$ViewBinder (8.2 and earlier). bind
 * takes the target class's _ViewBinding where there is one, else its $$ViewBinder, walking up the
 * superclasses; a class with neither gets an unbinder that does nothing.
 */
package butterknife;

import android.app.Activity;
import android.view.View;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
  private static final Unbinder EMPTY = new Unbinder() {
    @Override public void unbind() {
    }
  };

  private ButterKnife() {
  }

  public static Unbinder bind(Activity target) {
    return bind(target, target.getWindow().getDecorView());
  }

  public static Unbinder bind(View target) {
    return bind(target, target);
  }

  @SuppressWarnings("unchecked")
  public static Unbinder bind(Object target, View source) {
    for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
      String name = cls.getName();
      if (name.startsWith("android.") || name.startsWith("java.")) {
        break;
      }
      ClassLoader loader = cls.getClassLoader();
      try {
        Constructor<?> constructor = Class.forName(name + "_ViewBinding", true, loader).getConstructor(cls, View.class);
        return (Unbinder) constructor.newInstance(target, source);
      } catch (ClassNotFoundException | NoSuchMethodException e) {
        // no binding of the newer form for this class
      } catch (InvocationTargetException e) {
        throw asRuntime(e.getCause());
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Unable to bind " + name, e);
      }
      try {
        ViewBinder<Object> binder = (ViewBinder<Object>) Class.forName(name + "$$ViewBinder", true, loader)
            .getDeclaredConstructor().newInstance();
        return binder.bind(Finder.VIEW, target, source);
      } catch (ClassNotFoundException e) {
        // no binding of the older form either: try the superclass
      } catch (InvocationTargetException e) {
        throw asRuntime(e.getCause());
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Unable to bind " + name, e);
      }
    }
    return EMPTY;
  }

  private static RuntimeException asRuntime(Throwable cause) {
    if (cause instanceof RuntimeException) {
      return (RuntimeException) cause;
    }
    if (cause instanceof Error) {
      throw (Error) cause;
    }
    return new RuntimeException(cause);
  }
}
