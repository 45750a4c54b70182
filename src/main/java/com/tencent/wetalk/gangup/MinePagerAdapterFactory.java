/*
 * Creates a FragmentListPagerAdapter bound to the activity's support FragmentManager. The manager
 * is read from the activity on every invoke, and every invoke builds a new adapter. Invoking twice
 * therefore yields two separate adapters over the same manager.
 */
package com.tencent.wetalk.gangup;

import android.support.v4.app.FragmentManager;

import com.tencent.wetalk.minepage.FragmentListPagerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MinePagerAdapterFactory extends Lambda<FragmentListPagerAdapter> implements Function0<FragmentListPagerAdapter> {
    final GangUpPlazaActivity activity;

    @Override
    public final FragmentListPagerAdapter invoke() {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(supportFragmentManager);
        return adapter;
    }

    MinePagerAdapterFactory(GangUpPlazaActivity activity) {
        super(0);
        this.activity = activity;
    }
}
