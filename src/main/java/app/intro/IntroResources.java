/*
 * Integer resource identifiers for the intro and gif entries, kept as static final constants so
 * each use compiles to the literal value; the eleven values are consecutive in declaration order.
 */
package app.intro;

public final class IntroResources {

    public static final int consumer_onesignal_keep = 2131689472;
    public static final int gif3 = 2131689473;
    public static final int gif4 = 2131689474;
    public static final int gif5 = 2131689475;
    public static final int gif6 = 2131689476;
    public static final int gif7 = 2131689477;
    public static final int giffire = 2131689478;
    public static final int gifimg = 2131689479;
    public static final int gifimg2 = 2131689480;
    public static final int giflow = 2131689481;
    public static final int intro = 2131689482;

}
