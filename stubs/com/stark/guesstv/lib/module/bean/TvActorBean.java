package com.stark.guesstv.lib.module.bean;

/** Stand-in for the guess-TV library's actor entry: id (from 1), name, picture file name. */
public class TvActorBean {
    public int id;
    public String name;
    public String imgName;
}
