/*
 * Stand-in for ButterKnife's Unbinder (com.jakewharton:butterknife runtime; no served version binds
 * both binding forms in the tree): undoes one binding.
 */
package butterknife;

public interface Unbinder {
  void unbind();
}
