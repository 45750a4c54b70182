/*
 * Keeps a LiveData of Resource values, a DataFetcher and the last data value for one data type.
 * The static accessors read or write those fields of a holder passed in explicitly.
 */
package com.tencent.wetalk.helper;

import android.arch.lifecycle.MutableLiveData;

import com.tencent.wetalk.core.model.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.ResultCallback;

public final class LiveDataHolder<Data> {
    private MutableLiveData<Resource<Data>> liveData;
    private DataFetcher<Data> fetcher;
    private Data data;

    public static interface DataFetcher<Data> {
        /**
         * Follows Kotlin's coroutine convention: the Continuation resumes the caller, and the
         * Object returned is either the value or the suspension marker.
         */
        Object fetch(LiveDataHolder<Data> holder, Continuation<? super Data> continuation);
    }

    /**
     * Each static accessor dereferences the holder, so passing null throws NullPointerException.
     */
    public static final Object getData(LiveDataHolder holder) {
        return holder.data;
    }

    public static final DataFetcher getFetcher(LiveDataHolder holder) {
        return holder.fetcher;
    }

    public static final MutableLiveData getLiveData(LiveDataHolder holder) {
        return holder.liveData;
    }

    /**
     * The holder parameter is raw, so any Object can be stored into the Data-typed field without a
     * type check.
     */
    public static final void setData(LiveDataHolder holder, Object value) {
        holder.data = value;
    }

    public final ResultCallback<Throwable, Unit> getErrorHandler() {
        throw null;
    }

    public final Object fetchData(Continuation<? super Data> continuation) {
        throw null;
    }

    public final ResultCallback<Data, Unit> getSuccessHandler() {
        throw null;
    }
}
