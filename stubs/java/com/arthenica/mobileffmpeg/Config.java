package com.arthenica.mobileffmpeg;

import android.util.Log;

/** Stand-in for mobile-ffmpeg's Config: a(level) logs the last command's output at that log priority. */
public class Config {
    public static void a(int level) {
        Log.println(level, "mobile-ffmpeg", c.c.a.b_2.lastOutput);
    }
}
