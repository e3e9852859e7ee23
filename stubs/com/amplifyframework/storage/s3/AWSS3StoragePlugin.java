// Stand-in for Amplify's AWS S3 storage plugin (com.amplifyframework:aws-storage-s3, not served): a local bucket replacement that keeps each object as a file in a bucket folder under the app's files dir and serves getUrl's addresses over loopback HTTP.
package com.amplifyframework.storage.s3;

import android.content.Context;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StorageItem;
import com.amplifyframework.storage.StoragePlugin;
import com.amplifyframework.storage.operation.StorageDownloadFileOperation;
import com.amplifyframework.storage.operation.StorageGetUrlOperation;
import com.amplifyframework.storage.operation.StorageListOperation;
import com.amplifyframework.storage.operation.StorageRemoveOperation;
import com.amplifyframework.storage.operation.StorageUploadFileOperation;
import com.amplifyframework.storage.operation.StorageUploadInputStreamOperation;
import com.amplifyframework.storage.options.StorageDownloadFileOptions;
import com.amplifyframework.storage.options.StorageGetUrlOptions;
import com.amplifyframework.storage.options.StorageListOptions;
import com.amplifyframework.storage.options.StorageRemoveOptions;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.options.StorageUploadInputStreamOptions;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.amplifyframework.storage.result.StorageGetUrlResult;
import com.amplifyframework.storage.result.StorageListResult;
import com.amplifyframework.storage.result.StorageRemoveResult;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.amplifyframework.storage.result.StorageUploadInputStreamResult;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AWSS3StoragePlugin extends StoragePlugin<File> {

    /** Guest objects live under "public/" in the bucket, as the real plugin keeps them. */
    private File bucket;

    @Override
    public String getPluginKey() {
        return "awsS3StoragePlugin";
    }

    @Override
    public void configure(JSONObject pluginConfiguration, Context context) throws StorageException {
        try {
            bucket = new File(new File(context.getFilesDir(), pluginConfiguration.getString("bucket")), "public");
        } catch (JSONException e) {
            throw new StorageException("Missing bucket in the storage configuration.", e, "Name the bucket under \"bucket\".");
        }
    }

    @Override
    public File getEscapeHatch() {
        return bucket;
    }

    @Override
    public String getVersion() {
        return "1.37.2";
    }

    private File object(String key) {
        return new File(bucket, key);
    }

    /** Reads the bucket's objects over loopback HTTP, as the real bucket serves getUrl's addresses. */
    private static HttpServer reader;
    private static volatile File served;

    private static synchronized URL address(File bucket, String key) throws IOException {
        served = bucket;
        if (reader == null) {
            reader = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            reader.createContext("/", exchange -> {
                File file = new File(served, exchange.getRequestURI().getPath());
                byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
                exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length > 0 ? body.length : -1);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            reader.start();
        }
        return new URL("http", "127.0.0.1", reader.getAddress().getPort(), "/" + key);
    }

    private URL address(String key) throws IOException {
        return address(bucket, key);
    }

    private static long copy(InputStream in, File target) throws IOException {
        target.getParentFile().mkdirs();
        long total = 0;
        try (InputStream from = in; OutputStream to = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = from.read(buffer)) != -1; total += n) {
                to.write(buffer, 0, n);
            }
        }
        return total;
    }

    private static StorageException failure(String what, Exception e) {
        return new StorageException(what + " failed.", e, "Check the local bucket folder.");
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream local, Consumer<StorageUploadInputStreamResult> onSuccess, Consumer<StorageException> onError) {
        return uploadInputStream(key, local, StorageUploadInputStreamOptions.defaultInstance(), progress -> { }, onSuccess, onError);
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream local, StorageUploadInputStreamOptions options, Consumer<StorageUploadInputStreamResult> onSuccess, Consumer<StorageException> onError) {
        return uploadInputStream(key, local, options, progress -> { }, onSuccess, onError);
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String key, InputStream local, StorageUploadInputStreamOptions options, Consumer<StorageTransferProgress> onProgress, Consumer<StorageUploadInputStreamResult> onSuccess, Consumer<StorageException> onError) {
        StorageUploadInputStreamOperation<String> operation = new StorageUploadInputStreamOperation<String>(key) {
            @Override
            public void start() {
                try {
                    long size = copy(local, object(key));
                    onProgress.accept(new StorageTransferProgress(size, size));
                    onSuccess.accept(StorageUploadInputStreamResult.fromKey(key));
                } catch (IOException e) {
                    onError.accept(failure("Upload", e));
                }
            }

            @Override
            public void pause() {
            }

            @Override
            public void resume() {
            }

            @Override
            public void cancel() {
            }
        };
        operation.start();
        return operation;
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, Consumer<StorageUploadFileResult> onSuccess, Consumer<StorageException> onError) {
        return uploadFile(key, local, StorageUploadFileOptions.defaultInstance(), progress -> { }, onSuccess, onError);
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, StorageUploadFileOptions options, Consumer<StorageUploadFileResult> onSuccess, Consumer<StorageException> onError) {
        return uploadFile(key, local, options, progress -> { }, onSuccess, onError);
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String key, File local, StorageUploadFileOptions options, Consumer<StorageTransferProgress> onProgress, Consumer<StorageUploadFileResult> onSuccess, Consumer<StorageException> onError) {
        StorageUploadFileOperation<String> operation = new StorageUploadFileOperation<String>(key) {
            @Override
            public void start() {
                try {
                    long size = copy(new FileInputStream(local), object(key));
                    onProgress.accept(new StorageTransferProgress(size, size));
                    onSuccess.accept(StorageUploadFileResult.fromKey(key));
                } catch (IOException e) {
                    onError.accept(failure("Upload", e));
                }
            }

            @Override
            public void pause() {
            }

            @Override
            public void resume() {
            }

            @Override
            public void cancel() {
            }
        };
        operation.start();
        return operation;
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local, Consumer<StorageDownloadFileResult> onSuccess, Consumer<StorageException> onError) {
        return downloadFile(key, local, StorageDownloadFileOptions.defaultInstance(), progress -> { }, onSuccess, onError);
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local, StorageDownloadFileOptions options, Consumer<StorageDownloadFileResult> onSuccess, Consumer<StorageException> onError) {
        return downloadFile(key, local, options, progress -> { }, onSuccess, onError);
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String key, File local, StorageDownloadFileOptions options, Consumer<StorageTransferProgress> onProgress, Consumer<StorageDownloadFileResult> onSuccess, Consumer<StorageException> onError) {
        StorageDownloadFileOperation<String> operation = new StorageDownloadFileOperation<String>(key) {
            @Override
            public void start() {
                try {
                    long size = copy(new FileInputStream(object(key)), local);
                    onProgress.accept(new StorageTransferProgress(size, size));
                    onSuccess.accept(StorageDownloadFileResult.fromFile(local));
                } catch (IOException e) {
                    onError.accept(failure("Download", e));
                }
            }

            @Override
            public void pause() {
            }

            @Override
            public void resume() {
            }

            @Override
            public void cancel() {
            }
        };
        operation.start();
        return operation;
    }

    @Override
    public StorageGetUrlOperation<?> getUrl(String key, Consumer<StorageGetUrlResult> onSuccess, Consumer<StorageException> onError) {
        return getUrl(key, StorageGetUrlOptions.defaultInstance(), onSuccess, onError);
    }

    @Override
    public StorageGetUrlOperation<?> getUrl(String key, StorageGetUrlOptions options, Consumer<StorageGetUrlResult> onSuccess, Consumer<StorageException> onError) {
        StorageGetUrlOperation<String> operation = new StorageGetUrlOperation<String>(key) {
            @Override
            public void start() {
                try {
                    onSuccess.accept(StorageGetUrlResult.fromUrl(address(key)));
                } catch (IOException e) {
                    onError.accept(failure("Getting the URL", e));
                }
            }
        };
        operation.start();
        return operation;
    }

    @Override
    public StorageRemoveOperation<?> remove(String key, Consumer<StorageRemoveResult> onSuccess, Consumer<StorageException> onError) {
        return remove(key, StorageRemoveOptions.defaultInstance(), onSuccess, onError);
    }

    @Override
    public StorageRemoveOperation<?> remove(String key, StorageRemoveOptions options, Consumer<StorageRemoveResult> onSuccess, Consumer<StorageException> onError) {
        StorageRemoveOperation<String> operation = new StorageRemoveOperation<String>(key) {
            @Override
            public void start() {
                object(key).delete();
                onSuccess.accept(StorageRemoveResult.fromKey(key));
            }
        };
        operation.start();
        return operation;
    }

    @Override
    public StorageListOperation<?> list(String path, Consumer<StorageListResult> onSuccess, Consumer<StorageException> onError) {
        return list(path, StorageListOptions.defaultInstance(), onSuccess, onError);
    }

    @Override
    public StorageListOperation<?> list(String path, StorageListOptions options, Consumer<StorageListResult> onSuccess, Consumer<StorageException> onError) {
        StorageListOperation<String> operation = new StorageListOperation<String>(path) {
            @Override
            public void start() {
                List<StorageItem> items = new ArrayList<>();
                collect(object(path), path, items);
                onSuccess.accept(StorageListResult.fromItems(items));
            }
        };
        operation.start();
        return operation;
    }

    private static void collect(File file, String key, List<StorageItem> items) {
        File[] children = file.listFiles();
        if (children == null) {
            if (file.isFile()) {
                items.add(new StorageItem(key, file.length(), new Date(file.lastModified()), null, null));
            }
            return;
        }
        for (File child : children) {
            collect(child, key.isEmpty() || key.endsWith("/") ? key + child.getName() : key + "/" + child.getName(), items);
        }
    }
}
