/*
 * Callback for one Pixabay image search page. On a successful response it parses the JSON body and
 * turns each entry of the "hits" array into a map holding its large, web-format and preview URLs.
 * It appends these maps to the owner's image list and refreshes the grid. Appending sets the
 * load-more flag again, which BackgroundScrollListener clears before each page request, so paging
 * resumes only after a page adds at least one image. IO and JSON errors are printed, and any hits
 * parsed before the error stay in the list.
 */
package app.selvolor.ui;

import android.util.Log;
import android.view.View;

import com.mitero.selvolor.SelvolorEng.Pick_background;

import g.ResponseBody;

import j.Call;
import j.Callback;
import j.Response;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PixabayImageCallback implements Callback<ResponseBody> {
    public final Pick_background owner;

    public PixabayImageCallback(Pick_background owner) {
        this.owner = owner;
    }

    /**
     * On failure only the progress bar is hidden. The load-more flag keeps its value.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        owner.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            Log.d("Fontsresponse", "retrofit" + response.body());
            Log.d("Fontsresponse", "retrofit" + response.raw());
            // The progress bar is hidden for every response, successful or not, before any
            // parsing.
            owner.progressBar.setVisibility(View.GONE);
            if (response.raw().isSuccessful()) {
                // The body is read whole and decoded with the platform default charset.
                String jsonStr = new String(response.body().bytes());
                JSONObject jsonObject = new JSONObject(jsonStr);

                Log.d("Jsonobj", "retrofit" + jsonObject);
                Log.d("Fontsresponse", "" + jsonObject);

                JSONArray jsonArray = jsonObject.getJSONArray("hits");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject hit = jsonArray.getJSONObject(i);

                    StringBuilder largeBuilder = new StringBuilder("");
                    // hit.get returns the raw JSON value and appending turns it into text. A
                    // missing key throws JSONException, which ends the loop but keeps the hits
                    // already appended.
                    largeBuilder.append(hit.get("largeImageURL"));
                    String imgUrl = largeBuilder.toString();
                    StringBuilder webformatBuilder = new StringBuilder("");
                    webformatBuilder.append(hit.get("webformatURL"));
                    String thumbUrl = webformatBuilder.toString();
                    StringBuilder previewBuilder = new StringBuilder("");
                    previewBuilder.append(hit.get("previewURL"));
                    String previewUrl = previewBuilder.toString();

                    HashMap<String, String> map = new HashMap<String, String>();
                    StringBuilder largePut = new StringBuilder("");
                    largePut.append(imgUrl);
                    map.put("largeImageURL", largePut.toString());
                    StringBuilder webformatPut = new StringBuilder("");
                    webformatPut.append(thumbUrl);
                    map.put("webformatURL", webformatPut.toString());
                    StringBuilder previewPut = new StringBuilder("");
                    previewPut.append(previewUrl);
                    map.put("previewURL", previewPut.toString());

                    owner.imageList.add(map);
                    Pick_background.setCanLoadMore(owner, true);
                }

                // The grid replaces the no-internet view after any successful parse. An empty hits
                // array still makes this switch, but it adds nothing and leaves the load-more flag
                // as it was.
                owner.noInternetLayout.setVisibility(View.GONE);
                owner.imageRecyclerView.setVisibility(View.VISIBLE);
                owner.imageAdapter.notifyDataSetChanged();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
