/*
 * Listener contract whose only member is a no-op default destroy.
 */
package co.belrador.gpuimage;

public interface GPUImageListener {
    default void destroy() {
    }
}
