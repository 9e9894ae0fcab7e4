package com.blankj.utilcode.util;

/**
 * Stand-in for an obfuscated string helper of blankj's utilcode: i(s) tells a blank string.
 */
public final class n_2 {
    public static boolean i(String s) {
        return s == null || s.trim().isEmpty();
    }
}
