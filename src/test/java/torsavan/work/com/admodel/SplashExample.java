/*
 * Runs the splash once for the ID and LOCATION given as JVM system properties. It then drains the
 * main looper so delayed tasks run, and prints each AdModel log message and the next started
 * intent.
 */
package torsavan.work.com.admodel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the splash with -DID and -DLOCATION, as the host does. */
@RunWith(RobolectricTestRunner.class)
public class SplashExample {

    @Test
    public void start() {
        // Without -DID the ID extra is null, and LOCATION falls back to 0 when it is unset or not
        // a number.
        SplashActivityTest.open(System.getProperty("ID"), Integer.getInteger("LOCATION", 0));
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        ShadowLog.getLogsForTag(MLog.TAG).forEach(item -> System.out.println(item.msg));
        Intent next = SplashActivityTest.next();
        System.out.println("next: " + (next == null ? "none" : next.toUri(0)));
    }
}
