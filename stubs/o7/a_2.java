package o7;

/** Stand-in for Retrofit's obfuscated Body annotation: marks the okhttp3.RequestBody parameter. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface a_2 {
}
