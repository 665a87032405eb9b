/*
 * No factory methods are declared; only the type itself exists.
 */
package app.player.control;

public interface RendererProvider {
}
