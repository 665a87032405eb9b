package app.common;

/**
 * The editor's chosen music, background, effect and hints, as mutable statics that all start
 * empty. AudioExportListener treats a non-empty audioPath as the cue to merge audio rather than
 * share directly.
 */
public class AppConstants {

    public static String audioPath = "";
    public static String audioName = "";
    public static String backgroundSource = "";
    public static String backgroundType = "";
    public static String effectName = "";
    public static String hint1 = "";
    public static String hint2 = "";
    public static String hint3 = "";
    public static String hint4 = "";

    static {
        String[] titles = {
                "Only I can change my life. No one can do it for me.",
                "Life is 10% what happens to you and 90% how you react to it.",
                "Change your life today. Don't gamble on the future, act now, without delay.",
                "Be your dream, now or never",
                "The healthy equals beautiful",
                "To live is to fight",
                "The healthy equals beautiful",
                "You may delay, but time will not",
                "Lost time is never found again",
                "Work hard. Dream big.",
                "Enjoy life! This is not a rehearsal.",
        };
    }

}
