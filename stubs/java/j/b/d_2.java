package j.b;

import java.lang.annotation.*;

/** Stand-in for Retrofit's @GET: the URL relative to the base URL. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface d_2 {
    String value();
}
