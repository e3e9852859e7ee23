// Stand-in for Amplify's S3 storage plugin CognitoAuthProvider (com.amplifyframework:aws-storage-s3, not served): supplies the signed-in identity to the storage service.
package com.amplifyframework.storage.s3;

public interface CognitoAuthProvider {
    String getIdentityId();
}
