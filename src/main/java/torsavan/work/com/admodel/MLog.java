/*
 * Sends info, error and debug messages to Android's Log under the AdModel tag, which the tests
 * read back through ShadowLog.
 */
package torsavan.work.com.admodel;

import android.util.Log;

/** The module's log, under one tag. */
public class MLog {

    public static final String TAG = "AdModel";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
