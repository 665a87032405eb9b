/*
 * Two static slots for w instances, primary and secondary; both start null.
 */
package app.api;

import j.w;

public class ApiClients {

    public static w primaryClient;
    public static w secondaryClient;

}
