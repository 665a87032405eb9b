/*
 * Empty interface declaring no methods, so it constrains nothing beyond its type.
 */
package app.media.base.core.common.output;

public interface OutputTarget {
}
