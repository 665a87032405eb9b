package c.b.a.a;

/** Stand-in for Play Billing's BillingResult under its short name, with its builder. */
public class B extends BillingResult {

    public B(int code, String message) {
        super(code, message);
    }

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        public int a;
        public String b = "";

        public B a() {
            return new B(a, b);
        }
    }
}
