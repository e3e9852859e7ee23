// Stand-in for Amplify's S3 storage plugin AWSS3StorageRemoveOperation (com.amplifyframework:aws-storage-s3, not served): removes one key through the storage service.
package com.amplifyframework.storage.s3.operation;

import com.amplifyframework.storage.s3.service.StorageService;

public final class AWSS3StorageRemoveOperation {

    private final StorageService storageService;
    private final String serviceKey;

    public AWSS3StorageRemoveOperation(StorageService storageService, String serviceKey) {
        this.storageService = storageService;
        this.serviceKey = serviceKey;
    }

    public void start() {
        storageService.deleteObject(serviceKey);
    }
}
