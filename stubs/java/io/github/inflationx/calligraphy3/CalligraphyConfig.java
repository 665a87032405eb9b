package io.github.inflationx.calligraphy3;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for Calligraphy's configuration: default font, font attribute, mapper, custom views and styles. */
public class CalligraphyConfig {
    public String defaultFontPath;
    public int fontAttrId;
    public FontMapper fontMapper;
    /** Views that get the font through their setTypeface(Typeface). */
    public final Set<Class<?>> customViews = new HashSet<>();
    /** Theme attribute of the style each class takes its font from. */
    public final Map<Class<?>, Integer> customStyles = new HashMap<>();

    /**
     * Starts with no class-to-style entries, unlike Calligraphy, which maps TextView, Button and
     * other widgets to their theme styles by default.
     */
    public static class Builder {
        public final CalligraphyConfig config = new CalligraphyConfig();

        public Builder setDefaultFontPath(String path) {
            config.defaultFontPath = path;
            return this;
        }

        public Builder setFontAttrId(int attrId) {
            config.fontAttrId = attrId;
            return this;
        }

        public Builder setFontMapper(FontMapper mapper) {
            config.fontMapper = mapper;
            return this;
        }

        public Builder addCustomViewWithSetTypeface(Class<?> viewClass) {
            config.customViews.add(viewClass);
            return this;
        }

        public Builder addCustomStyle(Class<?> viewClass, int styleAttr) {
            config.customStyles.put(viewClass, styleAttr);
            return this;
        }

        public CalligraphyConfig build() {
            return config;
        }
    }
}
