/*
 * Shows up to nine moment images in a RecyclerView grid inflated from a layout. createView
 * attaches that layout to the parent, remembers the parent and adds spacing between items.
 * bindImages then finds the RecyclerView through the stored parent and installs a new adapter
 * holding the images and the callback current at that moment.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wetalk.R;
import com.tencent.wetalk.minepage.moment.MomentGridItemDecoration;
import com.tencent.wetalk.minepage.moment.MomentImgInfo;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import unnamed.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * 九宫格动态图片封装
 */
public final class NineImageLayout extends MomentImageLayout {
    private View parentView;

    public NineImageLayout(@NotNull Context context) {
        super(context);
    }

    @NotNull
    @Override
    public View createView(@NotNull ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        this.parentView = parent;
        View it = LayoutInflater.from(getContext()).inflate(R.layout.layout_moment_detail_img_nine, parent, true);
        // The item gap is 6dp, converted to pixels for the current display.
        int spacing = DisplayUtils.dpToPxSystem(6f);
        RecyclerView recyclerView = parent.findViewById(R.id.recyclerView);
        // The decoration is added here and not in bindImages, so binding again does not stack
        // extra gaps.
        recyclerView.addItemDecoration(new MomentGridItemDecoration(spacing, false));
        Intrinsics.checkExpressionValueIsNotNull(it, "LayoutInflater.from(cont\u2026ce, false))\n            }");
        return it;
    }

    @Override
    public void bindImages(@NotNull List<? extends MomentImgInfo> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        // Lists longer than nine are cut to a view of the first nine. For example, 12 images show
        // items 0 to 8.
        if (list.size() > 9) {
            list = list.subList(0, 9);
        }
        View parentView = this.parentView;
        // Calling bindImages before createView throws here.
        if (parentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parent");
            throw null;
        }
        RecyclerView recyclerView = parentView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");

        MomentImageAdapter adapter = new MomentImageAdapter(getContext(), list);
        adapter.setCallback(getCallback());
        recyclerView.setAdapter(adapter);
    }
}
