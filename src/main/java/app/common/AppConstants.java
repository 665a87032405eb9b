package app.common;

/**
 * The share strings are mutable statics that all start empty. AudioExportListener treats a
 * non-empty shareTitle as the cue to merge audio rather than share directly.
 */
public class AppConstants {

    public static String shareTitle = "";
    public static String shareSubject = "";
    public static String shareMessage = "";
    public static String shareTag = "";
    public static String shareLink = "";
    public static String shareFooter = "";
    public static String shareHeader = "";
    public static String shareCaption = "";
    public static String shareNote = "";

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
