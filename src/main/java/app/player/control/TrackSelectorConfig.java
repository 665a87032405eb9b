/*
 * Carries no settings or methods; it works only as a type tag.
 */
package app.player.control;

public interface TrackSelectorConfig {
}
