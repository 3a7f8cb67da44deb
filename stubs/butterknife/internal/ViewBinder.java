/*
 * Stand-in for ButterKnife 8.2's ViewBinder (com.jakewharton:butterknife runtime): the contract of
 * the older X$$ViewBinder bindings.
 */
package butterknife.internal;

import butterknife.Unbinder;

public interface ViewBinder<T> {
  Unbinder bind(Finder finder, T target, Object source);
}
