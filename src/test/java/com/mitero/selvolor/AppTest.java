/*
 * Base class whose @Before resets static state, so one test's AppConstants values do not carry
 * over into the next.
 */
package com.mitero.selvolor;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;

import app.common.AppConstants;

/**
 * Each test starts as a fresh app process would: the shared AppConstants strings are empty, and the
 * external storage is an empty folder laid out as a phone's, ending in storage/emulated/0.
 */
public abstract class AppTest {

    @Before
    public void freshProcess() throws IllegalAccessException, IOException {
        // getFields returns public fields only; set(null, ...) works because they are static, and
        // a final one would throw IllegalAccessException.
        for (Field field : AppConstants.class.getFields()) {
            if (field.getType() == String.class) field.set(null, "");
        }
        // createDirectories also makes any missing parents and accepts a folder that already
        // exists.
        ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(
                RuntimeEnvironment.getTempDirectory().getBasePath().resolve("storage/emulated/0")));
    }
}
