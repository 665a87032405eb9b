package c.n;

/** Stand-in for OneSignal's notification action: a its type, b the pressed button's id. */
public class Ca {
    public a_2 a = a_2.Opened;
    public String b;

    public enum a_2 {
        Opened, ActionTaken
    }
}
