/*
 * Stand-in for ButterKnife 8.2's Finder (com.jakewharton:butterknife runtime): the view lookups the
 * older X$$ViewBinder classes make. The runtime hands in the view to search as the source; castView's
 * cast is checked where the caller assigns the result.
 */
package butterknife.internal;

import android.view.View;

public final class Finder {
  public static final Finder VIEW = new Finder();

  private Finder() {
  }

  public View findRequiredView(Object source, int id, String who) {
    return Utils.findRequiredView((View) source, id, who);
  }

  public <T> T findRequiredViewAsType(Object source, int id, String who, Class<T> cls) {
    return Utils.findRequiredViewAsType((View) source, id, who, cls);
  }

  @SuppressWarnings("unchecked")
  public <T> T castView(View view, int id, String who) {
    return (T) view;
  }
}
