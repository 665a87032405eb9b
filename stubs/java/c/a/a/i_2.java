package c.a.a;

import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Lottie's LottieComposition: frame range, frame rate, size and layers of an animation JSON. */
public class i_2 {
    public final float ip, op, fr;
    public final int w, h;
    public final List<Layer> layers = new ArrayList<>();

    public i_2(JSONObject json) throws JSONException {
        ip = (float) json.getDouble("ip");
        op = (float) json.getDouble("op");
        fr = (float) json.getDouble("fr");
        // Taken as raw pixels; Lottie multiplies the width and height by the screen density.
        w = json.getInt("w");
        h = json.getInt("h");
        // Top-level layers only; Lottie also loads precomp assets and their layers.
        JSONArray list = json.getJSONArray("layers");
        for (int i = 0; i < list.length(); i++) {
            layers.add(new Layer(list.getJSONObject(i)));
        }
    }

    /** The layer whose index is ind, or null. */
    public Layer layer(int ind) {
        for (Layer layer : layers) {
            if (layer.ind == ind) {
                return layer;
            }
        }
        return null;
    }

    /**
     * A layer's name, index, parent's index and static transform; for a solid layer (ty 1) its size and
     * colour, for a text layer (ty 5) its first text document.
     */
    public static class Layer {
        public final String nm;
        public final int ty, ind, parent;
        public final float[] anchor, position, scale, opacity;
        public String text, font;
        public float size, lineHeight, solidWidth, solidHeight;
        public int color = Color.WHITE, justify;

        public Layer(JSONObject json) throws JSONException {
            nm = json.optString("nm");
            ty = json.optInt("ty");
            ind = json.optInt("ind");
            parent = json.optInt("parent", -1);
            JSONObject ks = json.optJSONObject("ks");
            anchor = value(ks, "a", 0, 0);
            position = value(ks, "p", 0, 0);
            scale = value(ks, "s", 100, 100);
            opacity = value(ks, "o", 100);
            if (ty == 1) {
                solidWidth = (float) json.getDouble("sw");
                solidHeight = (float) json.getDouble("sh");
                color = Color.parseColor(json.getString("sc"));
            }
            if (ty != 5) {
                return;
            }
            // Only the first text keyframe is read; Lottie switches text at later keyframes.
            JSONObject doc = json.getJSONObject("t").getJSONObject("d").getJSONArray("k").getJSONObject(0).getJSONObject("s");
            text = doc.getString("t");
            font = doc.optString("f");
            size = (float) doc.getDouble("s");
            lineHeight = (float) doc.optDouble("lh", size * 1.2);
            justify = doc.optInt("j");
            JSONArray fc = doc.optJSONArray("fc");
            if (fc != null) {
                color = Color.rgb((int) (fc.getDouble(0) * 255), (int) (fc.getDouble(1) * 255), (int) (fc.getDouble(2) * 255));
            }
        }

        /** The static value {"a":0,"k":number or [numbers]} of a transform entry, else def. */
        static float[] value(JSONObject ks, String key, float... def) {
            JSONObject entry = ks == null ? null : ks.optJSONObject(key);
            Object k = entry == null ? null : entry.opt("k");
            if (k instanceof Number) {
                return new float[]{((Number) k).floatValue()};
            }
            if (!(k instanceof JSONArray)) {
                return def;
            }
            // An animated entry's k lists keyframe objects, which come out as NaN here; Lottie
            // interpolates them.
            float[] v = new float[((JSONArray) k).length()];
            for (int i = 0; i < v.length; i++) {
                v[i] = (float) ((JSONArray) k).optDouble(i);
            }
            return v;
        }
    }
}
