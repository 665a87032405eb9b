/*
 * Text entry screen that wires sendView to TextgetGenerateClickListener and sets up ads according
 * to subscription state. When hasPermissions reports a gap, it hands the whole permission list,
 * with the value 1, to b_2.a. Pro users only have the banner hidden. Others get a banner with
 * TextgetAdListener and an interstitial call, followed at once by a check on the interstitial.
 * Back runs the base handling and finishes only this screen.
 */
package com.mitero.selvolor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import b.i.a.b_2;

import app.intro.TextgetAdListener;
import app.common.ProPrefs;
import app.intro.TextgetGenerateClickListener;
import app.common.BaseActivity;
import c.l.b.a.a.d_2;
import c.l.b.a.a.h_2;

import com.google.android.gms.ads.AdView;

/**
 * Text entry screen: sendView goes through TextgetGenerateClickListener, which shows a ready
 * interstitial and asks for input when the field is empty.
 */
public class TextgetActivity extends BaseActivity {

    public TextView sendView;

    public EditText textInput;
    public AdView adView;
    public h_2 interstitialAd;

    public ProPrefs subscriptionHelper;

    /**
     * Same seven permissions as ChooseActivity. All are checked, and a single one not granted
     * causes the whole array to be passed on.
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

    @Override
    public void onCreate ( Bundle savedInstanceState ) {

        super.onCreate ( savedInstanceState );

        setContentView ( R.layout.activity_textget );

        adView = findViewById(R.id.adView);
        subscriptionHelper = new ProPrefs ( getApplicationContext ( ) );

        interstitialAd = new h_2(getApplicationContext());

        String interstitialAdUnitId="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        interstitialAd.a ( interstitialAdUnitId );

        sendView = findViewById ( R.id.tv_send );
        textInput = findViewById ( R.id.et_edittext );

        if(!hasPermissions(getApplicationContext(), permissions)){
            b_2.a(this,permissions,1);
        }

        sendView.setOnClickListener ( new TextgetGenerateClickListener(this) );

        if(subscriptionHelper.isPro()){

            adView.setVisibility(View.GONE);

        }else {

            d_2 adRequest = new d_2.a_2()
                    .a();

            adView.a(adRequest);

            adView.setAdListener(new TextgetAdListener (this));

            d_2 adRequestInterstitial = new d_2.a_2()
                    .a();

            interstitialAd.a.a(adRequestInterstitial.a);
            // Checked straight after the interstitial call and only inside the non-pro branch, so
            // pro users never reach it.
            if(interstitialAd.a()) {
                interstitialAd.a.c();
            }

        }

    }



    /**
     * The loop runs only on API 23 and up with non-null arguments, and it returns false at the
     * first entry not granted. For example, a denied READ_EXTERNAL_STORAGE stops the loop at the
     * third of seven entries. In every other case the method returns true.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (b.i.b.a_2.a(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onBackPressed ( ) {

        // default back handling of the base activity
        e.a();
        // finish closes only this screen and leaves earlier screens in the back stack as they are.
        finish ();

    }
}
