/*
 * FontMapper that returns each font family name unchanged; the constructor ignores its
 * Appcontroller argument.
 */
package app.common;

import com.mitero.selvolor.Support.Appcontroller;

import io.github.inflationx.calligraphy3.FontMapper;

public class IdentityFontMapper implements FontMapper {

    public IdentityFontMapper(Appcontroller newInstance) {
    }


    @Override
    public String map(String oldFontFamily) {
        return oldFontFamily;
    }

}
