package o7;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Retrofit's obfuscated Headers annotation: each value is "Name: value". */
@Retention(RetentionPolicy.RUNTIME)
public @interface k_2 {
    String[] value();
}
