/*
 * Empty marker interface with no members for implementers to supply.
 */
package app.player.control;

public interface SourceDescriptor {
}
