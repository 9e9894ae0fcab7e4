package o7;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Retrofit's obfuscated POST annotation: value is the path relative to the base URL. */
@Retention(RetentionPolicy.RUNTIME)
public @interface o_2 {
    String value();
}
