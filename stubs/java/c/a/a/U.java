package c.a.a;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Lottie's TextDelegate: replacement texts by the layer text they replace. */
public class U {
    public final LottieAnimationView view;
    public final Map<String, String> texts = new HashMap<>();

    public U(LottieAnimationView view) {
        this.view = view;
    }

    public void a(String original, String replacement) {
        texts.put(original, replacement);
        view.invalidate();
    }
}
