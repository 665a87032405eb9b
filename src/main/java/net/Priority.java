/*
 * Request priority levels; MEDIUM is the only value defined.
 */
package net;

public enum Priority {
    MEDIUM
}
