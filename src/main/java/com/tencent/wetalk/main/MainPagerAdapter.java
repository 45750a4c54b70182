/*
 * PagerAdapter over a list of ready-made views. setViews replaces the list and notifies the pager.
 * instantiateItem attaches the view at a position and returns that view as the page key, and
 * destroyItem detaches it. The Companion inflates the channel and member layouts that
 * PagerAdapterFactory passes to setViews.
 */
package com.tencent.wetalk.main;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wetalk.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainPagerAdapter extends PagerAdapter {

    public static final Companion Companion = new Companion(null);

    /**
     * Index in this list equals pager position. It is filled only through setViews.
     */
    private final List<View> views = new ArrayList<>();


    public final void setViews(List<View> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Clearing before copying makes this a full replacement. notifyDataSetChanged must follow
        // so the pager rereads getCount.
        views.clear();
        CollectionsKt.toCollection((Iterable) data, (Collection) views);
        notifyDataSetChanged();
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        Intrinsics.checkParameterIsNotNull(object, "object");
        // Removes the view looked up by position rather than object, so it relies on views still
        // holding the same list as when the page was created.
        container.removeView(views.get(position));
    }

    public int getCount() {
        return views.size();
    }

    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        View view = views.get(position);
        // The position is stored as the view's tag when the view is attached.
        view.setTag(position);
        container.addView(view);
        return view;
    }

    public boolean isViewFromObject(View v, Object object) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        Intrinsics.checkParameterIsNotNull(object, "p1");
        // The key returned by instantiateItem is the view itself, so a page matches only its own
        // view.
        return Intrinsics.areEqual((Object) v, object);
    }

    /**
     * Factory helpers for the two page views. Each call inflates a new view.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final View createChannelView(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // Inflated with a null parent, so the XML root's layout params are not applied. The
            // pager lays the view out once it is added.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_main_vp_channel, null);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont…ut_main_vp_channel, null)");
            return view;
        }

        public final View createMemberView(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            View view = LayoutInflater.from(context).inflate(R.layout.layout_main_vp_member, null);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont…out_main_vp_member, null)");
            return view;
        }
    }
}
