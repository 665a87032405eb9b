/*
 * The five lifecycle values that a Request's state field may hold.
 */
package net;

public enum RequestState {
    QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED
}
