/*
 * Calls sb.a.a with a Da, as the push library does for an opened notification, and reads what the
 * application starts. A Da with no data restarts the splash in a new task; a Da whose nested field
 * holds JSON starts nothing.
 */
package com.mitero.selvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import c.n.Da;
import c.n.sb;

/** The push service hands an opened notification to the handler Appcontroller registered. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTest {

    @Test
    public void anOpenedNotificationWithoutDataReopensTheSplashAndWithDataDoesNot() throws Exception {
        Da opened = new Da();
        sb.a.a(opened);
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Splash_screen.class.getName(), splash.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK is set, which Android requires when an activity is started from a
        // non-activity context such as the application.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Da withData = new Da();
        // Sets the nested field to a JSON object, after which the same call starts no activity.
        withData.a.a.e = new JSONObject("{\"screen\":\"home\"}");
        sb.a.a(withData);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
