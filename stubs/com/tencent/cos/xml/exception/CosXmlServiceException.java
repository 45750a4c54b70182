// Stand-in for the maker's cloud storage SDK: a failure the object-storage server answered with.
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudServiceException;

public class CosXmlServiceException extends QCloudServiceException {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
