/*
 * Dispatches a back press through a FragmentManager's fragments, from the end of the list to the
 * start. A fragment can consume the press only if it is visible, has a true user-visible hint and
 * implements BackPressHandler. If none does, one back-stack entry is popped. The boolean result
 * tells the caller whether anything handled the press.
 */
package com.tencent.wetalk.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentBackHandler {

    public static final FragmentBackHandler instance = new FragmentBackHandler();

    private FragmentBackHandler() {
    }

    public final boolean handleBackPress(FragmentManager fragmentManager) {
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        Iterable fragments = fragmentManager.getFragments();
        Intrinsics.checkExpressionValueIsNotNull(fragments, "fragmentManager.fragments");
        // Null slots in getFragments() are dropped so the reverse walk below only sees real
        // fragments.
        Collection nonNullFragments = new ArrayList();

        Fragment element;
        Iterator iterator;
        for (iterator = fragments.iterator(); iterator.hasNext(); ) {
            element = (Fragment) iterator.next();
            if (element != null) {
                nonNullFragments.add(element);
            }
        }

        List list = (List) nonNullFragments;

        // topmost fragments get the first chance to consume the event
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment fragment = (Fragment) list.get(i);
            if (this.canHandleBack(fragment)) {
                return true;
            }
        }

        // Reached only when no fragment consumed the press. A non-empty back stack is popped once
        // and counts as handled (popBackStack is asynchronous). Returning false means nothing here
        // handled it.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        } else {
            return false;
        }
    }

    private boolean canHandleBack(Fragment fragment) {
        // The checks short-circuit from left to right, so onBackPressed is only called on a
        // visible BackPressHandler whose user-visible hint is true.
        return fragment.isVisible() && fragment.getUserVisibleHint() && fragment instanceof BackPressHandler && ((BackPressHandler) fragment).onBackPressed();
    }
}
