package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import c.a.a.F;
import c.a.a.J;
import c.a.a.S;
import c.a.a.U;
import c.a.a.a_2;
import c.a.a.c.e_2;
import c.a.a.i_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Lottie's LottieAnimationView: an ImageView showing an F (the composition's text layers)
 * whose progress a ValueAnimator runs over (op - ip) / fr seconds.
 */
public class LottieAnimationView extends ImageView {
    public final F drawable = new F();
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public final List<J> compositionListeners = new ArrayList<>();
    public String imageAssetsFolder;
    /** Set by b(boolean); nothing here reads it. */
    public boolean flag;

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            drawable.progress = (float) animation.getAnimatedValue();
            drawable.invalidateSelf();
        });
    }

    /** Reads the asset at once, shows its first frame and tells the composition listeners. */
    public void setAnimation(String assetName) {
        i_2 composition;
        try (InputStream in = getContext().getAssets().open(assetName)) {
            composition = new i_2(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            Log.w("LottieAnimationView", "Unable to load " + assetName, e);
            return;
        }
        animator.setDuration((long) ((composition.op - composition.ip) * 1000 / composition.fr));
        drawable.a(composition);
        // Set again so the ImageView takes the new composition's size.
        setImageDrawable(null);
        setImageDrawable(drawable);
        for (J listener : compositionListeners) {
            listener.a(composition);
        }
    }

    public void a(J listener) {
        compositionListeners.add(listener);
        if (drawable.composition != null) {
            listener.a(drawable.composition);
        }
    }

    /** One key path per layer the given key path names. */
    public List<e_2> a(e_2 keyPath) {
        List<e_2> resolved = new ArrayList<>();
        if (drawable.composition != null) {
            for (i_2.Layer layer : drawable.composition.layers) {
                if (keyPath.matches(layer.nm)) {
                    resolved.add(new e_2(layer.nm));
                }
            }
        }
        return resolved;
    }

    public void a(e_2 keyPath, Object property, c.a.a.g.e_2 callback) {
        drawable.addCallback(keyPath, property, callback);
    }

    public void a(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void a(ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    /** Loops or plays once. */
    public void a(boolean loop) {
        animator.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
    }

    public void b(boolean flag) {
        this.flag = flag;
    }

    /** Cancels the animation. */
    public void a() {
        animator.cancel();
    }

    /** Plays from the first frame. */
    public void f() {
        // Lottie keeps a play request made before the composition is set and starts once it
        // arrives; this stub drops it.
        if (drawable.composition == null) {
            return;
        }
        animator.cancel();
        animator.start();
    }

    /** Pauses at the current frame. */
    public void e() {
        animator.pause();
    }

    /** Whether the animation is playing. */
    public boolean d() {
        return animator.isRunning() && !animator.isPaused();
    }

    public void setProgress(float progress) {
        drawable.progress = Math.max(0, Math.min(1, progress));
        drawable.invalidateSelf();
    }

    public void setFrame(int frame) {
        i_2 composition = drawable.composition;
        if (composition != null) {
            setProgress((frame - composition.ip) / (composition.op - composition.ip));
        }
    }

    public float getMaxFrame() {
        return drawable.composition == null ? 0 : drawable.composition.op;
    }

    public void setTextDelegate(U textDelegate) {
        drawable.textDelegate = textDelegate;
        drawable.invalidateSelf();
    }

    public void setFontAssetDelegate(a_2 fontDelegate) {
        drawable.fontDelegate = fontDelegate;
        drawable.fonts.clear();
        drawable.invalidateSelf();
    }

    public void setImageAssetsFolder(String folder) {
        // Lottie loads image assets from this folder, but here the value is only stored.
        imageAssetsFolder = folder;
    }

    public void setRenderMode(S mode) {
        // The mode is ignored and software rendering is always chosen, where Lottie uses a
        // hardware layer for its HARDWARE mode.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }
}
