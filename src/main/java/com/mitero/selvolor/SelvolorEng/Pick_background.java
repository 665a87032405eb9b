/*
 * Lets the user choose a background for EditActivity from four sources: images in the
 * "Backgrounds" asset folder, GIFs named by the public fields of IntroResources and loaded as raw
 * resources, photos fetched from the pixabay.com API by page and category, and a cropped photo
 * returned to onActivityResult. onCreate builds the views and fills the lists. It hands each list
 * object to its adapter, then starts the first search and, unless adManager.isPro() is true, the
 * ad requests. The adapters are inner classes that read the activity's lists and fields directly,
 * and their click listeners receive the adapter and the holder. Both a(Vg) and a successful crop
 * store their choice in AppConstants.backgroundSource and backgroundType and finish. When
 * isEditMode is not "true", they also start EditActivity with the same value in the "bg_img"
 * extra.
 */
package com.mitero.selvolor.SelvolorEng;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.intro.IntroResources;
import app.api.ApiClients;
import app.api.ImageSearchApi;
import app.common.AppConstants;
import app.common.BaseActivity;
import app.common.MessageHelper;
import app.common.ProPrefs;
import app.common.ValueHolder;
import app.selvolor.ui.BackgroundGridLayoutManager;
import app.selvolor.ui.BackgroundScrollListener;
import app.selvolor.ui.CropClickListener;
import app.selvolor.ui.GifItemClickListener;
import app.selvolor.ui.TextureItemClickListener;
import app.selvolor.ui.CategoryChipClickListener;
import app.selvolor.ui.PixabayImageCallback;
import app.selvolor.ui.ShowBackgroundBannerCallback;
import app.selvolor.ui.VideoCategoryClickListener;
import app.selvolor.ui.WebImageClickListener;

import c.f.a.c.b.r;
import c.f.a.l;
import c.l.b.a.a.h_2;
import app.player.control.Kca;
import app.player.control.Vg;
import app.player.control.Yg;

import com.mitero.selvolor.R;
import com.mitero.selvolor.intro_typo.EditActivity;
import com.google.android.gms.ads.AdView;
import com.plumillonforge.android.chipview.ChipView;
import com.theartofdev.edmodo.cropper.CropImageView;

import g.H;
import g.U;

import j.w;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Pick_background extends BaseActivity implements c.l.b.a.a.h.c_2 {

    public RecyclerView textureRecyclerView, gifRecyclerView, imageRecyclerView, videoRecyclerView;
    public LinearLayoutManager gifLayoutManager, textureLayoutManager, videoLayoutManager;
    public GridLayoutManager imageGridLayoutManager;
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;
    /**
     * Each entry is a string map. gifList uses the keys "gifname" and "ispro", backgroundList uses
     * "img_path" and "ispro", and ImageAdapter reads "webformatURL" from imageList maps. onCreate
     * passes these same list objects to the adapters, so whatever is added here is what the
     * adapters count and bind.
     */
    public ArrayList<HashMap<String, String>> gifList = new ArrayList<>(), backgroundList = new ArrayList<>(), imageList = new ArrayList<>();
    public ProPrefs adManager;
    public MessageHelper connectionChecker;
    public TextureAdapter textureAdapter;
    public GifAdapter gifAdapter;
    public ImageAdapter imageAdapter;
    public CategoryAdapter categoryAdapter;
    public ProgressBar progressBar;

    public AdView adView;
    public LinearLayout videoLayout, noInternetLayout;
    public ImageView addPhotoButton;
    public ChipView chipView;

    /**
     * Starts at 1, matching the page "1" that onCreate requests first.
     */
    public int pageNumber = 1;
    public boolean canLoadMore = true;

    /**
     * ImageAdapter.b(ViewGroup, int) inflates adapter_load for this type and imgbg_adapter for any
     * other type. ImageAdapter.b(int) reports imageViewType for every position.
     */
    public int loadingViewType = 1;
    public int imageViewType = 2;
    /**
     * a(Vg) reads gifList at this index to decide which GIF was picked. The index is 0 until it is
     * changed.
     */
    public int selectedIndex = 0;
    public String currentCategory = "Background";

    /**
     * Stays "" unless the launching intent carries an "isedit" extra. Only the exact string "true"
     * makes a pick store its result and finish without starting EditActivity.
     */
    public String isEditMode = "";
    public c.l.b.a.a.h.b_2 rewardedAd;
    public String logTag = "Pick_background";

    public h_2 interstitialAd;

    public List<c.o.a.a.a_2> chipList = new ArrayList<>();
    public ArrayList<String> categoryNames = new ArrayList<>();
    /**
     * Static access to canLoadMore for code that holds only an activity reference, such as the
     * listener classes that receive this activity.
     */
    public static boolean getCanLoadMore(Pick_background activity) {
        return activity.canLoadMore;
    }

    /**
     * Stores the flag and returns the same value, so a caller can assign and test in one
     * expression.
     */
    public static boolean setCanLoadMore(Pick_background activity, boolean value) {
        activity.canLoadMore = value;
        return value;
    }


    /**
     * D, I, J, M, m, n and c(int) override interface methods with empty bodies; only a(Vg) acts.
     */
    @Override
    public void D() {
    }

    @Override
    public void I() {
    }

    @Override
    public void J() {
    }

    @Override
    public void M() {
    }

    @Override
    public void a(Vg rewardItem) {
        Uri path =  Uri.parse("android.resource://com.mitero.selvolor/raw/"+ this.gifList.get(this.selectedIndex).get("gifname"));
        if (!isEditMode.equals("true")) {
            AppConstants.backgroundSource = "" + path;
            AppConstants.backgroundType = "gif";
            finish();
            Intent intent = new Intent(getApplicationContext(), EditActivity.class);
            intent.putExtra("bg_img", "" + path);
            intent.putExtra("bg_type", "gif");
            startActivity(intent);
        } else {
            AppConstants.backgroundSource = "" + path;
            AppConstants.backgroundType = "gif";
            finish();
        }
    }

    @Override
    public void c(int errorCode) {
    }

    /**
     * Lists the entries in the asset folder and stores each one as "folder/name". For
     * "Backgrounds" and an entry "a.jpg", the stored path is "Backgrounds/a.jpg", which
     * TextureAdapter later decodes with loadBitmapFromAssets. If listing the folder throws
     * IOException, the stack trace is printed and whatever maps were added before it stay in the
     * list.
     */
    public void loadAssetImages(Context context, String folder) {
        ArrayList<String> pathList = new ArrayList<>();
        try {
            AssetManager assetManager = context.getAssets();
            String[] fileNames = assetManager.list(folder);
            Log.d("gradientssize", "" + fileNames.length);
            for (int i = 0; i < fileNames.length; i++) {
                String fileName = fileNames[i];
                pathList.add(folder + File.separator + fileName);
                Log.e("pathList gardient", folder + File.separator + fileName);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("img_path", folder + File.separator + fileName);
                // The flag follows the listing index, not the final position. Indices 0 to 10 get
                // "no" and index 11 onward get "yes", so the first 11 entries are free.
                hashMap.put("ispro", (i > 10) ? "yes" : "no");
                this.backgroundList.add(hashMap);
                // The whole list is reshuffled after every addition, so the displayed order does
                // not follow the asset listing order.
                Collections.shuffle(this.backgroundList);
            }
            // textureAdapter must already exist here; onCreate creates it before calling this
            // method, and without it this line throws NullPointerException.
            this.textureAdapter.a.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void m() {
    }

    @Override
    public void n() {
    }

    /**
     * super is called before anything else. The crop result is read from the
     * "CROP_IMAGE_EXTRA_RESULT" extra only when data is non-null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CropImageView.a_2 result = null;
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 203 is handled. RESULT_OK takes result.b as the chosen image, and
        // result code 204 shows result.c in a toast. The stored backgroundType is "URI", while the
        // bg_type extra sent to EditActivity is "img_path".
        if (requestCode == 203) {
            if (data != null)
                result = (c.p.a.a.e_2) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            if (resultCode == RESULT_OK) {
                if (!this.isEditMode.equals("true")) {
                    AppConstants.backgroundSource = "" + result.b;
                    AppConstants.backgroundType = "URI";
                    finish();
                    Intent intent = new Intent(getApplicationContext(), EditActivity.class);
                    intent.putExtra("bg_img", "" + result.b);
                    intent.putExtra("bg_type", "img_path");
                    startActivity(intent);
                } else {
                    AppConstants.backgroundSource = "" + result.b;
                    AppConstants.backgroundType = "URI";
                    finish();
                }
            } else if (resultCode == 204) {
                Toast.makeText(this, "Cropping failed: " + result.c, Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pick_background);

        // The three linear managers get their orientation through j(...) below: HORIZONTAL for the
        // GIF, texture and category strips.
        this.gifLayoutManager = new LinearLayoutManager(getApplicationContext());
        this.textureLayoutManager = new LinearLayoutManager(getApplicationContext());
        this.videoLayoutManager = new LinearLayoutManager(getApplicationContext());
        this.imageGridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);

        this.gifRecyclerView = (RecyclerView) findViewById(R.id.rv_recyclerview);
        this.textureRecyclerView = (RecyclerView) findViewById(R.id.rv_recyclerview_bgs);
        this.imageRecyclerView = (RecyclerView) findViewById(R.id.rv_recyclerview_image);
        this.videoRecyclerView = (RecyclerView) findViewById(R.id.rv_recyclerview_video);
        this.adView = (AdView) findViewById(R.id.adView);
        this.videoLayout = (LinearLayout) findViewById(R.id.ll_video);
        this.addPhotoButton = (ImageView) findViewById(R.id.iv_addphoto);
        this.chipView = (ChipView) findViewById(R.id.cg_group);
        this.progressBar = (ProgressBar) findViewById(R.id.pb_progress);
        this.noInternetLayout = (LinearLayout) findViewById(R.id.ll_nointernet);

        this.gifLayoutManager.j(LinearLayoutManager.HORIZONTAL);
        this.textureLayoutManager.j(LinearLayoutManager.HORIZONTAL);
        this.videoLayoutManager.j(LinearLayoutManager.HORIZONTAL);
        this.imageGridLayoutManager.j(LinearLayoutManager.VERTICAL);
        this.adManager = new ProPrefs(this);
        this.connectionChecker = new MessageHelper(this);
        new ProgressDialog(this);
        // The adapters must exist before loadAssetImages and loadRawGifs run, because both methods
        // call into the adapters after filling the lists.
        this.categoryAdapter = new CategoryAdapter(this.categoryNames);
        if (getIntent().hasExtra("isedit"))
            this.isEditMode = getIntent().getStringExtra("isedit");
        this.gifAdapter = new GifAdapter(this.gifList);
        this.textureAdapter = new TextureAdapter(this.backgroundList);
        this.imageAdapter = new ImageAdapter(this.imageList);
        this.textureRecyclerView.setLayoutManager(this.textureLayoutManager);
        this.textureRecyclerView.setAdapter(this.textureAdapter);
        this.gifRecyclerView.setAdapter(this.gifAdapter);
        this.gifRecyclerView.setLayoutManager(this.gifLayoutManager);
        this.imageRecyclerView.setNestedScrollingEnabled(true);
        this.imageRecyclerView.setHasFixedSize(true);
        // This instance, with 3 columns and this activity passed in, is the one imageRecyclerView
        // uses. It overwrites the grid manager assigned to the field earlier.
        this.imageGridLayoutManager = new BackgroundGridLayoutManager(this, getApplicationContext(), 3);
        this.imageRecyclerView.setLayoutManager(this.imageGridLayoutManager);
        this.imageRecyclerView.setAdapter(this.imageAdapter);
        this.videoRecyclerView.setAdapter(this.categoryAdapter);
        this.videoRecyclerView.setLayoutManager(this.videoLayoutManager);

        // These 19 labels become the chips and, through populateCategoryChips, the cards in
        // videoLayout. The first label, "Background", equals the initial currentCategory, which
        // the first search uses.
        chipList.add(new ValueHolder("Background"));
        chipList.add(new ValueHolder("Tech"));
        chipList.add(new ValueHolder("Events"));
        chipList.add(new ValueHolder("City"));
        chipList.add(new ValueHolder("Health"));
        chipList.add(new ValueHolder("Nature"));
        chipList.add(new ValueHolder("Tunnel"));
        chipList.add(new ValueHolder("Bussiness"));
        chipList.add(new ValueHolder("Sports"));
        chipList.add(new ValueHolder("Birthday"));
        chipList.add(new ValueHolder("Fashion"));
        chipList.add(new ValueHolder("Education"));
        chipList.add(new ValueHolder("Sky"));
        chipList.add(new ValueHolder("Energy"));
        chipList.add(new ValueHolder("Texture"));
        chipList.add(new ValueHolder("christmas"));
        chipList.add(new ValueHolder("Flare"));
        chipList.add(new ValueHolder("Game"));
        chipList.add(new ValueHolder("Black"));

        this.chipView.setChipList(this.chipList);

        // These 12 names feed CategoryAdapter. Only City, Sky, Flames and Nature get a dedicated
        // drawable there.
        categoryNames.add("City");
        categoryNames.add("Sky");
        categoryNames.add("Flames");
        categoryNames.add("Nature");
        categoryNames.add("Fitness");
        categoryNames.add("Fashion");
        categoryNames.add("Flare");
        categoryNames.add("Education");
        categoryNames.add("Background");
        categoryNames.add("Tunnel");
        categoryNames.add("Sports");
        categoryNames.add("Energy");
        // Called only after the list is filled, so the adapter sees all 12 names.
        categoryAdapter.a.a();
        // Builds cards from chipList, not from categoryNames, and must run after chipList is
        // filled above.
        populateCategoryChips();
        loadRawGifs();

        ///Loading of Ad
        interstitialAd = new h_2(getApplicationContext());
        // The interstitial object is created even for pro users, but its load request is made only
        // in the non-pro branch below.
        interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        this.chipView.setOnChipClickListener(new CategoryChipClickListener(this));
        this.addPhotoButton.setOnClickListener(new CropClickListener(this));
        // Runs after textureAdapter is set, which loadAssetImages needs at its end.
        loadAssetImages(getApplicationContext(), "Backgrounds");
        // Exactly one of noInternetLayout and imageRecyclerView is left visible. The first request
        // fetches page "1" of currentCategory only when connected.
        if (this.connectionChecker.isNetworkAvailable()) {
            this.noInternetLayout.setVisibility(View.GONE);
            this.imageRecyclerView.setVisibility(View.VISIBLE);
            fetchPixabayImages("1", this.currentCategory);
        } else {
            this.noInternetLayout.setVisibility(View.VISIBLE);
            this.imageRecyclerView.setVisibility(View.GONE);
            this.connectionChecker.showSnackbar("No internet connection");
        }
        // When adManager.isPro() returns true, the banner is hidden and neither the rewarded nor the
        // interstitial request is made.
        if (this.adManager.isPro()) {
            this.adView.setVisibility(View.GONE);
        } else {
            c.l.b.a.a.d_2 adRequest = new c.l.b.a.a.d_2.a_2().a();
            this.adView.a(adRequest);
            this.adView.setAdListener(new ShowBackgroundBannerCallback(this));


            // The casts require the returned object to be a Yg; any other type throws
            // ClassCastException. This activity is passed in as well and implements
            // c.l.b.a.a.h.c_2, whose methods are overridden above.
            this.rewardedAd = Kca.a().a(this);
            ((Yg) this.rewardedAd).a(this);
            ((Yg) this.rewardedAd).a("YOUR_REWARDED_AD_UNIT_ID", new c.l.b.a.a.d_2.a_2().a());
            c.l.b.a.a.d_2 interstitialRequest = new c.l.b.a.a.d_2.a_2().a();
            interstitialAd.a.a(interstitialRequest.a);


        }
        // The scroll listener is attached whatever the network and pro state, and it receives this
        // activity.
        this.imageRecyclerView.a(new BackgroundScrollListener(this));
    }

    /**
     * Reads the public fields of IntroResources by reflection and uses each field name as a raw
     * resource name. A field named "consumer_x" is skipped, and every other field becomes an entry
     * with ispro "yes". The adapter is called once, after the loop.
     */
    public void loadRawGifs() {
        Field[] fields = IntroResources.class.getFields();
        for (int i = 0; i < fields.length; i++) {
            Log.i("RawAsset: ", fields[i].getName());
            // raw resources whose names start with "consumer" are not backgrounds
            if (!fields[i].getName().startsWith("consumer")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("gifname", fields[i].getName());
                map.put("ispro", "yes");
                this.gifList.add(map);
            }

        }
        gifAdapter.a.a();
    }

    /**
     * Clearing videoLayout first means repeated calls replace the cards instead of adding
     * duplicates. Each chipList entry is cast to ValueHolder for its text, which holds because
     * onCreate adds only ValueHolder instances.
     */
    public void populateCategoryChips() {
        this.videoLayout.removeAllViews();
        for (int i = 0; i < this.chipList.size(); i++) {
            // The card layout is inflated with a null root, so the layout parameters of its XML
            // root are not applied. That is why new LinearLayout parameters are set on cardView
            // below.
            View view = ((LayoutInflater) getApplicationContext().getSystemService("layout_inflater")).inflate(R.layout.cardview_dyna, null);
            // The margin and the padding below are raw pixels, not dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 10;
            TextView textView = view.findViewById(R.id.tv_textview);
            CardView cardView = view.findViewById(R.id.cv_card);
            // The font asset is loaded again on every iteration, once per chip.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/DISTGRG_.ttf");
            textView.setTypeface(typeface);
            textView.setText(((ValueHolder) this.chipList.get(i)).text);
            textView.setPadding(20, 50, 20, 50);
            cardView.setLayoutParams(layoutParams);
            this.videoLayout.addView(view);
        }
    }

    /**
     * Throws IOException if assetPath does not exist. decodeStream returns null when the data
     * cannot be decoded. The asset stream is closed after decoding.
     */
    public Bitmap loadBitmapFromAssets(String assetPath) throws IOException {
        AssetManager assetManager = getAssets();
        try (InputStream in = assetManager.open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * A client is built with 40 and 60 second durations on every call. It is attached only when
     * ApiClients.primaryClient is still null, so only the first call's client is used, and later
     * calls reuse the shared static client. page is a string, as onCreate's "1" shows. The request
     * is asynchronous, and PixabayImageCallback receives this activity to handle the reply.
     */
    public void fetchPixabayImages(String page, String category) {
        H.a_2 builder = new H().b();
        builder.a(40L, TimeUnit.SECONDS);
        builder.b(60L, TimeUnit.SECONDS);
        builder.c(60L, TimeUnit.SECONDS);
        H okHttpClient = builder.a();
        if (ApiClients.primaryClient == null) {
            w.a_2 retrofit =  new w.a_2();
            retrofit.a("https://pixabay.com/api/");
            retrofit.a(okHttpClient);
            retrofit.a(j.a.a.a_2.a());
            ApiClients.primaryClient  = retrofit.a();
        }
        ImageSearchApi imageSearchApi = ApiClients.primaryClient.a(ImageSearchApi.class);
        // The progress bar is shown before the request is sent; this method does not hide it.
        this.progressBar.setVisibility(View.VISIBLE);
        j.b_2<U> call = imageSearchApi.searchPhotos(page, category);
        Log.d("Fontsresponseparm", "" + call.m());
        call.a(new PixabayImageCallback(this));
    }

    /**
     * Binds gifList entries to horizontal cards; the item count is the size of the shared list.
     */
    public class GifAdapter extends RecyclerView.a_2 {
        public final Pick_background owner = Pick_background.this;
        public ArrayList<HashMap<String, String>> gifs;

        public GifAdapter(ArrayList<HashMap<String, String>> items) {
            this.gifs = items;
        }

        @Override
        public int a() {
            Log.d("arrdearablesi", "" + this.gifs.size());
            return this.gifs.size();
        }

        @Override
        public void b(RecyclerView.x holder, int position) {
            GifHolder gifHolder = (GifHolder) holder;
            String gifName = gifs.get(position).get("gifname");
            // Every map added by loadRawGifs sets ispro to "yes", so this value is never null for
            // those entries.
            String ispro = gifs.get(position).get("ispro");
            if (ispro.equals("yes"))
                gifHolder.proLabel.setVisibility(View.GONE);
            else
                gifHolder.proLabel.setVisibility(View.GONE);
            // This is the same URI that a(Vg) builds, so the shown GIF and the picked GIF point at
            // the same raw resource.
            Uri path =  Uri.parse("android.resource://com.mitero.selvolor/raw/"+ gifName);
            Log.d("gif_pathadapter", "" + ispro);
            l requestBuilder = c.f.a.b_2.a(Pick_background.this).c();
            // set the raw resource as the model to load
            requestBuilder.F = (path);
            requestBuilder.L = true;
            requestBuilder.a(new c.f.a.g.f_2().a(r.a)).a(new c.f.a.g.a.d_2(gifHolder.gifView));
            Log.d("holderitem", "" + gifHolder.g);
            // A new listener is created on each bind and given this adapter and the holder, so the
            // listener sees the holder's current state.
            gifHolder.gifView.setOnClickListener(new GifItemClickListener(this, gifHolder));
        }

        @Override
        public RecyclerView.x b(ViewGroup parent, int viewType) {
            Log.d("holderitemviewType", "" + viewType);
            // Inflating against the parent without attaching lets the item use layout parameters
            // suited to the RecyclerView, which adds the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gif_adapter, parent, false);
            return new GifHolder(view);
        }

        public class GifHolder extends RecyclerView.x {
            public ImageView gifView;

            public TextView proLabel;

            public GifHolder(View view) {
                super(view);
                this.gifView = (ImageView) view.findViewById(R.id.iv_gif);
                this.proLabel = (TextView) view.findViewById(R.id.tv_pro);
            }
        }
    }


    /**
     * Decodes each background from assets when it is bound; currentBitmap holds the bitmap decoded
     * last.
     */
    public class TextureAdapter extends RecyclerView.a_2 {
        public final Pick_background owner = Pick_background.this;
        public ArrayList<HashMap<String, String>> backgrounds;

        public Bitmap currentBitmap;

        public TextureAdapter(ArrayList<HashMap<String, String>> items) {
            this.backgrounds = items;
        }

        @Override
        public int a() {
            Log.d("arrdearablesi", "" + this.backgrounds.size());
            return this.backgrounds.size();
        }

        @Override
        public void b(RecyclerView.x holder, int position) {
            TextureHolder textureHolder = (TextureHolder) holder;
            try {
                // Decoding runs on every bind, on the calling thread, using the "img_path" stored
                // by loadAssetImages. A null from decodeStream clears the ImageView.
                this.currentBitmap = loadBitmapFromAssets(this.backgrounds.get(position).get("img_path"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            textureHolder.textureView.setImageBitmap(this.currentBitmap);
            Log.d("holderitem", "" + textureHolder.g);
            textureHolder.textureView.setOnClickListener(new TextureItemClickListener(this, textureHolder));
        }

        public class TextureHolder extends RecyclerView.x {
            public ImageView textureView;

            public TextureHolder(View view) {
                super(view);
                this.textureView = (ImageView) view.findViewById(R.id.iv_texture);
            }
        }

        @Override
        public RecyclerView.x b(ViewGroup parent, int viewType) {
            Log.d("holderitemviewType", "" + viewType);
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.texture_adapter_pickpage, parent, false);
            return new TextureHolder(view);
        }
    }

    /**
     * Shows the web images in the 3-column grid, loading each one from its "webformatURL" value.
     */
    public class ImageAdapter extends RecyclerView.a_2 {
        public final Pick_background owner = Pick_background.this;
        public ArrayList<HashMap<String, String>> images;

        public ImageAdapter(ArrayList<HashMap<String, String>> items) {
            this.images = items;
        }

        @Override
        public int a() {
            Log.d("arrdearablesi", "" + this.images.size());
            return this.images.size();
        }


        @Override
        public int b(int position) {
            imageList.size();
            // every item is shown as an image
            return imageViewType;
        }

        @Override
        public void b(RecyclerView.x holder, final int position) {
            ImageHolder imageHolder = (ImageHolder) holder;
            try {
                String path = this.images.get(position).get("webformatURL");
                Log.d("pixyy", "" + path);
                c.f.a.b_2.b(Pick_background.this.getApplicationContext()).a(path).a(imageHolder.imageView);
                imageHolder.imageView.setOnClickListener(new WebImageClickListener(this, imageHolder));
            } catch (Exception exception) {}

        }

        public class ImageHolder extends RecyclerView.x {
            public ImageView imageView;

            public ImageHolder(View view) {
                super(view);
                this.imageView = (ImageView) view.findViewById(R.id.iv_gif);
                TextView proLabel = (TextView) view.findViewById(R.id.tv_pro);
            }
        }

        /**
         * Both layouts are wrapped in ImageHolder, which looks up iv_gif and tv_pro in whichever
         * layout was inflated.
         */
        @Override
        public RecyclerView.x b(ViewGroup parent, int viewType) {
            Log.d("holderitemviewType", "" + viewType);
            if (viewType == loadingViewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_load, parent, false);

                return new ImageHolder(view);

            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.imgbg_adapter, parent, false);
                return new ImageHolder(view);
            }
        }
    }


    /**
     * Shows categoryNames as cards in videoRecyclerView, using the cardview_dyna layout that
     * populateCategoryChips also inflates.
     */
    public class CategoryAdapter extends RecyclerView.a_2 {
        public final Pick_background owner = Pick_background.this;
        public ArrayList<String> categories;


        public CategoryAdapter(ArrayList<String> items) {
            this.categories = items;
        }

        @Override
        public int a() {
            Log.d("ARRAY_VIDEOS", "" + this.categories.size());
            return this.categories.size();
        }

        @Override
        public void b(RecyclerView.x holder, int position) {
            CategoryHolder categoryHolder = (CategoryHolder) holder;
            String category = this.categories.get(position);
            categoryHolder.titleView.setText(category);
            // Names other than these four leave backgroundLayout with the background set by the
            // layout.
            if (category.equals("City"))
                categoryHolder.backgroundLayout.setBackground(getResources().getDrawable(R.drawable.ic_city));
            else if (category.equals("Sky"))
                categoryHolder.backgroundLayout.setBackground(getResources().getDrawable(R.drawable.ic_sky));
            else if (category.equals("Flames"))
                categoryHolder.backgroundLayout.setBackground(getResources().getDrawable(R.drawable.ic_flames));
            else if (category.equals("Nature"))
                categoryHolder.backgroundLayout.setBackground(getResources().getDrawable(R.drawable.ic_nature));
            // The click listener receives this adapter and the holder, so it can read the bound
            // title from the holder.
            categoryHolder.cardView.setOnClickListener(new VideoCategoryClickListener(this, categoryHolder));
        }

        public class CategoryHolder extends RecyclerView.x {
            public CardView cardView;

            public LinearLayout backgroundLayout;

            public TextView titleView;

            public CategoryHolder(View view) {
                super(view);
                this.titleView = (TextView) view.findViewById(R.id.tv_textview);
                this.cardView = (CardView) view.findViewById(R.id.cv_card);
                this.backgroundLayout = (LinearLayout) view.findViewById(R.id.ll_layvideo);
            }
        }

        @Override
        public RecyclerView.x b(ViewGroup parent, int viewType) {
            Log.d(logTag, "Rv_Child_Active.." + viewType);
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_dyna, parent, false);
            return new CategoryHolder(view);
        }
    }
}
