package com.stark.guesstv.lib.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseApplication;

/** Stand-in for the guess-TV library's data provider, over assets/guess: data.json and PNGs. */
public class GtDataProvider {

    public static List<TvActorBean> getActorData() {
        return read("actor", TvActorBean[].class);
    }

    public static Bitmap getGuessImgBitmap(String imgName) {
        try (InputStream in = open(imgName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The list under key in data.json, also for GjDataProvider. */
    public static <T> List<T> read(String key, Class<T[]> type) {
        try (InputStreamReader in = new InputStreamReader(open("data.json"), StandardCharsets.UTF_8)) {
            return Arrays.asList(new Gson().fromJson(JsonParser.parseReader(in).getAsJsonObject().get(key), type));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static InputStream open(String name) throws IOException {
        return BaseApplication.getInstance().getAssets().open("guess/" + name);
    }
}
