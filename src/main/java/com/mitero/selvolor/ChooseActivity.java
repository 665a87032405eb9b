/*
 * Landing screen that configures a Lottie title animation and plays the bundled intro clip with
 * its controller hidden. When hasPermissions reports a gap, it hands the whole permission list,
 * with the value 1, to b_2.a. adController is built in onCreate and built again in initAds, so the
 * instance kept is the one ChooseBillingListener is registered on. The intro, text and pro views
 * each get a click listener holding this activity. The playback position is stored in onPause and
 * restored in onResume.
 */
package com.mitero.selvolor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import b.i.a.b_2;

import c.a.a.U;
import c.b.a.a.B;
import c.b.a.a.D;
import c.b.a.a.E;
import c.b.a.a.g_2;
import app.intro.ChooseEffectsClickListener;
import app.intro.ChooseProClickListener;
import app.intro.ChooseTypefaceProvider;
import app.intro.ChooseTextClickListener;
import app.intro.LoopingPreparedListener;
import app.intro.LoopingCompletionListener;
import app.intro.ChooseBillingListener;
import app.common.BaseActivity;
import app.common.ProPrefs;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.List;

/**
 * Choose screen, opened by explicit intent: plays the bundled intro video in a loop, shows a title animation and asks for
 * runtime permissions.
 */
public class ChooseActivity extends BaseActivity implements E {



    public g_2 adController;

    public LinearLayout introLayout, marvelIntroLayout;

    /**
     * Path under the root of external storage, with no trailing slash, e.g.
     * "/storage/emulated/0/SelvoLor".
     */
    public String OUTPUT_DIRECTORY = Environment.getExternalStorageDirectory().toString() + "/SelvoLor";

    public String TAG = ChooseActivity.class.getSimpleName();

    public LottieAnimationView titleAnimation;

    /**
     * Checked as a whole by hasPermissions. A single entry that is not granted causes the full
     * array to be passed on, not only the missing one.
     */
    public String[] permissions = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.SEND_SMS
    };

    public U titleTextDelegate;

    public ShimmerLayout shimmerLayout;

    public AdView adView;

    public ProPrefs networkHelper;

    public MediaController mediaController;

    public VideoView videoView;

    /**
     * Milliseconds into the video, written by onPause and read by onResume. It starts at 0, so the
     * first onResume after onCreate seeks to the beginning.
     */
    public int savedPosition;

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_choose );

        networkHelper = new ProPrefs(getApplicationContext());

        introLayout = findViewById(R.id.ll_intro);
        marvelIntroLayout = findViewById(R.id.ll_marvelintro);
        shimmerLayout = findViewById(R.id.sl_vip);
        adView = findViewById(R.id.adView);
        titleAnimation = findViewById(R.id.ll_lottie);

        g_2.a_2 clientBuilder = g_2.a ( getApplicationContext () );
        clientBuilder.d = true;
        clientBuilder.e = this;
        adController = clientBuilder.a ();

        introLayout.setOnClickListener (new ChooseEffectsClickListener (this));
        shimmerLayout.c();

        // Never taken below Android 6.0, because hasPermissions returns true there.
        if (!hasPermissions(getApplicationContext(), permissions)) {
            b_2.a(this, permissions, 1);
        }

        // Replaces the adController built just above and registers the billing listener on the new
        // instance.
        initAds ();

        // The animation asset is loaded first. The text and font delegates are then attached to
        // the same view.
        titleAnimation.setAnimation("titles_test/title711.json");

        titleTextDelegate = new U(titleAnimation);

        titleTextDelegate.a("ALL UNIVERSE WILL","WIZARD");
        titleTextDelegate.a("HELP YOU!","INTRO MAKER");

        titleAnimation.setTextDelegate(titleTextDelegate);
        // Lottie asks this delegate for the typefaces named by the animation's text layers.
        titleAnimation.setFontAssetDelegate(new ChooseTypefaceProvider(this));

        shimmerLayout.setOnClickListener(new ChooseProClickListener(this));

        final String vidAddress = OUTPUT_DIRECTORY+"/text_animation.mp4";

        String vidURL = OUTPUT_DIRECTORY+"/sampleaudio.mp3";

        marvelIntroLayout.setOnClickListener(new ChooseTextClickListener(this));

        videoView = (VideoView)findViewById(R.id.v_video);
        Uri vidUri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.intro);
        mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        videoView.setVideoURI(vidUri);
        videoView.requestFocus();
        videoView.start();

        videoView.setOnPreparedListener(new LoopingPreparedListener(this));
        // The controller stays attached but hidden, so no playback controls appear over the video.
        mediaController.setVisibility(View.GONE);
        videoView.setOnCompletionListener(new LoopingCompletionListener(this));
    }

    public void initAds ( ) {

        g_2.a_2 clientBuilder = g_2.a ( getApplicationContext () );
        clientBuilder.d = true;
        clientBuilder.e = this;
        adController = clientBuilder.a ();

        adController.a ( new ChooseBillingListener (this) );

    }

    /**
     * Static accessor for the current adController, which after onCreate is the instance built in
     * initAds.
     */
    public static g_2 getAdController ( ChooseActivity chooseActivity ) {
        return chooseActivity.adController;
    }

    /**
     * Callback required by E. It does nothing here.
     */
    @Override
    public void a ( B b, List<D> list ) {

    }

    /**
     * Returns false at the first permission whose check differs from PERMISSION_GRANTED; for
     * example, a denied CAMERA stops the loop at the fourth entry. Returns true below API 23, or
     * when context or permissions is null, because the loop is then skipped.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (b.i.b.a_2.a(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause called");
        super.onPause();
        // The position must be read before pausing so that onResume can seek back to it.
        savedPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume called");
        videoView.seekTo(savedPosition);
        videoView.start();
    }

    @Override
    public void onBackPressed ( ) {

        // default back handling of the base activity
        e.a();
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, not just this screen.
        finishAffinity ();

    }
}
