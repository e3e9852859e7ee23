// Stand-in for Amplify's S3 storage plugin AWSS3StorageService (com.amplifyframework:aws-storage-s3, not served): a plain stand-in with no S3 behind it; objects are kept in memory.
package com.amplifyframework.storage.s3.service;

import android.content.Context;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.CognitoAuthProvider;

import java.util.HashMap;
import java.util.Map;

public final class AWSS3StorageService implements StorageService {

    private final Map<String, byte[]> objects = new HashMap<>();
    private final String bucket;

    public AWSS3StorageService(Context context, Region region, String bucket, CognitoAuthProvider cognitoAuthProvider) {
        this.bucket = bucket;
    }

    @Override
    public void deleteObject(String serviceKey) {
        objects.remove(serviceKey);
    }
}
