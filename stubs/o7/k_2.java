package o7;

/** Stand-in for Retrofit's obfuscated Headers annotation: each value is "Name: value". */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface k_2 {
    String[] value();
}
