package j.b;

import java.lang.annotation.*;

/** Stand-in for Retrofit's @Query: the query parameter's name. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface p {
    String value();
}
