/*
 * Publishes each value of the database source as a success Resource once SourceObserver has
 * decided that no fetch is needed.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.Observer;

import unnamed.Resource;

final class SourceResultObserver<T> implements Observer {
    final SourceObserver observer;

    SourceResultObserver(SourceObserver sourceObserver) {
        this.observer = sourceObserver;
    }

    @Override
    public final void onChanged(Object t) {
        NetworkBoundResource.setResultValue(this.observer.resource, Resource.Companion.success(t));
    }
}
