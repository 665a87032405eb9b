/*
 * Result screen that plays the video named by the optional filePath extra, shows the output
 * folder, and links out through several click listeners. The banner and interstitial calls run
 * only when subscriptionHelper.isPro() is false; otherwise the shimmer view and banner are hidden.
 * showRateDialog builds a full-screen rating dialog whose rating, submit and dismiss listeners all
 * receive this activity. Back runs the base handling and then finishes only this activity.
 */
package com.mitero.selvolor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.common.ProPrefs;
import app.common.MessageHelper;
import app.common.BaseActivity;
import app.intro.ShareRatingListener;
import app.intro.ShareRatingSubmitClickListener;
import app.intro.ShareProClickListener;
import app.intro.ShareAdListener;
import app.intro.SharePreparedListener;
import app.intro.ShareRateUsClickListener;
import app.intro.InstagramClickListener;
import app.intro.ShareFilmogramClickListener;
import app.intro.ShareVfxClickListener;
import app.intro.ShareMovieFontzClickListener;
import app.intro.ShareDismissClickListener;
import c.l.b.a.a.d_2;
import c.l.b.a.a.h_2;
import app.player.control.Kca;

import com.google.android.gms.ads.AdView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ShareActivity extends BaseActivity
{
    public TextView rateUsView, instagramView, outputPathView;

    public h_2 interstitialAd;

    public Dialog rateDialog;

    public LinearLayout movieFontzLayout, vfxLayout, filmogramLayout;

    public String OUTPUT_DIRECTORY = Environment.getExternalStorageDirectory().toString() + "/SelvoLor";

    public ProPrefs subscriptionHelper;

    public MessageHelper connectionHelper;

    /**
     * An empty string means there is no video. onCreate tests it to decide whether the VideoView
     * is shown.
     */
    public String filePath = "";

    public VideoView videoView;

    public AdView adView;

    public ShimmerLayout shimmerLayout;

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_share );

        subscriptionHelper = new ProPrefs (getApplicationContext() );

        connectionHelper = new MessageHelper(ShareActivity.this);

        Intent intent = getIntent();

        // Without the extra, filePath keeps its "" default and the video is hidden below.
        if ( intent.hasExtra ( "filePath" ) ) {
            filePath = getIntent ().getStringExtra ( "filePath" );
        }

        Kca.a ( ).a (
                getApplicationContext(),
                getString(R.string.ad_unit_id),
                null,
                null
        );

        adView = findViewById ( R.id.adView );
        shimmerLayout = findViewById ( R.id.sl_vip );
        videoView = (VideoView) findViewById( R.id.vv_videoview );
        AdView adViewna = findViewById ( R.id.adView_new );
        rateUsView = findViewById ( R.id.tv_rateus );
        instagramView = findViewById ( R.id.tv_instagram );
        movieFontzLayout = findViewById ( R.id.ll_moviefontz );
        vfxLayout = findViewById ( R.id.ll_vfxtamilanz );
        filmogramLayout = findViewById ( R.id.ll_filmogram );
        outputPathView = findViewById ( R.id.tv_outpath );
        final ImageView iconView = findViewById ( R.id.iv_imgview );

        interstitialAd = new h_2(getApplicationContext());

        String interstitialAdUnitId="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        interstitialAd.a(interstitialAdUnitId);

        shimmerLayout.c();

        initSampleFiles();

        // Built from the same storage root and folder name as OUTPUT_DIRECTORY, e.g. "Output path
        // : /storage/emulated/0/SelvoLor".
        outputPathView.setText("Output path : " + Environment.getExternalStorageDirectory().toString()+"/SelvoLor");

        shimmerLayout.setOnClickListener(new ShareProClickListener(this));

        // Pro users get neither the shimmer view nor the banner call. Others get both the banner
        // setup and the interstitial call, in that order.
        if(subscriptionHelper.isPro()){
            shimmerLayout.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
        }else {
            shimmerLayout.setVisibility(View.VISIBLE);

            d_2 adRequest = new d_2.a_2()
                    .a();

            adView.a(adRequest);
            adView.setAdListener(new ShareAdListener(this));

            d_2 adRequestInterstitial = new d_2.a_2()
                    .a();

            interstitialAd.a.a(adRequestInterstitial.a);

        }

        // Uri.parse does not validate the string, so whatever the extra holds is passed straight
        // to the view, which is made visible before playback starts.
        if(!filePath.equals ( "" )){

            Uri vidUri = Uri.parse ( filePath );

            videoView.setVisibility(View.VISIBLE);

            videoView.setVideoURI ( vidUri );
            videoView.requestFocus ( );
            videoView.start ( );

        }else {
            videoView.setVisibility(View.GONE);
        }

        // Set in both branches, including when the view is hidden.
        videoView.setOnPreparedListener(new SharePreparedListener(this));

        rateUsView.setOnClickListener(new ShareRateUsClickListener(this));

        instagramView.setOnClickListener(new InstagramClickListener(this));

        filmogramLayout.setOnClickListener(new ShareFilmogramClickListener(this));

        vfxLayout.setOnClickListener(new ShareVfxClickListener(this));

        movieFontzLayout.setOnClickListener(new ShareMovieFontzClickListener(this));

        // Runs whether or not the user is pro.
        if(interstitialAd.a()) {
            interstitialAd.a.c();
        }

    }



    /**
     * The builder makes the dialog non-cancelable, but setCancelable(true) after show leaves it
     * cancelable in the end. requestWindowFeature comes before show because window features must
     * be requested before the content is installed. The window is stretched to MATCH_PARENT with a
     * transparent background, centred, and blur-behind cleared, so only the inflated layout draws.
     */
    public void showRateDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View dialogLayout = getLayoutInflater().inflate(R.layout.alert_rateus_dialoge, null);
        RatingBar rb_ratingbar = dialogLayout.findViewById(R.id.rb_ratingbar);
        final EditText et_editextfeed = dialogLayout.findViewById(R.id.et_editextfeed);
        TextView tv_yes = dialogLayout.findViewById(R.id.tv_yes);
        TextView tv_submit = dialogLayout.findViewById(R.id.tv_submit);

        tv_yes.setOnClickListener(new ShareDismissClickListener (this));

        // The rating listener gets the feedback field and the submit button. The submit listener
        // gets the rating bar to read the rating from.
        rb_ratingbar.setOnRatingBarChangeListener(new ShareRatingListener(this, et_editextfeed, tv_submit));

        tv_submit.setOnClickListener(new ShareRatingSubmitClickListener(this, rb_ratingbar));

        builder.setView(dialogLayout);
        rateDialog = builder.create();
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        rateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        rateDialog.getWindow ( ).getAttributes ( ).windowAnimations = R.style.DialogAnimationnew;
        Window window = rateDialog.getWindow(); // Get the Window reference
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Clears only the blur-behind bit and leaves the other window flags as they are.
        params.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(params);
        rateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rateDialog.show();
        rateDialog.setCancelable(true);
    }

    public void initSampleFiles ( ) {

        final String audioFileLoc = OUTPUT_DIRECTORY + "/Audiosample.mp3";

        final String videoFileLoc = OUTPUT_DIRECTORY + "/samplevideo.mp4";
    }
    @Override
    public void onBackPressed ( ) {
        // default back handling of the base activity
        e.a();
        // finish closes only this screen, unlike ChooseActivity, which uses finishAffinity.
        finish ();
    }
}
