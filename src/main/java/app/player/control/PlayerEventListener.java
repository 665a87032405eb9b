/*
 * Contains no callbacks at all, so it serves only as a type.
 */
package app.player.control;

public interface PlayerEventListener {
}
