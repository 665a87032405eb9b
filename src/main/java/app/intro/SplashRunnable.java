/*
 * Leaves the splash screen: it starts HomePage from the splash activity's application context and
 * then finishes the splash, so Back does not return to it.
 */
package app.intro;

import android.content.Intent;

import com.mitero.selvolor.HomePage;
import com.mitero.selvolor.Splash_screen;

public class SplashRunnable implements Runnable {

    public final Splash_screen splashActivity;

    public SplashRunnable(Splash_screen splashScreen) {
        this.splashActivity = splashScreen;
    }

    @Override
    public void run() {
        Intent i = new Intent(this.splashActivity.getApplicationContext(), HomePage.class);
        this.splashActivity.startActivity(i);
        this.splashActivity.finish();
    }

}
