/*
 * Empty interface; implementing it requires no methods whatsoever.
 */
package app.player.control;

public interface PlayerHandler {
}
