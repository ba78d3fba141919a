/*
 * Deprecated contract for a single no-argument registerComponents hook with no result.
 */
package glide.module;

@Deprecated
public interface RegistryComponent {

  void registerComponents();
}
