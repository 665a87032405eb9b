/*
 * Home screen showing a two-column grid of categories read from the Categories.json asset, above
 * the bundled intro clip played with hidden controls. onCreate binds the adapter to the shared
 * categories list before loadCategories fills it, then shows a snackbar when no network is
 * reported. adController is rebuilt by initAds, which registers HomeBillingListener on the final
 * instance. openPortal sends a view request carrying Custom Tabs extras. The video position
 * survives pause and resume through savedPosition.
 */
package com.mitero.selvolor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.d.a.c_2;

import c.b.a.a.B;
import c.b.a.a.D;
import c.b.a.a.E;
import c.b.a.a.g_2;
import c.f.a.b_2;
import app.common.ProPrefs;
import app.common.MessageHelper;
import app.common.BaseActivity;
import app.intro.HomeVideoPreparedListener;
import app.intro.HomeVideoCompletionListener;
import app.intro.HomeBillingListener;
import app.intro.HomeCategoryClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePage extends BaseActivity implements E {

    public g_2 adController;

    public ProPrefs subscriptionHelper;

    public MessageHelper connectionHelper;

    public MediaController mediaController;

    public VideoView videoView;

    public int savedPosition;

    public RecyclerView categoriesRecycler;

    public CategoryAdapter categoryAdapter;

    public GridLayoutManager gridLayoutManager;

    /**
     * Shared with CategoryAdapter by reference. Items added here are exactly what the adapter
     * counts and binds.
     */
    public ArrayList<HashMap<String, String>> categories = new ArrayList<> ( );

    public String TAG = HomePage.class.getSimpleName();


    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_home_page);

        connectionHelper = new MessageHelper(this);

        subscriptionHelper = new ProPrefs(this);

        categoriesRecycler = findViewById(R.id.rv_categories);

        categoryAdapter = new CategoryAdapter(categories);

        // Span count 2: positions 0 and 1 share the first row, positions 2 and 3 the second, and
        // so on.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        categoriesRecycler.setLayoutManager(gridLayoutManager);
        categoriesRecycler.setAdapter(categoryAdapter);

        g_2.a_2 clientBuilder = g_2.a ( getApplicationContext () );
        clientBuilder.d = true;
        clientBuilder.e = this;
        adController = clientBuilder.a ();

        initAds();

        // Runs after setAdapter, so the adapter already holds this list when rows are appended.
        loadCategories();

        if (!connectionHelper.isNetworkAvailable()) {
            connectionHelper.showSnackbar("No internet connection");
        }
        videoView = (VideoView)findViewById(R.id.v_video);
        Uri vidUri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.intro);
        mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        videoView.setVideoURI(vidUri);
        videoView.requestFocus();
        videoView.start();

        videoView.setOnPreparedListener(new HomeVideoPreparedListener(this));
        mediaController.setVisibility(View.GONE);
        videoView.setOnCompletionListener(new HomeVideoCompletionListener(this));

    }

    public void initAds ( ) {

        g_2.a_2 clientBuilder = g_2.a ( getApplicationContext () );
        clientBuilder.d = true;
        clientBuilder.e = this;
        adController = clientBuilder.a ();

        adController.a(new HomeBillingListener(this));
    }

    /**
     * Packs Custom Tabs extras into an ACTION_VIEW intent: a session key with a null binder, a
     * toolbar color read from colorAccent, and an instant-apps flag. The intent is then pinned to
     * one browser package and given the portal address before it is handed off with its bundle.
     * Any exception is caught, and only its message is logged.
     */
    public final void openPortal()
    {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            final Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", b.i.b.a_2.a(getApplicationContext(), R.color.colorAccent));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            c_2 customTabsIntent = new c_2(intent, null);
            customTabsIntent.a.setPackage("com.android.chrome");
            customTabsIntent.a.setData(Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
            b.i.b.a_2.a(this,customTabsIntent.a, customTabsIntent.b);
        }catch(Exception e)
        {
            Log.d(TAG, "openPortal: "+e.getMessage());
        }
    }

    /**
     * Expects {"Category_list": [...]}, where each element has Categoryname, thumb_img, id and
     * Name. Every value is turned into a string with "" +, so a numeric id 7 becomes "7".
     * JSONObject.get throws on a missing key: if the third element lacks id, the first two stay
     * added and the rest are dropped.
     */
    public void loadCategories(){

        try {
            JSONObject obj = new JSONObject(readCategoriesJson());
            JSONArray jsonArray = obj.getJSONArray("Category_list");
            Log.d("jsonArray", "" + jsonArray);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jObj = jsonArray.getJSONObject(i);
                String categoryName = "" + jObj.get("Categoryname");
                String myCategory_Thumb = "" + jObj.get("thumb_img");
                String myCategory_id = "" + jObj.get("id");
                String myCategory_Name = "" + jObj.get("Name");

                HashMap<String, String> maplist = new HashMap<>();
                maplist.put("Categoryname", "" + categoryName);
                maplist.put("thumb_img", "" + myCategory_Thumb);
                maplist.put("id", "" + myCategory_id);
                maplist.put("Name", "" + myCategory_Name);

                categories.add(maplist);
            }
            categoryAdapter.a.a();
            Log.d("obj_json", "" + jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static forwarder to the instance openPortal, for callers that hold a HomePage reference.
     */
    public static void openPortal ( HomePage homePage ) {
        homePage.openPortal();
    }

    /**
     * Static accessor for the current adController, which after onCreate is the instance built in
     * initAds.
     */
    public static g_2 getAdController ( HomePage homePage ) {
        return homePage.adController;
    }

    /**
     * Required by E. No action is taken.
     */
    @Override
    public void a ( B b, List<D> list ) {

    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause called");
        super.onPause();
        // The position is read before pausing so onResume can seek back to it. On the first
        // onResume the field is still 0.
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

    /**
     * Adapter over the list passed to its constructor. Rows are created by b(ViewGroup, int),
     * bound by b(x, int) and counted by a(). Each bound row gets a HomeCategoryClickListener
     * holding this adapter and that row's holder.
     */
    public class CategoryAdapter extends RecyclerView.a_2 {
        public final HomePage homePage = HomePage.this;

        public ArrayList<HashMap<String, String>> categories;

        @Override
        public void b(RecyclerView.x viewHolder, int i) {
            // The cast holds because the create method only returns CategoryViewHolder instances.
            CategoryViewHolder myHolder = (CategoryViewHolder) viewHolder;

            // Only the name and thumbnail are read for display. id and Name are stored in the map
            // but are not read in this method.
            String Categoryname = categories.get(i).get("Categoryname");
            String thumb_img = categories.get(i).get("thumb_img");

            myHolder.nameText.setText(Categoryname);
            b_2.b(getApplicationContext()).a(thumb_img).a(myHolder.thumbView);

            myHolder.cardView.setOnClickListener(new HomeCategoryClickListener(this, myHolder));

        }

        @Override
        public RecyclerView.x b(ViewGroup viewGroup, int i) {
            View view  = null;
            Log.d(TAG, "Rv_Child_Active.." + i);
            // attachToRoot is false, so the parent only supplies layout params. The view type i is
            // logged and otherwise ignored, because there is a single row layout.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.categories_adapter, viewGroup, false);
            return new CategoryAdapter.CategoryViewHolder ( view );
        }

        public CategoryAdapter(ArrayList<HashMap<String, String>> categories) {
            this.categories = categories;
        }

        @Override
        public int a() {
            return categories.size();
        }

        public class CategoryViewHolder extends RecyclerView.x{
            public TextView nameText;
            public ImageView thumbView;
            public CardView cardView;

            public CategoryViewHolder ( View view ) {
                super ( view );

                nameText = view.findViewById(R.id.tv_catname);
                thumbView = view.findViewById(R.id.iv_imgname);
                cardView = view.findViewById(R.id.cv_category);
            }
        }
    }

    /**
     * Sizes the buffer from available(), reads once and decodes the bytes as UTF-8. On IOException
     * it prints the stack trace and returns null.
     */
    public String readCategoriesJson() {
        String json = null;
        try {
            InputStream is = this.getApplicationContext().getAssets().open("Categories.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
