// Stand-in for the maker's cloud storage SDK: a failure the storage server answered with.
package com.tencent.qcloud.core.common;

public class QCloudServiceException extends Exception {
    public QCloudServiceException(String message) {
        super(message);
    }
}
