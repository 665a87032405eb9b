/*
 * Shows the effects of one category as a two-column grid. The activity reads the asset file named
 * by the Name intent extra and turns each entry of its Effects_list array into a map of strings,
 * and EffectsAdapter binds those maps to cards with a thumbnail, a name and new/pro badges.
 * onCreate sets the adapter and layout manager first, then the permission check, the g_2 instance
 * through initBilling, an interstitial ad request, the title from Categoryname and finally
 * loadJson. Static helpers let classes that hold the activity reach requestInterstitialAd and the
 * g_2 field.
 */
package com.mitero.selvolor.intro_typo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.i.a.b_2;

import c.b.a.a.B;
import c.b.a.a.D;
import c.b.a.a.g_2;
import c.f.a.l;
import app.common.ProPrefs;
import app.common.MessageHelper;
import app.common.BaseActivity;
import app.intro.handlers.CloseEffectsListener;
import app.intro.handlers.OpenProFromEffectsListener;
import app.intro.handlers.BillingSetupListener;
import app.intro.handlers.EffectItemClickListener;
import c.l.b.a.a.d_2;
import c.l.b.a.a.h_2;

import com.airbnb.lottie.LottieAnimationView;
import com.mitero.selvolor.R;
import com.google.android.gms.ads.AdView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements c.b.a.a.E with an empty a(B, List<D>), and passes itself as builder.e each time the
 * g_2 instance is built.
 */
public class EffectsList extends BaseActivity implements c.b.a.a.E {


    public h_2 interstitialAd;

    /**
     * This list is shared with the adapter, which counts and reads this same list object, so
     * entries that loadJson appends become rows without copying.
     */
    public ArrayList<HashMap<String, String>> effectList = new ArrayList();
    /**
     * hasPermissions must report every one of these as granted; otherwise onCreate passes the
     * whole array, with code 1, to b_2.a.
     */
    public String[] permissions = new String[]{
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.CALL_PHONE",
            "android.permission.SEND_SMS"};


    public RecyclerView recyclerView;
    public EffectsAdapter effectsAdapter;
    public GridLayoutManager layoutManager;
    public g_2 permissionManager;
    public ProPrefs billing;
    public MessageHelper networkHelper;
    public ShimmerLayout shimmerLayout;

    public String logTag = "EffectsList";
    /**
     * assetName names the asset JSON file, and categoryName is used only as the title text.
     */
    public String assetName = "";
    public String categoryName = "";
    public TextView backButton,titleText;
    public AdView adView;
    public ImageView vipIcon;

    public EffectsList() {
        String path = Environment.getExternalStorageDirectory().toString()+"/SelvoLor";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effects_list);


        this.billing = new ProPrefs(this);
        this.networkHelper = new MessageHelper(this);
        this.recyclerView = findViewById(R.id.rv_seeallrecyle);


        this.effectsAdapter = new EffectsAdapter(effectList);
        this.layoutManager = new GridLayoutManager(getApplicationContext(),2);
        this.layoutManager.j(GridLayoutManager.VERTICAL);
        this.recyclerView.setAdapter(effectsAdapter);
        this.recyclerView.setLayoutManager(this.layoutManager);

        adView = findViewById(R.id.adView);
        vipIcon = findViewById(R.id.iv_vip);
        g_2.a_2 builder = g_2.a(getApplicationContext());
        builder.d = true;
        builder.e = (this);
        permissionManager = builder.a();


        if (!hasPermissions(
                getApplicationContext(), permissions)) {
            b_2.a(this, permissions, 1);
        }

        initBilling();

        new ProgressDialog(this);


        interstitialAd = new h_2(getApplicationContext());
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        requestInterstitialAd();


        backButton = findViewById(R.id.tv_bck);
        titleText = findViewById(R.id.tv_title);

        backButton.setVisibility(View.VISIBLE);

        backButton.setOnClickListener(new CloseEffectsListener(this));

        final String temppath = Environment.getExternalStorageDirectory().toString()+"/Typomate/Videoo.mp4";
        final String audiopath = Environment.getExternalStorageDirectory().toString()+"/Typomate/Audio.mp3";
        // A missing Name extra leaves assetName null. readAssetJson then opens null.json, and its
        // failure leaves the list empty.
        assetName = getIntent().getStringExtra("Name");
        categoryName = getIntent().getStringExtra("Categoryname");

        titleText.setText(categoryName);
        String effectName = assetName;

        // loadJson must run after assetName is read, since the file name comes from it.
        loadJson();
        this.recyclerView.setNestedScrollingEnabled(false);


        // The check comes after loadJson, so a missing connection only shows a message; the list,
        // read from bundled assets, is already loaded.
        if(!networkHelper.isNetworkAvailable()) {
            networkHelper.showSnackbar("No internet connection");
        }

        vipIcon.setOnClickListener(new OpenProFromEffectsListener(this));


    }

    public void initBilling() {
        // Builds a fresh g_2 with the same builder settings as onCreate, replacing the field set
        // there, and then passes it a BillingSetupListener tied to this activity.
        g_2.a_2 builder = g_2.a(getApplicationContext());
        builder.d = true;
        builder.e = this;
        permissionManager = builder.a();
        permissionManager.a(new BillingSetupListener(this));
    }

    public final void requestInterstitialAd() {
        d_2 request = new d_2.a_2().a();
        interstitialAd.a.a(request.a);
    }

    /**
     * These static forms let classes that hold only an EffectsList reference request a new ad or
     * read the g_2 field.
     */
    public static void requestInterstitialAdFor(EffectsList list) {
        list.requestInterstitialAd();
    }

    public static g_2 getPermissionManager(EffectsList list) {
        return list.permissionManager;
    }



    public class EffectsAdapter extends RecyclerView.a_2 {
        public final EffectsList activity = EffectsList.this;
        public ArrayList<HashMap<String, String>> items;

        public EffectsAdapter(ArrayList<HashMap<String, String>> items) {
            this.items = items;
        }

        @Override
        public int a() {
            return this.items.size();
        }

        @Override
        public void b(RecyclerView.x holder, int index) {
            // Fills a holder from the map at index. It calls equals on the values it reads, so it
            // relies on loadJson having stored every key, with empty strings for absent ones.
            EffectViewHolder effectViewHolder = (EffectViewHolder) holder;
            String name = this.items.get(index).get("Effect_name");
            LottieAnimationView animationView = effectViewHolder.animationView;
            HashMap<String, String> appendImages = new HashMap();
            String bg_url = this.items.get(index).get("bg_url");
            String thumb_img = this.items.get(index).get("thumb_img");
            // An empty thumb_img clears the image view, so a recycled holder shows no earlier
            // picture.
            if (!thumb_img.equals("")) {
                effectViewHolder.backgroundImage.setVisibility(View.VISIBLE);

                l request = c.f.a.b_2.b(getApplicationContext()).c();
                request.F = thumb_img;
                request.L = true;
                request.a(effectViewHolder.backgroundImage);
            } else {
                effectViewHolder.backgroundImage.setImageDrawable(null);
            }
            effectViewHolder.frameName.setText("" + name);

            String new_tag = items.get(index).get("isnew");
            String pro_tag = items.get(index).get("ispro");
            String isposition = items.get(index).get("is_position");
            // The comparisons are exact and case sensitive. JSON true and the string "true" both
            // become "true" in loadJson and show the badge, while "True" or a missing key hides
            // it.
            if(new_tag.equals("true")){
                effectViewHolder.newBadge.setVisibility(View.VISIBLE);
            }else{
                effectViewHolder.newBadge.setVisibility(View.GONE);
            }
            // The pro badge shows only for pro items while billing.isPro() is false. Both badges
            // are set to VISIBLE or GONE on every bind because holders are reused for other items.
            if(pro_tag.equals("true") && !billing.isPro()){
                effectViewHolder.proBadge.setVisibility(View.VISIBLE);
            }else{
                effectViewHolder.proBadge.setVisibility(View.GONE);
            }

            Animation upToBottom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_to_bottom);

            // The up_to_bottom animation is loaded and started on every bind, so a card that
            // scrolls back into view animates again.
            effectViewHolder.backgroundImage.startAnimation(upToBottom);

            effectViewHolder.animationView.a(true);

            effectViewHolder.cardView.setOnClickListener(new EffectItemClickListener(this, effectViewHolder));
        }

        @Override
        public RecyclerView.x b(ViewGroup parent, int viewType) {
            Log.d(logTag, "Rv_Child_Active.." + viewType);
            // Inflating with the parent but without attaching gives the card the parent's layout
            // parameters and leaves attaching it to RecyclerView.
            return new EffectViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.effect_list_adapter, parent, false));
        }

        public class EffectViewHolder extends RecyclerView.x {
            public CardView cardView;
            public LottieAnimationView animationView;
            public TextView frameName, newBadge, proBadge;
            public ImageView backgroundImage;

            public EffectViewHolder(View itemView) {
                // Views are looked up once per holder here, so binding reuses these references
                // instead of searching the row again.
                super(itemView);
                this.animationView = itemView.findViewById(R.id.ll_lottieanim);
                this.cardView = itemView.findViewById(R.id.cv_card);
                this.frameName = itemView.findViewById(R.id.tv_frame);
                this.newBadge = itemView.findViewById(R.id.tv_new);
                this.proBadge = itemView.findViewById(R.id.tv_pro);
                this.backgroundImage = itemView.findViewById(R.id.iv_bg_temp);

                LottieAnimationView animationView = this.animationView;
                HashMap<String, String> appendImages = new HashMap();
            }
        }
    }

    public boolean hasPermissions(Context context, String... permissions) {
        // Below API 23, or with a null context or array, nothing is checked and the method returns
        // true; an empty array also returns true. Otherwise it returns false at the first
        // permission that b.i.b.a_2.a reports as not PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (b.i.b.a_2.a(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public String readAssetJson() {
        String json = null;
        try {
            // The file name is assetName plus .json; for example, Neon becomes Neon.json in the
            // app's assets.
            InputStream is = getApplicationContext().getAssets().open(assetName + ".json");

            // The buffer is sized from available() and filled by one read, so the whole file is
            // expected in that single call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // Decodes the bytes as UTF-8. On an IOException from open, read or close, the method
            // returns null, which loadJson treats as an empty list.
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        return json;
    }

    public void loadJson() {
        JSONArray obj_item;

        try {
            String json = readAssetJson();
            // A missing asset leaves the list empty.
            if (json == null) {
                return;
            }
            JSONObject obj = new JSONObject(json);
            // A missing Effects_list key throws JSONException, which is caught below, so nothing
            // is added.
            obj_item = obj.getJSONArray("Effects_list");

            Log.d("jsonArray", "" + obj_item);
            for (int i = 0; i < obj_item.length(); i++) {
                JSONObject objectInArray = obj_item.getJSONObject(i);
                // get throws for a missing key, so Effect_name, edittext1, edittext12 and
                // edittext13 are required. A failing entry stops the loop there, and the entries
                // already appended stay in effectList. Prefixing with an empty string turns any
                // JSON value into text, for example 12 into "12" and true into "true".
                String Effect_name = "" + objectInArray.get("Effect_name");
                String edittext1 = "" + objectInArray.get("edittext1");
                // The value of edittext12 goes into edittext2 and is stored back under edittext12,
                // so the map keys match the JSON keys.
                String edittext2 = "" + objectInArray.get("edittext12");
                String edittext3 = "" + objectInArray.get("edittext13");
                String edittext4 = "";

                // Optional keys default to an empty string, so every map has the same twenty-one
                // keys and the adapter can call equals on any of them.
                String pro_tag = "",
                        new_tag = "",
                        position = "",
                        bg_url = "",
                        thumb_img = "",
                        color1 = "",
                        color2 = "",
                        color_shape = "",
                        scale = "",
                        x_position = "",
                        y_position = "",
                        opacity = "",
                        Changetext1 = "",
                        Changetext2 = "",
                        Changetext3 = "",
                        Changetext4 = "";

                if(objectInArray.has("edittext14")){
                    edittext4 = "" + objectInArray.get("edittext14");
                }

                if(objectInArray.has("ispro")){
                    pro_tag = "" + objectInArray.get("ispro");
                }

                if(objectInArray.has("isnew")){
                    new_tag = "" + objectInArray.get("isnew");
                }

                if(objectInArray.has("is_position")){
                    position = "" + objectInArray.get("is_position");
                }



                if(objectInArray.has("bg_url")){
                    bg_url = "" + objectInArray.get("bg_url");
                }

                if(objectInArray.has("thumb_img")){
                    thumb_img = "" + objectInArray.get("thumb_img");
                }

                if(objectInArray.has("color1")){
                    color1 = "" + objectInArray.get("color1");
                }

                if(objectInArray.has("color2")){
                    color2 = "" + objectInArray.get("color2");
                }

                if(objectInArray.has("color_shape")){
                    color_shape = "" + objectInArray.get("color_shape");
                }

                if(objectInArray.has("Scale")){
                    scale = "" + objectInArray.get("Scale");
                }

                if(objectInArray.has("X_position")){
                    x_position = "" + objectInArray.get("X_position");
                }

                if(objectInArray.has("Y_position")){
                    y_position = "" + objectInArray.get("Y_position");
                }

                if(objectInArray.has("Opacity")){
                    opacity = "" + objectInArray.get("Opacity");
                }

                if(objectInArray.has("Changetext1")){
                    Changetext1 = "" + objectInArray.get("Changetext1");
                }

                if(objectInArray.has("Changetext2")){
                    Changetext2 = "" + objectInArray.get("Changetext2");
                }

                if(objectInArray.has("Changetext3")){
                    Changetext3 = "" + objectInArray.get("Changetext3");
                }

                if(objectInArray.has("Changetext4")){
                    Changetext4 = "" + objectInArray.get("Changetext4");
                }

                HashMap<String, String> map = new HashMap();
                map.put("Effect_name", "" + Effect_name);
                map.put("edittext1", "" + edittext1);
                map.put("edittext12", "" + edittext2);
                map.put("edittext13", "" + edittext3);
                map.put("edittext14", "" + edittext4);
                map.put("isnew", "" + new_tag);
                map.put("ispro", "" + pro_tag);
                map.put("is_position", "" + position);
                map.put("bg_url", "" + bg_url);
                map.put("thumb_img", "" + thumb_img);
                map.put("color1", "" + color1);
                map.put("color2", "" + color2);
                map.put("color_shape", "" + color_shape);
                map.put("Scale", "" + scale);
                map.put("X_position", "" + x_position);
                map.put("Y_position", "" + y_position);
                map.put("Opacity", "" + opacity);
                map.put("Changetext1", "" + Changetext1);
                map.put("Changetext2", "" + Changetext2);
                map.put("Changetext3", "" + Changetext3);
                map.put("Changetext4", "" + Changetext4);
                // One map is appended per entry in array order, so grid row i shows entry i of
                // Effects_list.
                this.effectList.add(map);
            }

            // This line is reached only when every entry parsed; a JSONException jumps past it to
            // the catch.
            this.effectsAdapter.b();

            Log.d("obj_json", "" + obj_item);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    public void a(B result, List<D> list) {

    }
}
