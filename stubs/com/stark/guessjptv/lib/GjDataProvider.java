package com.stark.guessjptv.lib;

import com.stark.guesstv.lib.module.GtDataProvider;

import java.util.List;

/** Stand-in for the guess-Japanese-TV library's data provider: the "tv" list of the guess data. */
public class GjDataProvider {

    public static List<JanTvBean> getTvData() {
        return GtDataProvider.read("tv", JanTvBean[].class);
    }
}
