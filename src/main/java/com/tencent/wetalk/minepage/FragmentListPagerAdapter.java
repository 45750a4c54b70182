/*
 * Pager adapter backed by a replaceable list of fragments. getCount and getItem both read the same
 * internal list, and setFragments replaces the whole list at once.
 */
package com.tencent.wetalk.minepage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;

    public final void setFragments(List<? extends Fragment> fragments) {
        Intrinsics.checkParameterIsNotNull(fragments, "fragments");
        // The list is cleared and then refilled with a copy, so the adapter keeps its own list and
        // later edits to the caller's list don't reach it.
        this.fragments.clear();
        this.fragments.addAll(fragments);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0..getCount()-1 throws IndexOutOfBoundsException from ArrayList.get.
        Object fragment = this.fragments.get(position);
        Intrinsics.checkExpressionValueIsNotNull(fragment, "fragments[position]");
        return (Fragment) fragment;
    }

    public FragmentListPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        this.fragments = new ArrayList<>();
    }
}
