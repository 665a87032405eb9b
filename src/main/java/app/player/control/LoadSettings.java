/*
 * Declares nothing; implementers gain only the LoadSettings type.
 */
package app.player.control;

public interface LoadSettings {
}
