/*
 * Runs process-wide setup in Application.onCreate, which Android calls before any activity of the
 * app is created. It registers NotificationOpenedHandler on the object obtained from sb.f, and it
 * installs a Calligraphy interceptor through f_2 so that text views get their fonts when they are
 * inflated. The handler is an inner class, so it uses the application's context and resources to
 * build a notification and to start Splash_screen.
 */
package com.mitero.selvolor.Support;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.util.Log;

import b.i.a.l;
import b.i.a.m;

import app.common.IdentityFontMapper;
import app.common.CustomTypefaceView;
import app.common.PlaceholderTextView;
import c.n.Ca;
import c.n.Da;
import c.n.sb;

import com.mitero.selvolor.R;
import com.mitero.selvolor.Splash_screen;

import d.a.a.a.f_2;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import org.json.JSONObject;

public class Appcontroller extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        sb.f(this).a();

        sb.b_2 oneSignal = sb.f(getApplicationContext());
        oneSignal.a(new NotificationOpenedHandler());

        oneSignal.a(sb.j_2.Notification);
        oneSignal.a();

        f_2.a_2 defaultBuilder = f_2.a();
        // Views take their font from the fontPath attribute, and views without one fall back to
        // the Roboto thin italic asset. CustomTypefaceView is listed as a view that takes its font
        // through setTypeface. PlaceholderTextView reads its default style from textFieldStyle.
        defaultBuilder.a(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-ThinItalic.ttf")
                .setFontAttrId(R.attr.fontPath)
                .setFontMapper(new IdentityFontMapper(this))
                .addCustomViewWithSetTypeface(CustomTypefaceView.class)
                .addCustomStyle(PlaceholderTextView.class, R.attr.textFieldStyle)
                .build()));
        f_2.a(defaultBuilder.a());
    }
    /**
     * Handles an opened notification: builds a notification and reopens the splash screen
     * when the notification carries no additional data.
     */
    public class NotificationOpenedHandler implements sb.h_2 {

        @Override
        public void a(Da result) {
            Ca.a_2 notificationAction = result.b.a;
            // Setting up the notification
            l mBuilder = new l(getApplicationContext(),null);

            JSONObject data = result.a.a.e;

            mBuilder.c(getResources().getString(R.string.app_name));

            mBuilder.a(Notification.FLAG_ONGOING_EVENT, true);
            mBuilder.a(Notification.FLAG_AUTO_CANCEL, true);

            mBuilder.a(new m());

            Notification notification = mBuilder.a();

            // OR-ing the flag into the built Notification keeps its other bits, and it makes
            // auto-cancel present however the builder handled the earlier flag calls.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            if (data == null) {
                Intent intent = new Intent(getApplicationContext(), Splash_screen.class);
                // NEW_TASK is needed because the start comes from the application context, not
                // from an activity. REORDER_TO_FRONT brings a running Splash_screen instance
                // forward instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            if (notificationAction == Ca.a_2.ActionTaken)
                Log.i("OneSignalExample", "Button pressed with id: " + result.b.b);

        }
    }
}
