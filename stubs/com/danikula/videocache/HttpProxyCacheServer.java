// Stands in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache), which no registry serves: no local proxy runs, so a video is played from its cache file when one is there, else streamed from its own URL.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HttpProxyCacheServer {
    private final File cacheRoot;

    public HttpProxyCacheServer(Context context) {
        this.cacheRoot = new File(context.getCacheDir(), "video-cache");
    }

    /** Whether the whole video of url is in the cache folder. */
    public boolean isCached(String url) {
        return cacheFile(url).exists();
    }

    /** The cached file's URI when the video is cached, else url itself. */
    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }

    /** Stops the proxy; none runs here, so there is nothing to stop. */
    public void shutdown() {
    }

    /** The cache file of url: the MD5 of url, with url's extension. */
    private File cacheFile(String url) {
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            name = String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        int dot = url.lastIndexOf('.');
        int slash = url.lastIndexOf('/');
        if (dot > slash && url.length() - dot <= 5) {
            name += url.substring(dot);
        }
        return new File(cacheRoot, name);
    }
}
