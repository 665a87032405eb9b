package com.mitero.selvolor;

import org.junit.Before;

import java.lang.reflect.Field;

import app.common.AppConstants;

/** Each test starts as a fresh app process would: the shared AppConstants strings are empty. */
public abstract class AppTest {

    @Before
    public void freshProcess() throws IllegalAccessException {
        for (Field field : AppConstants.class.getFields()) {
            if (field.getType() == String.class) field.set(null, "");
        }
    }
}
