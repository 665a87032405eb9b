/*
 * Marker-only interface: it declares no members, and any class may implement it.
 */
package app.media.base.core.common.output.support;

public interface BandwidthTracker {
}
