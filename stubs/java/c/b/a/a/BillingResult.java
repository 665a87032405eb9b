package c.b.a.a;

/** Stand-in for Play Billing's BillingResult: response code a (0 = OK) and debug message b. */
public class BillingResult {
    public int a;
    public String b;

    public BillingResult(int code, String message) {
        a = code;
        b = message;
    }
}
