package e0;

/** Stand-in for BRVAH's obfuscated load-more state (LoadMoreStatus). */
public enum b {
    Complete, Loading, Fail, End
}
