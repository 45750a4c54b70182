/*
 * Shared stateless function that pulls the OpenAuthToken out of a DataResponse. It rejects a null
 * response and throws a NullPointerException when the response carries no data, so callers get
 * either a non-null token or an exception.
 */
package com.tencent.wetalk;

import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.OpenAuthToken;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DataResponseUnwrapper extends Lambda<OpenAuthToken> implements Function1<DataResponse<OpenAuthToken>, OpenAuthToken> {
    public static final DataResponseUnwrapper INSTANCE = new DataResponseUnwrapper();

    @Override
    public final OpenAuthToken invoke(DataResponse<OpenAuthToken> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        OpenAuthToken openAuthToken = it.data;
        if (openAuthToken != null) {
            return openAuthToken;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    DataResponseUnwrapper() {
        super(1);
    }
}
