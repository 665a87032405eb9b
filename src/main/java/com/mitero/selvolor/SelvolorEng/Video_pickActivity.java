/*
 * Lists stock videos from a search service in a three-column grid, offers each picked video in
 * three sizes for download into a hidden folder, and passes the chosen video to the editor.
 * onCreate reads the intent extras, wires the views and the shared videoList into VideoAdapter,
 * and calls loadVideos, whose asynchronous reply goes to PixabayVideoCallback. A
 * VideoScrollListener is attached to the grid, and the canLoadMore flag can be read and set
 * through the static accessors. showResolutionDialog hands URLs to per-resolution click listeners.
 * downloadVideo queues work on DownloadDispatcher and keeps downloadId, so a later call pauses or
 * resumes that request instead of starting a new one. openVideo records the result in AppConstants
 * and ends the activity.
 */
package com.mitero.selvolor.SelvolorEng;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.RequestState;
import net.core.NetworkCore;
import net.zendezo.DownloadDispatcher;
import net.zendezo.DownloadTask;
import net.rentarex.Request;
import net.rentarex.RequestConfig;
import app.selvolor.ui.Download540ClickListener;
import app.selvolor.ui.CloseClickListener;
import app.selvolor.ui.ShowVideoBannerCallback;
import app.selvolor.ui.VideoScrollListener;
import app.selvolor.ui.PixabayVideoCallback;
import app.selvolor.ui.VideoDownloadListener;
import app.selvolor.ui.DownloadProgressListener;
import app.selvolor.ui.DownloadStartListener;
import app.selvolor.ui.Download1080ClickListener;
import app.selvolor.ui.Download720ClickListener;
import app.selvolor.ui.VideoItemClickListener;
import app.api.ImageSearchApi;
import app.api.ApiClients;
import app.common.BaseActivity;
import app.common.AppConstants;
import app.common.ProPrefs;
import app.common.MessageHelper;
import c.l.b.a.a.d_2;
import c.l.b.a.a.h_2;

import com.mitero.selvolor.R;
import com.mitero.selvolor.intro_typo.EditActivity;
import com.google.android.gms.ads.AdView;

import g.H;
import g.U;

import j.w;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Video_pickActivity extends BaseActivity {

    /**
     * The same list instance is passed to VideoAdapter in onCreate, so entries added here are what
     * the grid shows; each map is read by the keys "video_url_small" and "picture_id" when
     * binding.
     */
    public ArrayList<HashMap<String, String>> videoList = new ArrayList<>();
    /**
     * Starts at 1 and is never changed in this file; the first request in onCreate sends an empty
     * page string instead.
     */
    public int pageNumber = 1;
    public int visibleItemCount, totalItemCount, pastVisibleItems;

    public VideoAdapter adapter;
    public RecyclerView recyclerView ;
    public GridLayoutManager gridLayoutManager;
    public ProPrefs connectionChecker;
    public MessageHelper messageHelper;
    public AdView adView;
    public ProgressBar progressBar;
    public String logTag = "Video_pickActivity";
    public TextView titleView,backView;
    public String videoType ="";
    /**
     * Read and written through the static getCanLoadMore and setCanLoadMore accessors below.
     */
    public boolean canLoadMore = true;
    public ProgressDialog progressDialog;
    /**
     * Id of the last request that downloadVideo queued; it stays 0 until the first download, and
     * downloadVideo checks its state to decide between pausing, resuming or starting anew.
     */
    public int downloadId=0;

    /*ads*/
    public h_2 interstitialAd;
    public int retryCount, maxRetries, pendingCount;
    /**
     * Set to true by findDownloadedFile and never reset in this file, so it stays true after the
     * first match.
     */
    public boolean fileFound =false;
    public Dialog dialog;
    /**
     * Holds the "isedit" intent extra; openVideo compares it with the string "true" to decide
     * whether to open EditActivity.
     */
    public String fromEditFlag ="";


    /**
     * Scales by powers of 1024 in float arithmetic, with two decimals. For example, 1,500,000
     * bytes is at least 1048576, so it prints "1.43 Mb", and 500 bytes prints "0.49 Kb". Sizes of
     * 1 TiB or more match no branch and give "".
     */
    public static String formatSize(long size) {
        String hrSize = "";

        float k = size;

        DecimalFormat dec = new DecimalFormat("0.00");

        if (k < 1048576.0F) {
            hrSize = dec.format(k / 1024.0F).concat(" Kb");
        } else if (k < 1073741824.0F) {
            hrSize = dec.format(k / 1048576.0F).concat(" Mb");
        } else if (k < 1099511627776.0F) {
            hrSize = dec.format(k / 1073741824.0F).concat(" Gb");
        }
        return hrSize;
    }

    /**
     * Both branches store the same source and type in AppConstants. Only when not started from the
     * editor does it open EditActivity, passing the URI as "bg_img" with "bg_type" set to "gif",
     * even though AppConstants gets "video". Calling finish before startActivity still launches
     * the new activity.
     */
    public void openVideo(String videoUrl) {

        Uri video = Uri.parse(videoUrl);
        Log.d("uri",""+video);

        if(!fromEditFlag.equals("true")){
            AppConstants.backgroundSource =""+video ;
            AppConstants.backgroundType ="video";

            finish();
            Intent intent = new Intent(getApplicationContext(), EditActivity.class);
            intent.putExtra("bg_img", ""+video);
            intent.putExtra("bg_type","gif");
            startActivity(intent);
        } else {

            AppConstants.backgroundSource =""+video ;
            AppConstants.backgroundType ="video";

            finish();

        }

    }

    // Load the video list from Pixabay
    public void loadVideos(String pageNumber, String category) {
        // Shows the spinner before the asynchronous call; this method never hides it.
        progressBar.setVisibility(View.VISIBLE);

        // A new client with three durations of 40, 60 and 60 seconds is built on every call, but
        // it only reaches the service object on the first call, while ApiClients.secondaryClient
        // is null. Later calls reuse the cached object and the client it was built with.
        H.a_2 okhttpBuilder = new H().b();
        okhttpBuilder.a(40L, TimeUnit.SECONDS);
        okhttpBuilder.b(60L, TimeUnit.SECONDS);
        okhttpBuilder.c(60L, TimeUnit.SECONDS);
        H okClient = okhttpBuilder.a();


        if (ApiClients.secondaryClient == null) {
            w.a_2 builder = new w.a_2();
            builder.a("https://pixabay.com/api/videos/");
            builder.a(okClient);
            builder.a(j.a.a.a_2.a());
            ApiClients.secondaryClient = builder.a();
        }


        ImageSearchApi client = ApiClients.secondaryClient.a(ImageSearchApi.class);
        // The page string and the category go to searchImages. The reply is handled later by
        // PixabayVideoCallback, which receives this activity.
        j.b_2<U> call = client.searchImages(pageNumber, category);


        Log.d("pixabay_parms", "" + call.m());


        call.a(new PixabayVideoCallback(this));


    }

    /**
     * The size arguments must be byte counts written as decimal strings, because Long.parseLong
     * throws NumberFormatException on null or non-numeric text.
     */
    public void showResolutionDialog(String videoUrlSD,String videoUrlHd,String videoUrlHD1280,String sizeSD,
                                     String sizeHd,String sizeHD1280,String videoName){
        // Show download resolution options
        AlertDialog.Builder dialogBuilder= new AlertDialog.Builder(Video_pickActivity.this);
        dialogBuilder.setCancelable(false);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.video_download_alert, null);

        final TextView tvSD = (TextView) dialogView.findViewById(R.id.tv_small_res);
        final TextView tvSDSize = (TextView) dialogView.findViewById(R.id.tv_size_small);
        final TextView tvHD = (TextView) dialogView.findViewById(R.id.tv_medium_res);
        final TextView tvHDSize = (TextView) dialogView.findViewById(R.id.tv_size_medium);
        final TextView tvHD_1280 = (TextView) dialogView.findViewById(R.id.tv_high_res);
        final TextView tvHD_1280Size = (TextView) dialogView.findViewById(R.id.tv_size_high);
        LinearLayout ll_high = (LinearLayout) dialogView.findViewById(R.id.ll_high);
        LinearLayout ll_medium =
                (LinearLayout) dialogView.findViewById(R.id.ll_medium);
        LinearLayout ll_small =
                (LinearLayout) dialogView.findViewById(R.id.ll_small);
        ImageView iv_1080p =
                (ImageView) dialogView.findViewById(R.id.iv_1080pv);
        ImageView iv_720p =
                (ImageView) dialogView.findViewById(R.id.iv_720pv);

        // The two badge images on the higher-resolution rows are hidden for pro users and shown to
        // everyone else.
        if(connectionChecker.isPro()){
            iv_1080p.setVisibility(View.GONE);
            iv_720p.setVisibility(View.GONE);
        }else{
            iv_1080p.setVisibility(View.VISIBLE);
            iv_720p.setVisibility(View.VISIBLE);
        }


        new SimpleDateFormat("'typomate_'yyMMddHHmmss'.mp4'").format(new Date());



        // Each row gets its own listener with the video name and a URL. The 1080 listener receives
        // videoUrlHd and the 720 listener receives videoUrlHD1280.
        ll_high.setOnClickListener(new Download1080ClickListener(this,videoName,videoUrlHd));
        ll_medium.setOnClickListener(new Download720ClickListener(this,videoName,videoUrlHD1280));
        ll_small.setOnClickListener(new Download540ClickListener(this,videoName,videoUrlSD));

        // For example, a sizeSD of "2097152" is shown as "2.00 Mb".
        tvSDSize.setText(""+formatSize(Long.parseLong(sizeSD)));
        tvHDSize.setText(""+formatSize(Long.parseLong(sizeHd)));
        tvHD_1280Size.setText(""+formatSize(Long.parseLong(sizeHD1280)));



        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();

        // The title feature has to be requested before show; requesting it afterwards is not
        // allowed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationnew;


        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears the blur flag, so content behind the transparent background is not blurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        // Because this runs after show, the builder's setCancelable(false) is overridden and the
        // shown dialog can be cancelled.
        dialog.setCancelable(true);


    }

    /**
     * Evaluated when the activity object is built; it names the same folder that downloadVideo
     * writes into.
     */
    public String videosDirectory =
            Environment.getExternalStorageDirectory().toString() + "/SelvoLor/.videos/";

    /**
     * Matches by exact file name in videosDirectory and returns the full path, or "" when the
     * folder is missing or no name matches in this call. Because videoPath is "" whenever this
     * call found nothing, a fileFound value left true from an earlier call still returns "".
     */
    public String findDownloadedFile(String fileName){

        String videoPath;

        File file = new File(videosDirectory);

        if(file.exists()){

            // The folder already exists here, so mkdirs creates nothing.
            file.mkdirs();

            File[] files = file.listFiles();
            Log.d("Files", "Size: "+ files.length);

            videoPath ="";
            for (int i = 0; i < files.length; i++)
            {
                Log.d("Files", "FileName:" + files[i].getName());

                String existingName = files[i].getName();

                Log.d("INPUFILE", "Size: "+ fileName);
                if(existingName.equals(fileName)){
                    videoPath = videosDirectory+fileName;
                    fileFound =true;
                    Log.d("FilesEXISITS", "Size: "+ fileName);
                    Log.d("FilesEXISITS", "Size: "+ existingName);
                }

            }

        }else {
            videoPath ="";
        }



        if(fileFound){
            return videoPath;
        }else {
            return "";
        }



    }
    /**
     * The progress dialog is shown before any branch, so it also appears when the call only pauses
     * or resumes. If the request under downloadId is RUNNING, it is marked PAUSED and the method
     * returns. If it is PAUSED, it is marked QUEUED and resubmitted to the download executor. Only
     * in the other states does a new request start for the given URL and name.
     */
    public void downloadVideo(String videoUrl, String fileName) {

        progressDialog.show();
        progressDialog.setMessage("Downloading..");


        File folder = new File(Environment.getExternalStorageDirectory() + "/SelvoLor/.videos/");

        if (!folder.exists()) {
            folder.mkdirs();// Create folder to download
        }

        String folderName = folder.getAbsolutePath();


        if(RequestState.RUNNING ==DownloadDispatcher.getInstance().getState(downloadId)){
            Request request = DownloadDispatcher.getInstance().requestMap.get(downloadId);
            if (request!=null){
                request.state = RequestState.PAUSED;
            }
            return;
        }
        if (RequestState.PAUSED ==DownloadDispatcher.getInstance().getState(downloadId)){
            Request request = DownloadDispatcher.getInstance().requestMap.get(downloadId);
            if (request!=null) {
                request.state = RequestState.QUEUED;
                request.setFuture(NetworkCore.getInstance().downloadExecutor.submit(new DownloadTask(request)));
            }
            return;
        }

        RequestConfig config = new RequestConfig(videoUrl/*url*/,folderName/*pathname*/,fileName/*name*/);


        Request request = new Request(config);

        //Add callback
        request.startListener = new DownloadStartListener(this);
        request.progressListener = new DownloadProgressListener(this);
        request.responseListener = new VideoDownloadListener(this,folderName,fileName);

        // The request's URL, folder and file name are read back from the config to build the id.
        final String url = request.url;
        final String cacheKey = request.dirPath;
        final String tag = request.fileName;

        // The id is the MD5 of "url/dir/name", written as lowercase hex with each byte padded to
        // two digits (byte 0x0A becomes "0a"), and then reduced to an int with String.hashCode.
        // The same URL, folder and name always give the same id, so a repeated download replaces
        // the earlier map entry under that key.
        String rule = url+ File.separator+cacheKey+ File.separator+tag;
        byte[] secretBytes = null;
        try {
            secretBytes = MessageDigest.getInstance("MD5").digest(rule.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            // Turns the checked exceptions into unchecked ones, so a failure ends the call instead
            // of leaving secretBytes null.
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        StringBuilder md5StringBuilder = new StringBuilder(2*secretBytes.length);
        for (byte b : secretBytes) {
            int code = b&0xFF;
            if(code < 16){
                md5StringBuilder.append("0");
            }
            md5StringBuilder.append(Integer.toHexString(code));
        }
        String md5Code = md5StringBuilder.toString();
        request.requestId = md5Code.hashCode();

        DownloadDispatcher mDownloadManager = DownloadDispatcher.getInstance();
        mDownloadManager.requestMap.put(request.requestId,request);

        request.state = RequestState.QUEUED;

        // The counter gives each new request a higher sequence number than the ones queued before
        // it.
        request.sequence = mDownloadManager.counter.incrementAndGet();

        request.setFuture(NetworkCore.getInstance().downloadExecutor.submit(new DownloadTask(request)));


        // Stored only after the task is submitted, so the next call to this method checks the
        // state of this request.
        downloadId =request.requestId ;


    }
    /**
     * The adapter is attached while the list is still empty. Intent extras are read before the
     * title is set and before the first load. Without a network, only a snackbar is shown and no
     * request is made.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_pick);


        connectionChecker = new ProPrefs(getApplicationContext());
        messageHelper = new MessageHelper(this);

        recyclerView = (RecyclerView) findViewById(R.id.rv_recyler_video);
        progressBar = (ProgressBar)findViewById(R.id.pb_progressbar);
        titleView =(TextView)findViewById(R.id.tv_tile) ;
        backView =(TextView)findViewById(R.id.tv_back) ;
        adapter = new VideoAdapter(videoList);

        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);

        adView = (AdView) findViewById(R.id.adView);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(gridLayoutManager);



        if (getIntent().hasExtra("video_type")) {
            videoType = getIntent().getStringExtra("video_type");
        }
        // Without this extra, fromEditFlag stays "", and openVideo takes the EditActivity branch.
        if (getIntent().hasExtra("isedit"))
            fromEditFlag = getIntent().getStringExtra("isedit");

        progressDialog = new ProgressDialog(this);

        titleView.setText(videoType);
        backView.setOnClickListener(new CloseClickListener(this));
        interstitialAd = new h_2(getApplicationContext());
        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");


        // Checking Internet connection availability
        if (!messageHelper.isNetworkAvailable()) {
            messageHelper.showSnackbar("No internet connection");
        } else {
            // The page is empty, and the video type from the intent is the search query.
            loadVideos("",videoType);
        }


        // Pro users get no ads. For other users the interstitial and banner are loaded. Every
        // user gets the scroll listener that loads the next page.
        recyclerView.a(new VideoScrollListener(this));
        // Pro users have the banner hidden and no ad requests sent; other users get one
        // interstitial request and one banner request with a listener.
        if(connectionChecker.isPro()){
            adView.setVisibility(View.GONE);
        } else {
            d_2 adRequest = new d_2.a_2().a();
            interstitialAd.a.a(adRequest.a);

            d_2 bannerRequest = new d_2.a_2().a();
            adView.a(bannerRequest);
            adView.setAdListener(new ShowVideoBannerCallback(this));

        }


    }


    /**
     * Static accessors let code that is given the activity as an argument read and change
     * canLoadMore; the setter returns the value it stored.
     */
    public static boolean getCanLoadMore(Video_pickActivity video_pickActivity) {
        return video_pickActivity.canLoadMore;
    }

    public static boolean setCanLoadMore(Video_pickActivity video_pickActivity, boolean value) {
        video_pickActivity.canLoadMore = value;
        return value;
    }


    /**
     * Binds each map in the shared list to a thumbnail cell. It does not copy the list, so changes
     * to videoList appear after the adapter is notified.
     */
    public class VideoAdapter extends RecyclerView.Adapter {
        public final Video_pickActivity activity = Video_pickActivity.this;

        public ArrayList<HashMap<String, String>> videos;

        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public CardView card;

            public VideoViewHolder(View view) {
                super(view);
                thumbnail = (ImageView) view.findViewById(R.id.vv_video);
                card =(CardView)view.findViewById(R.id.cv_card);
                TextView tv_frame =(TextView)view.findViewById(R.id.tv_frame);
            }
        }

        public VideoAdapter(ArrayList<HashMap<String, String>> videos) {
            this.videos = videos;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Log.d(logTag, "Rv_Child_Active.." + viewType);
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.video_list_adapter, parent, false);
            return new VideoViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

            VideoViewHolder holder = (VideoViewHolder) viewHolder;

            // The small-video URL is only logged here; the cell shows an image built from
            // picture_id.
            String url = videos.get(position).get("video_url_small");
            String pictureId = videos.get(position).get("picture_id");

            Log.d("video_url_small_Adapter", ""+url);


            String urlPre = "https://i.vimeocdn.com/video/";
            // The thumbnail address is a fixed prefix plus picture_id and "_640x360.jpg", so
            // picture_id "123" gives ".../123_640x360.jpg". If the key is missing, the text "null"
            // is used in its place.
            String thumbnailFileName =pictureId+"_640x360.jpg";

            String thumbnailUrl = urlPre+thumbnailFileName;

            c.f.a.b_2.b(getApplicationContext())
                    .a(thumbnailUrl)
                    .a(holder.thumbnail);

            // The listener gets the adapter and the holder, so it can work out which entry was
            // tapped when the click happens.
            holder.card.setOnClickListener(new VideoItemClickListener(this,holder));


        }

        @Override
        public int getItemCount() {
            Log.d("ARRAY_VIDEOS", "" +videos.size());
            return videos.size();
        }
    }


}
