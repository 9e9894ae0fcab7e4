package com.stark.guessjptv.lib;

/** Stand-in for the guess-Japanese-TV library's drama entry: id (from 1), name, picture path. */
public class JanTvBean {
    public int id;
    public String name;
    public String imgPath;
}
