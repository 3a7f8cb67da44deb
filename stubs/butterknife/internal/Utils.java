/*
 * Stand-in for ButterKnife 8.4+'s internal Utils (com.jakewharton:butterknife runtime): the view
 * lookups the X_ViewBinding classes make. A required view that is missing, or of the wrong type,
 * throws IllegalStateException naming the field or method that wanted it.
 */
package butterknife.internal;

import android.view.View;

public final class Utils {
  private Utils() {
  }

  public static View findRequiredView(View source, int id, String who) {
    View view = source.findViewById(id);
    if (view != null) {
      return view;
    }
    throw new IllegalStateException("Required view '" + resourceName(source, id) + "' with ID " + id + " for " + who
        + " was not found. If this view is optional add '@Nullable' (fields) or '@Optional'"
        + " (methods) annotation.");
  }

  public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
    return castView(findRequiredView(source, id, who), id, who, cls);
  }

  public static <T> T castView(View view, int id, String who, Class<T> cls) {
    try {
      return cls.cast(view);
    } catch (ClassCastException e) {
      throw new IllegalStateException("View '" + resourceName(view, id) + "' with ID " + id + " for " + who
          + " was of the wrong type. See cause for more info.", e);
    }
  }

  static String resourceName(View view, int id) {
    try {
      return view.getContext().getResources().getResourceEntryName(id);
    } catch (RuntimeException e) {
      return String.valueOf(id);
    }
  }
}
