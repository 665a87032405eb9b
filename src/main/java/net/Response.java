/*
 * Carries a failure's exception in a final field that only the constructor sets.
 */
package net;

/** The outcome handed to the response listener when a download fails. */
public class Response {
    public final Exception error;

    public Response(Exception error) {
        this.error = error;
    }
}
