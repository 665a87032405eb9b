/*
 * Runs the title editor screen: a horizontal list of Lottie title effects read from an assets JSON
 * file, a preview where the chosen effect plays over an image, GIF or video background, and
 * controls for text, colors, scale, position and opacity. onCreate finds the views, wires handler
 * classes that each take this activity, fills the effect list and applies the background.
 * loadIntentExtras then picks the effect either from the launching intent or from static
 * AppConstants fields, which also carry the background type and source, hints and audio choice
 * between screens. Export runs from showExportDialog to exportVideo, which configures a
 * RenderScreen, and mergeAudio joins the render with the chosen track before opening
 * ShareActivity.
 */
package com.mitero.selvolor.intro_typo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppConstants;
import app.common.BaseActivity;
import app.common.ProPrefs;
import app.intro.handlers.AnimationAudioListener;
import app.intro.handlers.AudioExportListener;
import app.intro.handlers.BackgroundVideoPreparedListener;
import app.intro.handlers.ClearSelectionListener;
import app.intro.handlers.ColorSelectListener;
import app.intro.handlers.DismissDialogListener;
import app.intro.handlers.PositionYSeekListener;
import app.intro.core.handlers.EditText1Watcher;
import app.intro.core.handlers.EditText2Watcher;
import app.intro.core.handlers.EditText3Watcher;
import app.intro.core.handlers.EditText4Watcher;
import app.intro.handlers.EffectSelectListener;
import app.intro.handlers.PositionYBarRunnable;
import app.intro.handlers.FontAssetLoader;
import app.intro.handlers.FourthOptionClickListener;
import app.intro.handlers.ImageBitmapTarget;
import app.intro.handlers.BlurToggleListener;
import app.intro.handlers.KeyPathLogger;
import app.intro.handlers.KeyPathLoggerRefresh;
import app.intro.handlers.LargeSizeProClickListener;
import app.intro.core.handlers.MediaScanListener;
import app.intro.handlers.MediumSizeProClickListener;
import app.intro.handlers.NoOpClickListener;
import app.intro.handlers.OpacitySeekListener;
import app.intro.handlers.OpenAudioPickerListener;
import app.intro.handlers.OpenBackgroundPickerListener;
import app.intro.handlers.OpenColorPickerListener;
import app.intro.handlers.OpenProEditorListener;
import app.intro.handlers.OpenProPromptListener;
import app.intro.handlers.OptionClickListener;
import app.intro.handlers.AnimationPlayPauseClickListener;
import app.intro.handlers.ShapeColorFilterProvider;
import app.intro.handlers.ProgressAnimationListener;
import app.intro.handlers.PositionXSeekListener;
import app.intro.handlers.ScaleSeekListener;
import app.intro.handlers.SecondOptionClickListener;
import app.intro.handlers.SecondaryColorCallback;
import app.intro.handlers.SeekBarSyncRunnable;
import app.intro.handlers.SeekProgressListener;
import app.intro.handlers.ShareAfterInterstitialAd;
import app.intro.handlers.ShowAdViewAction;
import app.intro.handlers.ShowEditorBannerCallback;
import app.intro.handlers.SmallSizeClickListener;
import app.intro.handlers.SoftwareRenderer;
import app.intro.handlers.PositionXBarRunnable;
import app.intro.handlers.StopAndShowMusicDialogListener;
import app.intro.handlers.StopAndShowExportDialogListener;
import app.intro.handlers.TextColorCallback;
import app.intro.handlers.ThirdOptionClickListener;
import app.intro.handlers.SnowfallToggleListener;
import app.video.render.RenderScreen;

import c.a.a.K;
import c.a.a.U;
import c.c.a.b_2;
import c.d.a.a.n;
import c.f.a.c.b.r;
import c.f.a.g.f_2;
import c.l.b.a.a.d_2;
import c.l.b.a.a.h.c_2;
import c.l.b.a.a.h_2;
import app.player.control.Vg;

import com.airbnb.lottie.LottieAnimationView;
import com.arthenica.mobileffmpeg.Config;
import com.mitero.selvolor.R;
import com.mitero.selvolor.ShareActivity;
import com.google.android.gms.ads.AdView;
import com.jetradarmobile.snowfall.SnowfallView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements c_2, whose callbacks below all have empty bodies. Most state sits in public fields,
 * and nearly every listener is a separate handler class built with this activity as its argument.
 */
public class EditActivity extends BaseActivity implements c_2 {
    public EditActivity.EffectAdapter effectAdapter;
    public LottieAnimationView animationView,backgroundAnimationView;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * The same list object is handed to EffectAdapter in onCreate, so the entries loadEffects adds
     * are the ones the adapter counts and binds. Each map holds the string keys Effect_name,
     * edittext1, edittext12, edittext13, edittext14, isnew, ispro and is_position.
     */
    public ArrayList<HashMap<String, String>> effectList = new ArrayList<>();
    public SeekBar playSeekBar;
    public ImageView playButton;
    public LinearLayout textCustomizeLayout,blurLayout,textLayout,downloadLayout,musicLayout,backgroundLayout;
    public FrameLayout frameLayout;
    public String logTag = "EditActivity";
    public EditText et_edittext1, et_edittext2, et_edittext3, et_edittext4;
    public ImageView iv_et1, iv_et2, iv_et3, iv_et4, iv_shape, main_image_view, iv_bgimg;
    /**
     * Preset values for the current effect, all kept as strings. An empty string means "not
     * given", and restoreEditState skips each such field. loadIntentExtras overwrites them from
     * the intent when it carries edittext1.
     */
    public String hint1 = "", hint2 = "", hint3 = "", hint4 = "", color1 = "", color2 = "", color_shape = "", scale="", X_position="", Y_position="", opacity="";
    public AppCompatSeekBar scaleSeekbar, positionSeekbar_x, positionSeekbar_y, opacitySeekBar;
    /**
     * Used as fallbacks: setPositionX pairs a new x with halfCanvasHeight until a y has been set,
     * and setPositionY pairs a new y with halfCanvasWidth until an x has been set.
     */
    public float halfCanvasHeight = 1080.0f, halfCanvasWidth = 1920.0f;
    /**
     * Last positions sent to the animation. They stay null until setPositionX or setPositionY
     * runs, and that null is what triggers the halfCanvas fallbacks.
     */
    public Float position_x, position_y;
    /**
     * Each dialog is rebuilt by its show method. exportVideo dismisses exportDialog, so
     * showExportDialog must have run before it, and mergeAudio dismisses loadingDialog, so
     * showLoadingDialog must have run before that.
     */
    public Dialog musicDialog, loadingDialog, exportDialog;
    public TextView timeText;
    public h_2 mInterstitialAd;
    public boolean isInterstitialAdLoaded =false;
    public boolean isLoaded = false;
    public VideoView vv_videoview;
    public MediaPlayer mp;
    public SwitchCompat sw_snow,sw_blur;
    public SnowfallView sf_snowfall;
    public ProgressDialog progressDialog;
    public U textDelegate;
    public AdView adView;
    public ImageButton bt_sngsign;
    public ProPrefs premiumChecker;
    public LinearLayout ll_sngsign;
    public View darkenview;

    /**
     * The c_2 methods from here down to D all have empty bodies, so this screen takes no action on
     * any of them.
     */
    @Override
    public void I(){
    }

    @Override
    public void J(){
    }

    /**
     * Only logs the device density. dpToPixels reads the same metric separately for its own math.
     */
    public void logScreenDensity() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Log.d("DPI_GET", "" + metrics.densityDpi);
    }

    @Override
    public void m() {
    }

    @Override
    public void n() {
    }

    @Override
    public void c(int errorCode) {

    }

    @Override
    public void M() {
    }

    @Override
    public void a(Vg reward) {

    }

    @Override
    public void D() {

    }

    /**
     * Binds one card per map in effectlist. It keeps the list it was built with rather than a
     * copy, so entries later added to EditActivity.effectList are seen by the count and by
     * binding.
     */
    public class EffectAdapter extends RecyclerView.a_2 {
        public final EditActivity outer = EditActivity.this;
        public ArrayList<HashMap<String, String>> effectlist;
        public EffectAdapter(ArrayList<HashMap<String, String>> effectlist) {
            this.effectlist= effectlist;
        }
        @Override
        public int a() {
            // The item count is the list size, so it is zero until loadEffects has added entries.
            return effectlist.size();
        }
        @Override
        public RecyclerView.x b(final ViewGroup viewGroup, final int i) {
            Log.d(logTag,"Rv_Child_Active.."+i);
            // Each row view is inflated from effect_list_seeall_adapter without being attached to
            // the parent. The second argument is only logged.
            return new EffectViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.effect_list_seeall_adapter, viewGroup, false));
        }


        @Override
        public void b(RecyclerView.x dataObjectHolder, final int position) {
            final EffectViewHolder holder = ((EffectViewHolder) dataObjectHolder);
            // Effect_name serves both as the animation asset file name and as the card caption
            // below.
            final String  animname = effectlist.get(position).get("Effect_name");

            final LottieAnimationView animationView = holder.animationView;
            HashMap<String, String> animationModels = new HashMap<>();
            Log.d("Effect_name_name",""+animname);
            holder.animationView.setAnimation(animname);
            holder.animationView.f();


            holder.frameText.setText(""+animname);
            // isnew and ispro are compared with equals, so they must be non-null. loadEffects
            // stores an empty string for a missing key, and that counts as false here.
            final String isnew = effectlist.get(position).get("isnew");
            final String ispro = effectlist.get(position).get("ispro");

            final String is_position = effectlist.get(position).get("is_position");

            if (isnew.equals("true")) {
                holder.newBadge.setVisibility(View.VISIBLE);
            } else {
                holder.newBadge.setVisibility(View.GONE);
            }

            // The pro badge shows only when the effect is marked pro and the user is not pro, so a
            // pro user never sees it.
            if (ispro.equals("true") && !premiumChecker.isPro()) {
                holder.proBadge.setVisibility(View.VISIBLE);

            } else {
                holder.proBadge.setVisibility(View.GONE);
            }


            holder.animationView.a(true);

            // Images that the composition references are looked up under the texts/ assets folder.
            holder.animationView.setImageAssetsFolder("texts/");

            holder.animationView.a(new SoftwareRenderer(this,holder));

            // Both handlers receive this adapter and this row's holder, so they act on this row's
            // views.
            holder.cardView.setOnClickListener(new  EffectSelectListener(this,holder));

        }

        /**
         * Looks up the row's views once, so binding reuses them without searching the layout
         * again.
         */
        public class EffectViewHolder extends RecyclerView.x {
            public LottieAnimationView animationView;
            public CardView cardView;
            public TextView newBadge,proBadge;
            public TextView frameText;


            public EffectViewHolder(View itemView) {
                super(itemView);
                animationView = ( LottieAnimationView ) itemView.findViewById(R.id.ll_lottieanim);
                cardView = (CardView)itemView.findViewById(R.id.cv_card);
                frameText = (TextView)itemView.findViewById(R.id.tv_frame);
                newBadge = (TextView)itemView.findViewById(R.id.tv_new);
                proBadge = (TextView)itemView.findViewById(R.id.tv_pro);
                HashMap<String, String> animationModels = new HashMap<>();


            }
        }
        @Override
        public void d(RecyclerView.x dataObjectHolder) {
            // Uses the same cast as binding, so only EffectViewHolder instances may reach it. The
            // drawable's type is checked first because the view can hold a drawable that is not a
            // c.a.a.F.
            EffectAdapter.EffectViewHolder holder = ((EffectAdapter.EffectViewHolder) dataObjectHolder);
            holder.animationView.a();

            Drawable currentDrawable =  holder.animationView.getDrawable();
            if (currentDrawable instanceof c.a.a.F) {

                // Clear composition tracks
                c.a.a.F lottieDrawable = (c.a.a.F) currentDrawable;
                lottieDrawable.b();
            }

        }

    }

    /**
     * The theme n.a is passed both to the wrapping context and to n. The select listener is
     * attached after show() and receives the layer name and the icon that opened the dialog.
     */
    public void showColorDialog(final String layerName, final ImageView optionIcon) {
        int theme = n.a;
        final n colorDialog = new n(new b.b.f.c_2(this, theme), theme);
        colorDialog.show();
        colorDialog.F = new ColorSelectListener(this,layerName,optionIcon);

    }
    /**
     * animationName is an asset file name from the effect list, and assetName is the font file
     * given to FontAssetLoader; callers here pass Montserrat-Black.ttf. hint1 to hint4 must
     * already hold the new effect's hints, because the end of this method shows or hides each text
     * field from them.
     */
    public void applyTextStyle(LottieAnimationView lav, String animationName, String assetName)
    {
        Log.d("fontanme_set",""+assetName);
        // The option icons are reset to white, the scale bar to 50 and the position bars to their
        // midpoint, before the new animation loads. This way the controls start from the same state for
        // every effect.
        iv_et1.setColorFilter(getResources().getColor(R.color.white));
        iv_et2.setColorFilter(getResources().getColor(R.color.white));
        iv_et3.setColorFilter(getResources().getColor(R.color.white));
        iv_et4.setColorFilter(getResources().getColor(R.color.white));
        iv_shape.setColorFilter(getResources().getColor(R.color.white));
        playButton.setImageResource(R.drawable.ic_pause);

        scaleSeekbar.setProgress(50);
        // The bars start at half their maximum. For example, if the x bar's max is 3840, it lands
        // on 1920, the halfCanvasWidth value.
        positionSeekbar_x.setProgress(positionSeekbar_x.getMax() / 2);
        positionSeekbar_y.setProgress(positionSeekbar_y.getMax() / 2);

        // A fresh U is created for every effect and installed on the view, replacing the one from
        // the previous effect.
        textDelegate = new U(animationView);
        animationView.setTextDelegate(textDelegate);

        animationView.setAnimation(animationName);
        animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        animationView.f();
        animationView.a(true);
        animationView.b(false);
        animationView.setFontAssetDelegate(new FontAssetLoader(this,assetName));

        animationView.a(new KeyPathLogger(this));
        animationView.a(new ProgressAnimationListener(this));
        animationView.a(new AnimationAudioListener(this));



        Log.d("Total_MAxframe",""+animationView.getMaxFrame());
        et_edittext1.setHint(hint1);
        et_edittext2.setHint(hint2);
        et_edittext3.setHint(hint3);
        et_edittext4.setHint(hint4);
        // An empty hint hides both the field and its color option, so an effect with fewer text
        // layers shows fewer rows. The hint values must not be null, since each is tested with
        // equals.
        if (hint1.equals("")) {
            et_edittext1.setVisibility(View.GONE);
            iv_et1.setVisibility(View.GONE);
        } else {
            et_edittext1.setVisibility(View.VISIBLE);
            iv_et1.setVisibility(View.VISIBLE);
        }
        if (hint2.equals("")) {
            et_edittext2.setVisibility(View.GONE);
            iv_et2.setVisibility(View.GONE);
        } else {
            et_edittext2.setVisibility(View.VISIBLE);
            iv_et2.setVisibility(View.VISIBLE);
        }
        if (hint3.equals("")) {
            et_edittext3.setVisibility(View.GONE);
            iv_et3.setVisibility(View.GONE);
        } else {
            et_edittext3.setVisibility(View.VISIBLE);
            iv_et3.setVisibility(View.VISIBLE);
        }

        if (hint4.equals("")) {
            et_edittext4.setVisibility(View.GONE);
            iv_et4.setVisibility(View.GONE);
        } else {
            et_edittext4.setVisibility(View.VISIBLE);
            iv_et4.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds a fresh request on each call. onCreate calls it once, and mergeAudio calls it again
     * when no ad is ready.
     */
    public final void loadInterstitialAd() {

        d_2 adRequest = new d_2.a_2().a();
        mInterstitialAd.a(adRequest);
    }
    /**
     * Stores x, then sends the point (x, stored y) to the first entry matched by the "**" pattern
     * under property K.f. For example, setPositionX(500) before any y call sends (500, 1080),
     * because position_y is still null.
     */
    public final void setPositionX(float position)
    {
        Log.d("position_Xposition",""+position);
        List<c.a.a.c.e_2> keypath = animationView.a(new c.a.a.c.e_2("**"));
        position_x = position;
        Float current_y = position_y;
        Log.d("xframeNew",""+position);
        Log.d("yframeNew",""+current_y);
        try
        {
            // If nothing matches the pattern, the list is empty, get(0) throws and the user sees a
            // toast. position_x has already been updated by then.
            animationView.a(keypath.get(0),K.f, new c.a.a.g.c_2(new PointF(position, current_y != null ? current_y : halfCanvasHeight)));
        }
        catch (IndexOutOfBoundsException e)
        {
            Log.d("Error_X", ""+e.getMessage());
            Log.d("Error_X", ""+e.getCause());
            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
        }


    }
    /**
     * Half the title composition's height (2160) and width (3840), in that order: the position bars
     * range over twice these values, so mid-bar is the composition's centre.
     */
    public static float getHalfCanvasHeight(EditActivity activity) {
        return activity.halfCanvasHeight;
    }

    public static float getHalfCanvasWidth(EditActivity activity) {
        return activity.halfCanvasWidth;
    }

    /**
     * Keeps the opacity just set, so the stored preset follows the bar.
     */
    public static int saveOpacity(EditActivity activity, int value) {
        activity.opacity = "" + value;
        return value;
    }

    /**
     * Mirrors setPositionX: it stores y and sends (stored x or halfCanvasWidth, y). For example,
     * setPositionY(300) with no x set yet sends (1920, 300). The failure path only toasts, without
     * logging.
     */
    public final void setPositionY(float position)
    {
        Log.d("position_Yposition",""+position);
        List<c.a.a.c.e_2> keypath = animationView.a(new c.a.a.c.e_2("**"));
        position_y = position;
        Float current_x = position_x;
        try{
            animationView.a(keypath.get(0),K.f, new c.a.a.g.c_2(new PointF(current_x != null ? current_x : halfCanvasWidth, position)));
        }catch (IndexOutOfBoundsException e)
        {
            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
        }




    }

    /**
     * Parses the Effects_list array from readTitlesJson into effectList, one map per entry.
     * Effect_name, edittext1, edittext12 and edittext13 are required: a missing one throws
     * JSONException, which ends the loop. Entries before it stay listed, the rest are dropped and
     * the adapter call after the loop is skipped. The four optional keys become empty strings.
     */
    public void loadEffects() {
        JSONObject obj = null;
        JSONArray Effect_list = null;
        String Effectname;
        String playerhint1, playerhint2, playerhint3,playerhint4, isnew,ispro,is_position;





        try {
            obj = new JSONObject(readTitlesJson());
            Effect_list = obj.getJSONArray("Effects_list");
            Log.d("jsonArray",""+Effect_list);
            for (int i = 0; i < Effect_list.length(); i++) {

                JSONObject effectJson = Effect_list.getJSONObject(i);
                // Values are turned into strings with "" +, so a JSON boolean true becomes "true",
                // the form the adapter compares against.
                Effectname = "" + effectJson.get("Effect_name");
                playerhint1 = "" + effectJson.get("edittext1");
                playerhint2 = "" + effectJson.get("edittext12");
                playerhint3 = "" + effectJson.get("edittext13");
                playerhint4 = (effectJson.has("edittext14")) ? "" + effectJson.get("edittext14") : "";
                ispro = effectJson.has("ispro") ? "" + effectJson.get("ispro") : "";
                isnew = effectJson.has("isnew") ? "" + effectJson.get("isnew") : "";
                is_position = effectJson.has("is_position") ? "" + effectJson.get("is_position") : "";

                HashMap<String, String> effectMap = new HashMap<>();
                effectMap.put("Effect_name", "" + Effectname);
                effectMap.put("edittext1", ""+playerhint1);
                effectMap.put("edittext12", ""+playerhint2);
                effectMap.put("edittext13", ""+playerhint3);
                effectMap.put("edittext14", ""+playerhint4);
                effectMap.put("isnew", "" + isnew);
                effectMap.put("ispro", "" + ispro);
                effectMap.put("is_position","" + is_position);


                effectList.add(effectMap);


            }
            effectAdapter.a.a();
            Log.d("obj_json",""+Effect_list);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
    /**
     * Attaches the scale, position and playback bar handlers and the play button handler, each
     * built with this activity.
     */
    public void setSeekBarListeners()
    {
        scaleSeekbar.setOnSeekBarChangeListener(new ScaleSeekListener(this));
        positionSeekbar_x.setOnSeekBarChangeListener(new PositionXSeekListener(this));
        positionSeekbar_y.setOnSeekBarChangeListener(new PositionYSeekListener(this));

        playSeekBar.setOnSeekBarChangeListener(new SeekProgressListener(this));

        playButton.setOnClickListener(new AnimationPlayPauseClickListener(this));
    }
    /**
     * Turns a bar value into a uniform factor by dividing by 100, so 50 gives 0.5 and 100 gives
     * 1.0 on both axes. The factor goes to the first "**" match under K.k. The 0.15 factor appears
     * only in the log line below and does not change the animation.
     */
    public void applyScale(int scale)
    {
        float scale_value = (float) scale;
        float resultscale = scale_value / 100;
        try
        {
            animationView.a(animationView.a(new c.a.a.c.e_2("**")).get(0),K.k,new c.a.a.g.c_2(new c.a.a.g.d_2(resultscale, resultscale)));
        }
        catch (IndexOutOfBoundsException e)
        {
            Log.d("Error",""+e.getMessage());
            Toast.makeText(getApplicationContext(),"Sorry Something went wrong ",Toast.LENGTH_LONG).show();
        }



        Log.d("scale", ""+scale_value * 0.15f/100);
        Log.d("position_SCale",""+scale);
    }
    /**
     * resolution is passed to RenderScreen unchanged. The export dialog is dismissed and the
     * loading dialog shown before any work starts, and the signature button and video view are
     * hidden for the render.
     */
    public void exportVideo(int resolution)
    {


        exportDialog.dismiss();


        showLoadingDialog();

        bt_sngsign.setVisibility(View.GONE);
        vv_videoview.setVisibility(View.GONE);
        // Creates the SelvoLor folder on external storage, with any missing parents, when it is
        // absent.
        File file = new File(Environment.getExternalStorageDirectory()+"/SelvoLor");
        if (!file.exists()) {
            file.mkdirs();
        }


        RenderScreen screenRecorder ;

        // An empty videoPath means the background is not a video, and the recorder is then given
        // null instead of a video path.
        if(videoPath!="")
        {

            File videoFile;

            // Values containing "storage/" are used as full paths. Anything else is taken as a
            // file name inside SelvoLor/.videos on external storage.
            if(videoPath.contains("storage/"))
            {
                videoFile = new File(videoPath);
            }
            else
            {
                // For example, a stored value of clip.mp4 becomes <external
                // storage>/SelvoLor/.videos/clip.mp4.
                videoFile = new File(Environment.getExternalStorageDirectory() + "/SelvoLor/.videos/"+videoPath);
            }

            screenRecorder = new RenderScreen(getApplicationContext(), frameLayout,main_image_view, backgroundAnimationView,animationView,videoFile.toString(), resolution);

        }
        else
        {
            screenRecorder = new RenderScreen(getApplicationContext(), frameLayout,main_image_view, backgroundAnimationView,animationView,null, resolution);
        }

        // Output goes to the same SelvoLor folder that was created above.
        screenRecorder.setOutputDirectory(new File(Environment.getExternalStorageDirectory()+"/SelvoLor"));
        // The recorder is only configured here. What happens when it finishes is left to
        // AudioExportListener, which gets this activity.
        screenRecorder.setExportListener(new AudioExportListener(this));

    }
    /**
     * Reads the shared type and source from AppConstants and shows the matching view. gif, img,
     * img_path and URI use main_image_view and clear videoPath, while video plays in vv_videoview
     * and keeps the source as videoPath for export. The blur row is shown only for img_path, and
     * any other type leaves the views as they were.
     */
    public void updateBackground()
    {
        Log.d("Background_image",AppConstants.backgroundType+"");
        // Logs bg_source before it is reassigned on the next line, so it shows the previous value.
        Log.d("Background_Edit_image",""+bg_source);
        bg_source = AppConstants.backgroundSource;
        String bg_type = AppConstants.backgroundType;

        if(bg_type.equals("gif")) {

            blurLayout.setVisibility(View.GONE);
            c.f.a.b_2.a(this).a(bg_source).a(new f_2().a(r.a)).a(new c.f.a.g.a.d_2(main_image_view));

            vv_videoview.setVisibility(View.GONE);
            main_image_view.setVisibility(View.VISIBLE);

            videoPath = "";
        }
        else if(bg_type.equals("img")) {
            blurLayout.setVisibility(View.GONE);
            vv_videoview.setVisibility(View.GONE);
            main_image_view.setVisibility(View.VISIBLE);

            videoPath = "";

            try {
                // For img the source is an asset file name. If opening it fails, the stack trace
                // is printed and the view keeps whatever image it already had.
                main_image_view.setImageBitmap(loadAssetBitmap(bg_source));
            } catch (IOException e) {
                e.printStackTrace();
            }


        }

        else if(bg_type.equals("img_path")) {
            blurLayout.setVisibility(View.VISIBLE);
            c.f.a.b_2.a(this).a(bg_source).a(main_image_view);
            vv_videoview.setVisibility(View.GONE);
            main_image_view.setVisibility(View.VISIBLE);

            videoPath = "";

        }

        else if(bg_type.equals("URI")) {
            blurLayout.setVisibility(View.GONE);
            vv_videoview.setVisibility(View.GONE);
            main_image_view.setVisibility(View.VISIBLE);

            // URI sources are parsed and set directly on the view, with no loader involved.
            main_image_view.setImageURI(Uri.parse(bg_source));
            videoPath = "";

        }
        else if(bg_type.equals("video")) {
            blurLayout.setVisibility(View.GONE);
            videoPath = bg_source;
            main_image_view.setVisibility(View.GONE);
            vv_videoview.setVisibility(View.VISIBLE);
            vv_videoview.setVideoURI(Uri.parse(bg_source));
            vv_videoview.requestFocus();
            vv_videoview.start();
            vv_videoview.setOnPreparedListener(new BackgroundVideoPreparedListener(this));
        }

    }
    /**
     * Shows a full-screen dialog for the length of the export. Both the builder and the dialog are
     * set non-cancelable, so only code can close it. timeText keeps the dialog's time label in a
     * field.
     */
    public void  showLoadingDialog()
    {
        // This cover image stays visible until the export ends: AudioExportListener hides it when
        // no music is set, otherwise mergeAudio hides it on either outcome.
        iv_bgimg.setVisibility(View.VISIBLE);

        AlertDialog.Builder dialogbuild = new AlertDialog.Builder(this);
        dialogbuild.setCancelable(false);
        View dialogview = getLayoutInflater().inflate(R.layout.loading_alert, null);


        timeText = (TextView) dialogview.findViewById(R.id.tv_time);
        AdView loading_ad = (AdView)dialogview.findViewById(R.id.adView);

        // For pro users the editor's banner adView is hidden and the dialog's own loading_ad gets
        // no request. Other users get a request on loading_ad, plus a listener that receives that
        // view.
        if (premiumChecker.isPro()) {

            adView.setVisibility(View.GONE);
            // This is used to disable ads from the app
        } else
        {

            d_2 adRequest = new d_2.a_2().a();
            loading_ad.a(adRequest);
            loading_ad.setAdListener(new ShowAdViewAction(this,loading_ad));
            loading_ad.setVisibility(View.VISIBLE);
        }


        dialogbuild.setView(dialogview);
        loadingDialog = dialogbuild.create();
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationnew;
        WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Clearing FLAG_BLUR_BEHIND keeps the content behind the transparent dialog unblurred.
        params.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        loadingDialog.getWindow().setAttributes(params);
        loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Called once from onCreate. A second call would stack another watcher on each field, since
     * addTextChangedListener keeps the earlier ones.
     */
    public void addTextWatchers()
    {
        et_edittext1.addTextChangedListener(new EditText1Watcher(this));
        et_edittext2.addTextChangedListener(new EditText2Watcher(this));
        et_edittext3.addTextChangedListener(new EditText3Watcher(this));
        et_edittext4.addTextChangedListener(new EditText4Watcher(this));
    }
    public void setClickListeners()
    {
        iv_et1.setOnClickListener(new OptionClickListener(this));
        iv_et2.setOnClickListener(new SecondOptionClickListener(this));
        iv_et3.setOnClickListener(new ThirdOptionClickListener(this));
        iv_et4.setOnClickListener(new FourthOptionClickListener(this));
        iv_shape.setOnClickListener(new OpenColorPickerListener(this));
    }
    @Override
    public void onResume() {
        if(animationView.d())
        {
            animationView.e();
        }

        // Reapplies the AppConstants background on every resume, including the first one right
        // after onCreate. By then loadIntentExtras may have switched the type to img_path, so this
        // call is the one that shows that override.
        updateBackground();





        super.onResume();
    }



    /**
     * There are two paths. When the intent carries edittext1, every preset comes from the intent
     * and the effect name and hints are copied into AppConstants. Otherwise the hints and effect
     * name are read back from AppConstants. In both paths the hint fields are filled before
     * applyTextStyle, because it sets field visibility from them.
     */
    public void loadIntentExtras()
    {
        if(getIntent().hasExtra("edittext1")) {

            String anim_name = getIntent().getStringExtra("Effect_name");
            hint1 = getIntent().getStringExtra("edittext1");
            hint2 = getIntent().getStringExtra("edittext12");
            hint3 = getIntent().getStringExtra("edittext13");
            hint4 = getIntent().getStringExtra("edittext14");
            String arrayposition = getIntent().getStringExtra("arrpos");

            color1 = getIntent().getStringExtra("color1");
            color2 = getIntent().getStringExtra("color2");
            color_shape = getIntent().getStringExtra("color_shape");

            scale = getIntent().getStringExtra("Scale");
            X_position = getIntent().getStringExtra("X_position");
            Y_position = getIntent().getStringExtra("Y_position");
            opacity = getIntent().getStringExtra("Opacity");

            changetext1 = getIntent().getStringExtra("Changetext1");
            changetext2 = getIntent().getStringExtra("Changetext2");
            changetext3 = getIntent().getStringExtra("Changetext3");
            changetext4 = getIntent().getStringExtra("Changetext4");
            // Only the exact string false hides the customize row; any other value shows it. A
            // missing extra throws here, because null has no equals.
            boolean is_position = (getIntent().getStringExtra("is_position").equals("false")) ? false : true;


            textCustomizeLayout.setVisibility(is_position ? View.VISIBLE : View.GONE);


            // A non-empty bg_url extra overrides the background and sets the shared type to
            // img_path, so the next updateBackground call takes the img_path branch.
            if(!getIntent().getStringExtra("bg_url").equals(""))
            {
                bg_source = getIntent().getStringExtra("bg_url");
                AppConstants.backgroundSource = bg_source;
                AppConstants.backgroundType = "img_path";
                progressDialog.show();
                progressDialog.setMessage("Background Image loading..");
            }


            // The current bg_source, which bg_url may have just replaced, is loaded as a Bitmap
            // into ImageBitmapTarget.
            c.f.a.l<Bitmap> loader = c.f.a.b_2.a(this)
                    .b();

            loader.a(bg_source);
                   loader.a(new ImageBitmapTarget(this));

            // arrpos is parsed as an int and passed to the layout manager's h method. A missing or
            // non-numeric value throws NumberFormatException.
            recyclerView.getLayoutManager().h(Integer.parseInt(arrayposition));
            applyTextStyle(animationView, anim_name, "Montserrat-Black.ttf");
            // Saving the effect and hints lets a later launch without extras take the else branch
            // and rebuild the same effect.
            AppConstants.effectName = anim_name;
            AppConstants.hint1 = hint1;
            AppConstants.hint2 = hint2;
            AppConstants.hint3 = hint3;
            AppConstants.hint4 = hint4;


        }
        else
        {
            hint1 = AppConstants.hint1;
            hint2 = AppConstants.hint2;
            hint3 = AppConstants.hint3;
            hint4 = AppConstants.hint4;

            applyTextStyle(animationView, AppConstants.effectName, "Montserrat-Black.ttf");

        }
    }

    /**
     * The background source. onCreate and updateBackground copy it from
     * AppConstants.backgroundSource, and a bg_url extra replaces it.
     */
    public String bg_source = "";
    /**
     * Reapplies saved presets: non-empty text into the fields, colors through value callbacks on
     * matched layers, then bar positions and opacity. Each preset string must be non-null, since
     * each is tested with equals.
     */
    public void restoreEditState()
    {
        if(!changetext1.equals(""))
        {
            et_edittext1.setText(changetext1);
        }
        if(!changetext2.equals(""))
        {
            et_edittext2.setText(changetext2);
        }
        if(!changetext3.equals(""))
        {
            et_edittext3.setText(changetext3);
        }
        if(!changetext4.equals(""))
        {
            et_edittext4.setText(changetext4);
        }
        // The pattern pairs "**" with the hint text, so only layers matching hint1 get this
        // callback, and likewise hint2 below. color_shape applies to every "**" match under K.B.
        if(!color1.equals("")) {
            animationView.a(new c.a.a.c.e_2("**",hint1), K.a,
                            new TextColorCallback(this));
        }
        if(!color2.equals("")) {
            animationView.a(new c.a.a.c.e_2("**",hint2), K.a,
                            new SecondaryColorCallback(this));
        }
        if(!color_shape.equals("")) {
            animationView.a(new c.a.a.c.e_2("**"), K.B,
                            new ShapeColorFilterProvider(this));

        }


        Log.d("Scale",""+scale);
        Log.d("X_position",""+X_position);
        Log.d("Y_position",""+Y_position);





        // The bar updates are posted rather than set directly, so the runnables run later on the
        // main thread, after this method returns.
        if(!scale.equals("")){
            scaleSeekbar.post(new SeekBarSyncRunnable(this));


        }
        if(!X_position.equals("")){
            positionSeekbar_x.post(new PositionXBarRunnable(this));
            Log.d("sb_positionxGetmax",""+positionSeekbar_x.getMax());


        }
        if(!Y_position.equals("")){
            positionSeekbar_y.post(new PositionYBarRunnable(this));
        }

        // The listener is attached before the stored value is set, so setProgress below already
        // reaches OpacitySeekListener.
        opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
        Log.d("OpacityValue","Edit"+opacity);
        if(!opacity.equals(""))
        {
            // The maximum (255, as in the layout) is set before the progress, so a stored opacity
            // above 100 is not clamped.
            // Integer.parseInt throws if the stored value is not a plain integer.
            opacitySeekBar.setMax(255);
            opacitySeekBar.setProgress(Integer.parseInt(opacity));

        }
    }

    /**
     * Combines the rendered video at videoPath with the audio at mp3Path into a new file under
     * SelvoLor, and the return code picks the branch. On success the source video is deleted and
     * the new file is scanned, then the share screen opens.
     */
    public void mergeAudio(Context context, String videoPath, String mp3Path) {

        // The pattern yields SelvoLor_, a twelve-digit stamp down to the second, and .mp4. Two
        // exports within the same second get the same name.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "'SelvoLor_'yyMMddHHmmss'.mp4'");

        String date = formatter.format(new Date());




        String result = Environment
                .getExternalStorageDirectory().toString()
                + "/SelvoLor/" + date;

        // The arguments follow ffmpeg syntax: two inputs, -codec copy keeps the streams without
        // re-encoding, and -shortest ends the output with the shorter input, so a long song is cut
        // to the video length.
        int rc = b_2.b(new String[]{"-i",videoPath, "-i", mp3Path, "-codec", "copy", "-shortest", result});

        // Zero is the success code; any other value takes the failure branch.
        if (rc == 0) {
            Log.i("mobile-ffmpeg", "Command execution completed successfully.");
            loadingDialog.dismiss();
            iv_bgimg.setVisibility(View.GONE);
            File file_path = new File(result);
            // The input video is deleted only after a successful merge, so on failure it stays on
            // disk.
            File deletefile = new File(videoPath);
            boolean deleted = deletefile.delete();
            Log.d("removedoldfile",""+deleted);
            final Uri outputUri = Uri.fromFile(file_path);
            MediaScannerConnection.scanFile(EditActivity.this,
                    new String[]{file_path.toString()},
                    null,
                    new MediaScanListener(this));

            // Pro users go straight to ShareActivity. Others see the ad first when it is ready,
            // with ShareAfterInterstitialAd given the output uri. Otherwise a new ad is requested
            // and ShareActivity opens at once.
            if (premiumChecker.isPro()) {

                Intent share = new Intent(getApplicationContext(), ShareActivity.class);
                // The path travels as the string form of a file uri, not as a Uri extra.
                share.putExtra("filePath", "" + outputUri);
                startActivity(share);

            } else {

                if (mInterstitialAd.a()) {
                    mInterstitialAd.a.c();
                    mInterstitialAd.a(new ShareAfterInterstitialAd(this, outputUri));

                } else {
                    loadInterstitialAd();
                    Intent share = new Intent(getApplicationContext(), ShareActivity.class);
                    share.putExtra("filePath", "" + outputUri);
                    startActivity(share);

                }
            }

        } else {
            Log.i("mobile-ffmpeg", String.format("Command execution failed with rc=%d and the output below.", rc));
            // Both outcomes dismiss loadingDialog and hide the cover image, so the screen is not
            // left under the dialog either way.
            loadingDialog.dismiss();
            iv_bgimg.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Audio failed", Toast.LENGTH_LONG).show();

            Config.a(Log.INFO);
        }
    }








    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        adView = (AdView) findViewById(R.id.adView);
        premiumChecker = new ProPrefs(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_seeallrecyle);
        animationView = (LottieAnimationView) findViewById(R.id.animation_view);
        sw_snow = (SwitchCompat) findViewById(R.id.sw_snow);

        sf_snowfall = (SnowfallView)findViewById(R.id.sf_snowfall);
        backgroundAnimationView = (LottieAnimationView) findViewById(R.id.animation_view_bg);

        textCustomizeLayout = (LinearLayout) findViewById(R.id.ll_text_customize);

        iv_bgimg = (ImageView) findViewById(R.id.iv_bgimg);

        textLayout= (LinearLayout) findViewById(R.id.ll_text);
        sw_blur = (SwitchCompat) findViewById(R.id.sw_blur);
        blurLayout = (LinearLayout) findViewById(R.id.ll_blur);
        scaleSeekbar = (AppCompatSeekBar) findViewById(R.id.scaleSeekBar);
        vv_videoview = (VideoView) findViewById(R.id.vv_videoview);
        darkenview = findViewById(R.id.darken_layer);
        progressDialog =new ProgressDialog(this);

        positionSeekbar_x = (AppCompatSeekBar) findViewById(R.id.sb_positionx);
        positionSeekbar_y = (AppCompatSeekBar) findViewById(R.id.sb_positiony);
        opacitySeekBar = (AppCompatSeekBar) findViewById(R.id.sb_opacity);
        // The adapter shares effectList, which is still empty at this point; loadEffects fills it
        // further down.
        effectAdapter = new EffectAdapter(effectList);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.j(LinearLayoutManager.HORIZONTAL);
        animationView.a(true);

        recyclerView.setAdapter(effectAdapter);
        recyclerView.setLayoutManager(layoutManager);


        playButton = (ImageView) findViewById(R.id.iv_play);
        main_image_view = (ImageView) findViewById(R.id.main_image_view);
        playSeekBar = (SeekBar) findViewById(R.id.sb_play);

        downloadLayout = (LinearLayout) findViewById(R.id.ll_download);
        musicLayout = (LinearLayout) findViewById(R.id.ll_music);
        backgroundLayout = (LinearLayout) findViewById(R.id.ll_background);

        ll_sngsign = (LinearLayout)findViewById(R.id.signature);
        bt_sngsign = (ImageButton)findViewById(R.id.main_signature_btn);

        frameLayout = (FrameLayout) findViewById(R.id.frameLayout2);

        bg_source = getIntent().getStringExtra("bg_img");
        getIntent().getStringExtra("bg_type");
        mp = new MediaPlayer();

        bg_source = AppConstants.backgroundSource;


        et_edittext1 = (EditText) findViewById(R.id.et_edittext1);
        et_edittext2 = (EditText) findViewById(R.id.et_edittext2);
        et_edittext3 = (EditText) findViewById(R.id.et_edittext3);
        et_edittext4 = (EditText) findViewById(R.id.et_edittext4);

        iv_et1 = (ImageView) findViewById(R.id.view_et1);
        iv_et2 = (ImageView) findViewById(R.id.view_et2);
        iv_et3 = (ImageView) findViewById(R.id.view_et3);
        iv_et4 = (ImageView) findViewById(R.id.view_et4);
        iv_shape = (ImageView) findViewById(R.id.view_shape);

        logScreenDensity();

        setClickListeners();
        mInterstitialAd = new h_2(getApplicationContext());
        mInterstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        loadInterstitialAd();

        textLayout.setOnClickListener(new NoOpClickListener(this));

       sw_snow.setOnCheckedChangeListener(new SnowfallToggleListener(this));
       sw_blur.setOnCheckedChangeListener(new BlurToggleListener(this));

        this.ll_sngsign.setOnClickListener(new OpenProEditorListener(this));
        this.bt_sngsign.setOnClickListener(new OpenProPromptListener(this));
        backgroundLayout.setOnClickListener(new OpenBackgroundPickerListener(this));
        // Pro users get no banner request, and the signature controls are hidden. Other users get
        // a banner request and listener, and the banner stays visible.
        int adVisibility = View.VISIBLE;
        if (premiumChecker.isPro()) {

            adVisibility = View.GONE;
            ll_sngsign.setVisibility(View.GONE);
            bt_sngsign.setVisibility(View.GONE);
            // This is used to disable ads from the app
        } else
        {

            d_2 adRequest = new d_2.a_2().a();
            adView.a(adRequest);
            adView.setAdListener(new ShowEditorBannerCallback(this));
        }

        adView.setVisibility(adVisibility);
        addTextWatchers();
        setSeekBarListeners();
        loadEffects();
        updateBackground();
        // Restores the effect's presets once its composition has loaded.
        animationView.a(new KeyPathLoggerRefresh(this));
        loadIntentExtras();

        musicLayout.setOnClickListener(new StopAndShowMusicDialogListener(this)); //MUSIC PICKER LOGIC <--

          downloadLayout.setOnClickListener(new StopAndShowExportDialogListener(this));

    }

    /**
     * Saved text for each field, filled from intent extras. An empty string means the field is
     * left as it is.
     */
    public String changetext1 = "";
    public String changetext2 = "";
    public String changetext3 = "";
    public String changetext4 = "";
    public int defaultDPI = 420;

    /**
     * Set to the background source only for video backgrounds and to "" for every other type.
     * exportVideo decides from it whether RenderScreen gets a video path.
     */
    public String videoPath = "";




    /**
     * Opens fileName from the app's assets and decodes it. Try-with-resources closes the stream
     * even if decoding fails. IOException reaches the caller, and BitmapFactory returns null for
     * data it cannot decode.
     */
    public Bitmap loadAssetBitmap(String fileName) throws IOException {
        try (InputStream in = getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    // Scales a value from a 420 dpi reference to the device density
    public float dpToPixels(float dip)
    {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);


        float densityDpi = metrics.densityDpi;

        int baseDPI = defaultDPI;

        float result_scale = densityDpi / baseDPI != 0 ? baseDPI : 420f;

        float result = result_scale * dip;

        result = (int) result;

        Log.d("fixponit",""+result);

        DisplayMetrics metricsX = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metricsX);


        float densityDpiZ = metricsX.densityDpi;
        // The returned value scales by device density over 420 and drops the fraction. At 560 dpi,
        // 30 becomes 30 × 560 / 420 = 40; at 320 dpi it becomes 22.857, truncated to 22. The
        // earlier result is only logged.
        float result_scaleZ = densityDpiZ / 420f;
        float resultZ = result_scaleZ * dip;
        resultZ = (int) resultZ;
        return resultZ;


    }

    /**
     * Reads the whole Titiles_list.json asset into one UTF-8 string, sizing the buffer from
     * available(). On IOException it prints the trace and returns null, which loadEffects then
     * passes to the JSONObject constructor.
     */
    public String readTitlesJson() {
        try {
            InputStream stream = getApplicationContext().getAssets().open("Titiles_list.json");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Builds the three-size export chooser. The pro marks on the medium and high rows are hidden
     * for pro users, and each row gets its own click handler. The dialog is made cancelable only
     * after show().
     */
    public void showExportDialog()
    {
        AlertDialog.Builder dialogbuild = new AlertDialog.Builder(this);
        dialogbuild.setCancelable(false);
        View dialogview = getLayoutInflater().inflate(R.layout.video_export_alert, null);

        TextView small_res = (TextView) dialogview.findViewById(R.id.tv_small_res);
        TextView small_size = (TextView) dialogview.findViewById(R.id.tv_size_small);
        TextView medium_res = (TextView) dialogview.findViewById(R.id.tv_medium_res);
        TextView medium_size = (TextView) dialogview.findViewById(R.id.tv_size_medium);
        TextView high_res = (TextView) dialogview.findViewById(R.id.tv_high_res);
        TextView high_size = (TextView) dialogview.findViewById(R.id.tv_size_high);
        ImageView high_pro_img = (ImageView) dialogview.findViewById(R.id.iv_1080p);
        ImageView medium_pro_img = (ImageView) dialogview.findViewById(R.id.iv_720p);
        LinearLayout high_res_ll = (LinearLayout) dialogview.findViewById(R.id.ll_high);
        LinearLayout medium_res_ll = (LinearLayout) dialogview.findViewById(R.id.ll_medium);

        LinearLayout small_res_ll = (LinearLayout) dialogview.findViewById(R.id.ll_small);

        if (premiumChecker.isPro()) {
            high_pro_img.setVisibility(View.GONE);
            medium_pro_img.setVisibility(View.GONE);
        } else
        {

            high_pro_img.setVisibility(View.VISIBLE);
            medium_pro_img.setVisibility(View.VISIBLE);

        }

        small_res_ll.setOnClickListener(new SmallSizeClickListener(this));

        medium_res_ll.setOnClickListener(new MediumSizeProClickListener(this));

        high_res_ll.setOnClickListener(new LargeSizeProClickListener(this));


        dialogbuild.setView(dialogview);
        exportDialog = dialogbuild.create();
        exportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exportDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        exportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exportDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationnew;
        WindowManager.LayoutParams params = exportDialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        exportDialog.getWindow().setAttributes(params);
        exportDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);


        exportDialog.show();
        exportDialog.setCancelable(true);
    }

    /**
     * The builder is set cancelable, but the created dialog is then set non-cancelable. That later
     * call is the one that applies, so the dialog closes through its own handlers.
     */
    public void showMusicDialog()
    {
        AlertDialog.Builder dialogbuild = new AlertDialog.Builder(this);
        dialogbuild.setCancelable(true);
        View dialogview = getLayoutInflater().inflate(R.layout.alert_dialoge, null);

        Button addmusic = (Button) dialogview.findViewById(R.id.btn_addmusic);

        TextView songname = (TextView) dialogview.findViewById(R.id.tv_songname);
        TextView ok = (TextView) dialogview.findViewById(R.id.tv_yes);

        LinearLayout ll_sngname = (LinearLayout) dialogview.findViewById(R.id.ll_sngname);

        ImageButton removemusic = (ImageButton) dialogview.findViewById(R.id.ib_delete);
        // The song row is shown only when a song is selected, and its name comes from
        // AppConstants.audioName.
        if(!AppConstants.audioPath.equals(""))
        {
            ll_sngname.setVisibility(View.VISIBLE);
            songname.setText(AppConstants.audioName);
        }
        else
        {

            ll_sngname.setVisibility(View.GONE);
        }
        removemusic.setOnClickListener(new ClearSelectionListener(this,ll_sngname));

        ok.setOnClickListener(new DismissDialogListener(this));
        addmusic.setOnClickListener(new OpenAudioPickerListener(this));

        dialogbuild.setView(dialogview);
        musicDialog = dialogbuild.create();
        musicDialog.setCancelable(false);
        musicDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        musicDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        musicDialog.show();

    }
    /**
     * Handles only request code 768. With RESULT_OK, the first picked item supplies the path
     * (field c), the label (field b) and a uri. Its duration is read in milliseconds, and the
     * label, uri and duration go to SelectSectionActivity.
     */
    @Override
    public void onActivityResult(int requestcode, int resultcode, Intent data) {
        super.onActivityResult(requestcode, resultcode, data);
        if (requestcode == 768) {

            // This first block only logs every picked path; the block below acts on the first one.
            if (resultcode == Activity.RESULT_OK && null != data.getData()) {
                ArrayList<c.q.a.c.b.b_2> arrAudioModel =
                        data.getParcelableArrayListExtra("ResultPickAudio");
                for(int i=0;i<arrAudioModel.size();i++)
                {
                    Log.d("Pathlisttt",""+arrAudioModel.get(i).c);
                }
            }
            if (resultcode == Activity.RESULT_OK) {

                ArrayList<c.q.a.c.b.b_2> arrAudioModel =
                        data.getParcelableArrayListExtra("ResultPickAudio");
                Log.d("Audiofile",""+arrAudioModel.get(0).c);
                Log.d("AudiofileSize",""+arrAudioModel.size());

                String path = arrAudioModel.get(0).c;
                String label = arrAudioModel.get(0).b;
                Uri uri = Uri.parse(arrAudioModel.get(0).c);

                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(getApplicationContext(), uri);

                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // METADATA_KEY_DURATION comes back as a string of milliseconds, so "215000"
                // becomes 215000, a track of three minutes 35 seconds. A null or non-numeric value
                // makes parseInt throw.
                int millSecond_songduration = Integer.parseInt( duration );


                // Song name, uri and duration are passed on to the section picker
                Intent i = new Intent(this, SelectSectionActivity.class);
                i.putExtra(getResources().getString(R.string.music_file_name), label);
                i.putExtra(getResources().getString(R.string.selected_song_uri), uri);

                i.putExtra(getResources().getString(R.string.duration), millSecond_songduration);
                startActivity(i);

                Uri selectedAudioUri = data.getData();
                Log.d("Audio_Path","::::"+Uri.parse(""+arrAudioModel.get(0)));
                Log.d("millSecond_songduration", "::::" + millSecond_songduration);
                Log.d("Audio_Path","::::"+selectedAudioUri);
            }
        }
    }
    @Override
    public void onBackPressed() {
        e.a();
        if(mp.isPlaying()) {
            mp.stop();
        }
    }
}
