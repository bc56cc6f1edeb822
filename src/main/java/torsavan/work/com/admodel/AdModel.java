package torsavan.work.com.admodel;

/** What the module shares with the game that embeds it. */
public class AdModel {

    /** The intent action of the game's main activity. */
    public static String GameActivityName = "torsavan.work.com.admodel.GAME";
    private static boolean init;

    /** The game calls this once it runs. */
    public static void init() {
        init = true;
    }

    public static boolean isInit() {
        return init;
    }

    public static void upLogAD(String adId, String id, String type, String event) {
        MLog.i("upLogAD adId=" + adId + " id=" + id + " type=" + type + " event=" + event);
    }
}
