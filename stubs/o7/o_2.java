package o7;

/** Stand-in for Retrofit's obfuscated POST annotation: value is the path relative to the base URL. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface o_2 {
    String value();
}
