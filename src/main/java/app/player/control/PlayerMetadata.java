/*
 * Declares no accessors or fields; it acts purely as a type.
 */
package app.player.control;

public interface PlayerMetadata {
}
