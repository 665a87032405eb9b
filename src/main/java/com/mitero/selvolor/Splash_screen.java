/*
 * Splash screen that slides in a gradient from the left and a tag from the right and shows the app
 * version. After 3000 ms it runs SplashRunnable with this activity.
 */
package com.mitero.selvolor;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.BaseActivity;
import app.intro.SplashRunnable;

import com.airbnb.lottie.LottieAnimationView;

public class Splash_screen extends BaseActivity {
    public ImageView gradientView, tagView;
    public TextView versionView;

    public String versionName = "";

    @Override
    public void onCreate ( Bundle savedInstanceState ) {

        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_splash_screen );

        ImageView appLogoView = findViewById ( R.id.iv_applogo );
        versionView = findViewById ( R.id.tv_version );
        LottieAnimationView lottieAnimationView = findViewById ( R.id.animation_view );
        gradientView = findViewById ( R.id.gt_gradient );
        tagView = findViewById ( R.id.gt_tag );

        Animation gradientLeftAnimation = AnimationUtils.loadAnimation (this, R.anim.slide_in_left);
        Animation tagRightAnimation = AnimationUtils.loadAnimation (this, R.anim.slide_in_rifht);

        gradientView.setAnimation(gradientLeftAnimation);
        tagView.setAnimation(tagRightAnimation);


        try {
            // On NameNotFoundException, versionName stays "", so the label reads "V ". With
            // versionName 1.4 it reads "V 1.4".
            versionName = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        versionView.setText("V " + versionName);

        // Handler() binds to the looper of the calling thread, here the main thread, so the
        // runnable runs there 3 seconds after onCreate.
        new Handler ().postDelayed ( new SplashRunnable (this), 3000 );

    }
}
