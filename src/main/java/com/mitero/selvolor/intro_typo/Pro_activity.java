/*
 * Shows the upgrade screen: an intro video from a raw resource plays in a loop while a horizontal
 * list of offers is shown, and the activity registers itself as the E callback of the g_2 object
 * it builds in onCreate. Results reach a(B, List<D>), which passes each D to handlePurchase.
 * handlePurchase reads the JSON in dd.c_4 and, for an entry whose "acknowledged" flag is false,
 * either hands work to the x object or reports an immediate B to the AcknowledgeListener held in
 * purchaseListener. onPause and onResume share playbackPosition so the video continues where it
 * stopped. showSuccessDialog builds a centered dialog, and SubscriptionAdapter binds each F entry
 * to a card.
 */
package com.mitero.selvolor.intro_typo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.BaseActivity;
import app.intro.handlers.AcknowledgeListener;
import app.intro.handlers.BuyClickListener;
import app.intro.handlers.CompletionLoopListener;
import app.intro.handlers.FinishClickListener;
import app.intro.handlers.PreparedLoopListener;
import app.intro.handlers.PurchaseQueryListener;
import app.intro.handlers.RestartClickListener;

import c.b.a.a.B;
import c.b.a.a.C;
import c.b.a.a.D;
import c.b.a.a.E;
import c.b.a.a.F;
import c.b.a.a.b_2;
import c.b.a.a.c_2;
import c.b.a.a.g_2;
import c.b.a.a.m;
import c.b.a.a.n;
import c.b.a.a.x;

import com.mitero.selvolor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class Pro_activity extends BaseActivity implements E {
    /**
     * Log tag for the lifecycle messages in onPause and onResume.
     */
    public String tag;
    public VideoView introVideo;
    public MediaController mediaController;
    public Dialog successDialog;
    public RecyclerView proRecyclerView;
    public SubscriptionAdapter adapter;
    /**
     * Assigned once in onCreate; the static getBillingClient gives code outside the class the same
     * instance.
     */
    public g_2 billingClient;
    public c_2 purchaseListener;
    public ImageView backButton;
    public LinearLayoutManager layoutManager;
    /**
     * Video position in milliseconds, saved in onPause and restored in onResume; it starts at 0,
     * so the onResume that follows onCreate seeks to the start.
     */
    public int playbackPosition;

    public Pro_activity() {
        new ArrayList<>();
        this.tag = "Pro_activity";
    }

    public static g_2 getBillingClient(Pro_activity proActivity) {
        return proActivity.billingClient;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pro_activity);
        proRecyclerView = findViewById(R.id.rv_pro);
        backButton = findViewById(R.id.iv_back);

        layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.j(LinearLayoutManager.HORIZONTAL);
        // Initialize billing
        g_2.a_2 builder = g_2.a(getApplicationContext());
        builder.d = true;
        // The builder's e field gets this activity, which implements E, before a() builds the
        // object kept in billingClient.
        builder.e = this;
        billingClient = builder.a();
        // handlePurchase later casts purchaseListener back to AcknowledgeListener, so that cast
        // relies on this assignment.
        purchaseListener = new AcknowledgeListener(this);
        backButton.setOnClickListener(new FinishClickListener(this));

        introVideo = findViewById(R.id.v_video);
        // The URI takes the android.resource form: package name, then the raw resource id of the
        // intro clip.
        Uri introVideoUri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.intro);


        mediaController = new MediaController(this);
        mediaController.setAnchorView(introVideo);
        introVideo.setMediaController(mediaController);
        introVideo.setVideoURI(introVideoUri);
        introVideo.requestFocus();
        introVideo.start();
        introVideo.setOnPreparedListener(new PreparedLoopListener(this));

        // The controller is created and anchored, but it is hidden, so no playback controls appear
        // over the video.
        mediaController.setVisibility(View.GONE);
        introVideo.setOnCompletionListener(new CompletionLoopListener(this));
        this.billingClient.a(new PurchaseQueryListener(this));
        proRecyclerView.setLayoutManager(layoutManager);
        proRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        Log.d(tag,"onPause called");
        super.onPause();
        // The position must be read before pause() so that onResume can seek back to it.
        playbackPosition=   introVideo.getCurrentPosition() ;
        introVideo.pause();

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(tag,"onResume called");
        introVideo.seekTo(playbackPosition);
        introVideo.start();
    }

    @Override
    public void a(B br, List<D> purchases) {
        if (br.a == 0 && purchases != null) {
            for (D dd : purchases) {
                handlePurchase(dd);
            }
        }
    }

    public void handlePurchase(D dd) {
        // A missing key gives 1. Every value except 4 takes the branch below, so only a state of 4
        // skips both the toast and the acknowledgement.
        int purchaseState = dd.c_4.optInt("purchaseState", 1);
        boolean isAcknowledged = false;
        if (purchaseState != 4) {
            isAcknowledged = true;
        }
        if (isAcknowledged ) {
            // The toast appears for every qualifying entry, including ones that were acknowledged
            // earlier.
            Toast.makeText(getApplicationContext(), "PAYMENT SUCESS", Toast.LENGTH_LONG).show();
            // Acknowledge the purchase if it has not been acknowledged yet
            if (!dd.c_4.optBoolean("acknowledged", true)) {
                // The token comes from "token" and falls back to "purchaseToken" when "token" is
                // absent.
                String str = dd.c_4.optString("token", dd.c_4.optString("purchaseToken"));
                b_2 params = new b_2(null);
                params.a = null;
                params.b = str;
                g_2 billingClient = this.billingClient;
                c_2 listener = this.purchaseListener;
                x client = (x) billingClient;
                B br;
                // Each failed check picks a ready-made B constant: client.b() false gives C.m, an
                // empty token logs and gives C.h, and client.m false gives C.b. Otherwise client.a
                // receives an m task, the value 30000L and an n object, all built with the same
                // listener.
                if (!client.b()) {
                    br = C.m;
                } else if (TextUtils.isEmpty(params.b)) {
                    c.b.a.b.a_2.c("BillingClient", "Please provide a valid purchase token.");
                    br = C.h;
                } else if (!client.m) {
                    br = C.b;
                } else {
                    Future future = client.a(new m(client, params, listener), 30000L, new n(client, listener));
                    if (future != null) {
                        // A non-null future means the result reaches the listener through m or n,
                        // so this method returns without reporting.
                        return;
                    }
                    br = client.a();
                }
                ((AcknowledgeListener) listener).a(br);
            }
        }
    }

    public void showSuccessDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The builder is non-cancelable, but setCancelable(true) on the dialog after create()
        // takes precedence, so Back can dismiss it.
        builder.setCancelable(false);

        final View view = getLayoutInflater().inflate(R.layout.payment_sucess, null);
        Button restart = view.findViewById(R.id.bt_restart);
        restart.setOnClickListener(new RestartClickListener(this));

        builder.setView(view);

        successDialog = builder.create();
        // Called on the created dialog before show(), so the window has no title bar when it
        // appears.
        successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        successDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationnew;
        final Window window = successDialog.getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Only the FLAG_BLUR_BEHIND bit is cleared; every other flag on the window is kept.
        attributes.flags = attributes.flags & ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(attributes);
        successDialog.setCancelable(true);
        successDialog.show();

    }

    /**
     * Binds each F to a card from subscription_list, reading display text from the JSON that F
     * holds in b.
     */
    public class SubscriptionAdapter extends RecyclerView.Adapter {
        public final Pro_activity activity = Pro_activity.this;
        public List<F> skuDetails;

        public SubscriptionAdapter(List<F> skuDetails) {

            // The size is logged before the list is stored, so a null list throws here.
            Log.d("PROACTIVITY", "arrayList.." + skuDetails.size());
            this.skuDetails = skuDetails;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Log.d("PROACTIVITY", "Rv_Child_Active.." + viewType);
            return new SubscriptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_list, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder) holder;
            // optString returns an empty string for a missing key, so a card can show a blank
            // title or price without failing.
            subscriptionViewHolder.titleView.setText(skuDetails.get(position).b.optString("title"));
            subscriptionViewHolder.priceView.setText(skuDetails.get(position).b.optString("price"));
            // Only the exact value "P3D" shows "3 Days free trial". Any other value, including an
            // empty one, shows "50% Offer", and the label is visible in both cases.
            if (skuDetails.get(position).b.optString("freeTrialPeriod").equals("P3D")) {
                subscriptionViewHolder.trialView.setVisibility(View.VISIBLE);
                subscriptionViewHolder.trialView.setText("3 Days free trial");
            } else {
                subscriptionViewHolder.trialView.setText("50% Offer");
                subscriptionViewHolder.trialView.setVisibility(View.VISIBLE);
            }
            // A new BuyClickListener is made on every bind, so a recycled holder always refers to
            // the entry it currently shows.
            subscriptionViewHolder.cardView.setOnClickListener(new BuyClickListener(this, subscriptionViewHolder));
        }

        @Override
        public int getItemCount() {
            Log.d("arraylistsize", "" + skuDetails.size());
            return skuDetails.size();
        }

        /**
         * Looks up the four views of one card once, so binding does not call findViewById again.
         */
        public class SubscriptionViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public TextView priceView;
            public TextView trialView;
            public CardView cardView;

            public SubscriptionViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.tv_subname);
                cardView = view.findViewById(R.id.cv_card);
                priceView = view.findViewById(R.id.tv_amount);
                trialView = view.findViewById(R.id.tv_trail);

            }

        }
    }

}
