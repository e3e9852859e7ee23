// Stands in for Fetch's download client (com.tonyodev.fetch2.Fetch), which no registry serves.
package com.tonyodev.fetch2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads files one after another on a background thread and remembers every download of its
 * namespace in the app's preferences, so the list outlives the screen. Results are delivered on the
 * main thread.
 */
public class Fetch {

    public static class Impl {
        private static final Map<String, Fetch> instances = new HashMap<>();

        public static synchronized Fetch getInstance(FetchConfiguration configuration) {
            Fetch fetch = instances.get(configuration.namespace);
            if (fetch == null) {
                fetch = new Fetch(configuration);
                instances.put(configuration.namespace, fetch);
            }
            return fetch;
        }
    }

    private static final class Record implements Download {
        int id;
        String url;
        String file;
        long created;
        Status status;

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getFile() {
            return file;
        }

        @Override
        public long getCreated() {
            return created;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return "Download(id=" + id + ", url=" + url + ", file=" + file + ", status=" + status + ")";
        }
    }

    private final Context context;
    private final SharedPreferences store;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Gson gson = new Gson();
    private final List<Record> records;
    private NetworkType networkType;

    private Fetch(FetchConfiguration configuration) {
        this.context = configuration.context;
        this.networkType = configuration.globalNetworkType;
        this.store = context.getSharedPreferences("fetch_" + configuration.namespace, Context.MODE_PRIVATE);
        List<Record> saved = gson.fromJson(store.getString("downloads", null), new TypeToken<List<Record>>() {}.getType());
        this.records = saved != null ? saved : new ArrayList<>();
    }

    /** Adds the request to the queue; a request for a file already known is refused. */
    public synchronized Fetch enqueue(Request request, Func<Request> onQueued, Func<Error> onError) {
        for (Record record : records) {
            if (record.file.equals(request.getFile())) {
                deliver(onError, Error.REQUEST_ALREADY_EXIST);
                return this;
            }
        }
        Record record = new Record();
        record.id = (request.getUrl() + request.getFile()).hashCode();
        record.url = request.getUrl();
        record.file = request.getFile();
        record.created = System.currentTimeMillis();
        record.status = Status.QUEUED;
        createFile(record.file);
        records.add(record);
        save();
        deliver(onQueued, request);
        start(record);
        return this;
    }

    /** Hands every known download to func. */
    public synchronized Fetch getDownloads(Func<List<Download>> func) {
        deliver(func, new ArrayList<Download>(records));
        return this;
    }

    /** Forgets the download; its file stays where it is. */
    public synchronized Fetch remove(int id) {
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).id == id) {
                records.remove(i);
            }
        }
        save();
        return this;
    }

    /** Limits downloads to the given networks; queued downloads start when allowed. */
    public synchronized Fetch setGlobalNetworkType(NetworkType networkType) {
        this.networkType = networkType;
        for (Record record : records) {
            if (record.status == Status.QUEUED) {
                start(record);
            }
        }
        return this;
    }

    private boolean networkAllowed() {
        if (networkType != NetworkType.WIFI_ONLY) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void start(Record record) {
        if (!networkAllowed()) {
            return;
        }
        record.status = Status.DOWNLOADING;
        worker.execute(() -> {
            Status result;
            try {
                File target = new File(record.file);
                if (target.getParentFile() != null) {
                    target.getParentFile().mkdirs();
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(record.url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    connection.disconnect();
                }
                result = Status.COMPLETED;
            } catch (Exception e) {
                result = Status.FAILED;
            }
            synchronized (Fetch.this) {
                record.status = result;
                save();
            }
        });
    }

    /** The target file exists from the moment its download is queued. */
    private static void createFile(String path) {
        File target = new File(path);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try {
            target.createNewFile();
        } catch (java.io.IOException ignored) {
            // the download itself reports the failure
        }
    }

    private void save() {
        store.edit().putString("downloads", gson.toJson(records)).apply();
    }

    private <T> void deliver(Func<T> func, T value) {
        if (func != null) {
            mainHandler.post(() -> func.call(value));
        }
    }
}
