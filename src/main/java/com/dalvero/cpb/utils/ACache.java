/*
 * Stores strings as UTF-8 files in an ACache folder under the app cache directory, using each key
 * as its file name. get makes the folder and returns a new instance on every call. put overwrites
 * any earlier value and only logs a failed write; getAsString gives null for a missing file or a
 * read error.
 */
package com.dalvero.cpb.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

/**
 * 简单的文件缓存：每个 key 一个文件，放在应用的缓存目录下
 */
public class ACache {

    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        // The result is not checked; if the folder cannot be made, later puts fail and are only
        // logged.
        dir.mkdirs();
        return new ACache(dir);
    }

    public void put(String key, String value) {
        try {
            Files.write(new File(mCacheDir, key).toPath(), value.getBytes(Charset.forName("UTF-8")));
        } catch (IOException e) {
            LogUtil.e("ACache", e.getMessage());
        }
    }

    /**
     * 没有缓存时返回 null
     */
    public String getAsString(String key) {
        File file = new File(mCacheDir, key);
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), Charset.forName("UTF-8")) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
