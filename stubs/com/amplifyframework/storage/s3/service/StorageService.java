// Stand-in for Amplify's S3 storage plugin StorageService (com.amplifyframework:aws-storage-s3, not served): the client the plugin talks to its bucket through.
package com.amplifyframework.storage.s3.service;

import android.content.Context;

import com.amazonaws.regions.Region;

public interface StorageService {

    /** Deletes the object stored under the key. */
    void deleteObject(String serviceKey);

    interface Factory {
        StorageService create(Context context, Region region, String bucket);
    }
}
