/*
 * Single-method callback that receives a Response wrapping the failure's exception.
 */
package net;

/** Told when a download fails. */
public interface ResponseListener {
    void onResponse(Response response);
}
