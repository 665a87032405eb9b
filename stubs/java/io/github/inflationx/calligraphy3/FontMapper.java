package io.github.inflationx.calligraphy3;

/** Stand-in for Calligraphy's FontMapper: maps a font path before it is loaded. */
public interface FontMapper {
    String map(String fontPath);
}
