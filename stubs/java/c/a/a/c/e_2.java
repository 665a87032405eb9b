package c.a.a.c;

import java.util.Arrays;

/** Stand-in for Lottie's KeyPath: ("**", name) names the layer called name, ("**") every layer. */
public class e_2 {
    public final String[] keys;

    public e_2(String... keys) {
        this.keys = keys;
    }

    /** True when the last key other than "**" is the layer's name, or when there is no such key. */
    public boolean matches(String layerName) {
        for (int i = keys.length - 1; i >= 0; i--) {
            if (!"**".equals(keys[i])) {
                // Earlier keys and "*" wildcards are ignored, unlike Lottie, which matches each
                // level of the path.
                return keys[i].equals(layerName);
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "KeyPath{keys=" + Arrays.toString(keys) + "}";
    }
}
