/*
 * Member-free interface; it constrains implementers in no way beyond the type.
 */
package app.player.control;

public interface PlayerCallback {
}
