/*
 * Deprecated contract for a single no-argument applyOptions hook with no result.
 */
package glide.module;

@Deprecated
public interface OptionsComponent {
  void applyOptions();
}
