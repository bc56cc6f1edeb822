/*
 * Robolectric tests start SplashActivity with ID and LOCATION extras, then check the events it
 * reports through upLogAD, which activity it starts next and whether it finishes.
 */
package torsavan.work.com.admodel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import torsavan.sns.com.admodel.R;

/** channels.properties holds 103=7:1001,7:0,7:0,5:0 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * setup() runs create, start and resume, so anything the splash does in those callbacks has
     * already happened when this returns.
     */
    static SplashActivity open(String id, int location) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("ID", id).putExtra("LOCATION", location);
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    static Intent next() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next started
        // activity, or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Keeps only upLogAD lines and joins the last character of each, so events 0, 4, 1 and 2 read
     * "0412".
     */
    private static String events() {
        return ShadowLog.getLogsForTag(MLog.TAG).stream().map(item -> item.msg).filter(msg -> msg.startsWith("upLogAD"))
                .map(msg -> msg.substring(msg.length() - 1)).reduce("", String::concat);
    }

    private static void assertGameStarted(SplashActivity splash) {
        // filterEquals ignores extras, so this only requires the game's action and the splash's
        // own package.
        assertTrue(new Intent(AdModel.GameActivityName).setPackage(splash.getPackageName()).filterEquals(next()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void showsAdInContainerReportsItsEventsAndLeavesToGame() {
        SplashActivity splash = open("103", 0);
        ((ViewGroup) splash.findViewById(R.id.layout_splash_container)).getChildAt(0).performClick();
        // Runs the 3000 ms dismiss task that the ad load posts; before it runs, the game has not
        // been started.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals("0412", events());
        assertGameStarted(splash);
    }

    @Test
    public void failedLoadReopensSplashAtNextType7Channel() {
        SplashActivity splash = open("103", 1);
        // Location 1 holds adid "0", which the load rejects, so only the failure event is logged.
        assertEquals("3", events());
        // After location 1, the next type-7 entry is location 2, which is passed back as the
        // LOCATION extra.
        assertEquals("#Intent;component=torsavan.sns.com.admodel/torsavan.work.com.admodel.SplashActivity;"
                + "i.LOCATION=2;S.ID=103;end", next().toUri(0));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedLoadBeforeOtherChannelTypeLeavesToGame() {
        // Location 2 also fails, and the entry after it is type 5, so the splash goes to the game
        // instead of reopening itself.
        assertGameStarted(open("103", 2));
    }

    @Test
    public void unknownIdFailsAndJustFinishes() {
        // An id with no channels fails, and the splash then starts neither the game nor another
        // splash.
        SplashActivity splash = open("999", 0);
        assertNull(next());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backAndHomeKeysDoNothing() {
        SplashActivity splash = open("103", 0);
        // A true return means the key is consumed, so the splash must still be open after both
        // keys.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, null) && splash.onKeyDown(KeyEvent.KEYCODE_HOME, null));
        assertFalse(splash.isFinishing());
    }
}
