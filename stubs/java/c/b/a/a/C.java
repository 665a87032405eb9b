package c.b.a.a;

/** Stand-in for Play Billing's table of fixed results. */
public final class C {
    public static final B b = new B(-2, "Client does not support acknowledging purchases.");
    public static final B f = new B(5, "SKU type can't be empty.");
    public static final B g = new B(-2, "Client does not support extra params.");
    public static final B h = new B(5, "Invalid purchase token.");
    public static final B j = new B(5, "SKU can't be null.");
    public static final B k = new B(5, "SKU type can't be null.");
    public static final B l = new B(0, "");
    public static final B m = new B(-1, "Service connection is disconnected.");
    public static final B n = new B(-3, "Timeout communicating with service.");
    public static final B o = new B(-2, "Client does not support subscriptions.");
    public static final B p = new B(-2, "Client does not support subscriptions update.");
}
