/*
 * Callback for one Pixabay video search page. A successful response becomes one map per entry of
 * "hits", holding the URL, height and size of the large, small, medium and tiny renditions plus
 * picture_id. Each map is appended to the activity's video list, and the adapter is refreshed once
 * the loop ends. Each appended map sets the load-more flag, which VideoScrollListener clears
 * before requesting the next page.
 */
package app.selvolor.ui;

import android.util.Log;
import android.view.View;

import com.mitero.selvolor.SelvolorEng.Video_pickActivity;

import g.ResponseBody;

import j.Call;
import j.Callback;
import j.Response;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PixabayVideoCallback implements Callback<ResponseBody> {
    public final Video_pickActivity activity;

    public PixabayVideoCallback(Video_pickActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure only the progress bar is hidden. The load-more flag is unchanged.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            Log.d("pixabay_parms", "retrofit" + response.body());
            Log.d("pixabay_parms", "retrofit" + response.raw());
            // An unsuccessful response hides the progress bar and changes nothing else.
            if (!response.raw().isSuccessful()) {
                activity.progressBar.setVisibility(View.GONE);
                return;
            }

            // The whole body is decoded with the default charset. Reading and parsing happen
            // before the progress bar is hidden below, so an IOException or malformed JSON leaves
            // the bar showing.
            String jsonStr = new String(response.body().bytes());
            JSONObject jsonObject = new JSONObject(jsonStr);
            Log.d("Jsonobj", "retrofit" + jsonObject);
            Log.d("pixabay_Response", "" + jsonObject);

            activity.progressBar.setVisibility(View.GONE);
            JSONArray jsonArray = jsonObject.getJSONArray("hits");

            // Every hit must carry picture_id and all four renditions, each with url, height and
            // size. A missing field throws JSONException, which keeps the earlier hits but skips
            // notifyDataSetChanged.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject hit = jsonArray.getJSONObject(i);

                String picture_id = hit.getString("picture_id");
                JSONObject videosJsonObject = hit.getJSONObject("videos");

                JSONObject largeJsonObject = videosJsonObject.getJSONObject("large");
                JSONObject smallJsonObject = videosJsonObject.getJSONObject("small");
                JSONObject mediumJsonObject = videosJsonObject.getJSONObject("medium");
                JSONObject tinyJsonObject = videosJsonObject.getJSONObject("tiny");

                String large_url = largeJsonObject.getString("url");
                // getString turns numeric heights and sizes into text, so every value in the map
                // is a string.
                String large_height = largeJsonObject.getString("height");
                String large_size = largeJsonObject.getString("size");

                String small_url = smallJsonObject.getString("url");
                String small_height = smallJsonObject.getString("height");
                String small_size = smallJsonObject.getString("size");

                String medium_url = mediumJsonObject.getString("url");
                String medium_height = mediumJsonObject.getString("height");
                String medium_size = mediumJsonObject.getString("size");

                String tiny_url = tinyJsonObject.getString("url");
                String tiny_height = tinyJsonObject.getString("height");
                String tiny_size = tinyJsonObject.getString("size");

                Log.d("video_url_large", "" + large_url);
                Log.d("video_url_small", "" + small_url);
                Log.d("video_url_medium", "" + medium_url);

                // VideoItemClickListener reads these keys back, but only the small, medium and
                // large URLs and sizes plus picture_id; the tiny entries and the heights are
                // stored without being read there.
                HashMap<String, String> videoMap = new HashMap<String, String>();
                videoMap.put("video_url_large", "" + large_url);
                videoMap.put("video_url_small", "" + small_url);
                videoMap.put("video_url_medium", "" + medium_url);
                videoMap.put("video_url_tiny", "" + tiny_url);
                videoMap.put("height_large", "" + large_height);
                videoMap.put("size_large", "" + large_size);
                videoMap.put("height_small", "" + small_height);
                videoMap.put("size_small", "" + small_size);
                videoMap.put("height_medium", "" + medium_height);
                videoMap.put("size_medium", "" + medium_size);
                videoMap.put("height_tiny", "" + tiny_height);
                videoMap.put("size_tiny", "" + tiny_size);
                videoMap.put("picture_id", "" + picture_id);

                activity.videoList.add(videoMap);
                Video_pickActivity.setCanLoadMore(activity, true);
            }

            // This is reached only when every hit parsed, so the new rows appear together.
            activity.adapter.notifyDataSetChanged();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
