package o7;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Retrofit's obfuscated Body annotation: marks the okhttp3.RequestBody parameter. */
@Retention(RetentionPolicy.RUNTIME)
public @interface a_2 {
}
