/*
 * Binds a list of moment images into RecyclerView grid cells, one cell per image. Each bind copies
 * that image's view info into one shared SquareCropImage. It then loads the model's display URL
 * with rounded corners, shows the long-image badge when the model says so, and sets a click
 * listener built from the adapter and the position. The callback can be replaced at any time
 * through setCallback.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.main.chat.image.SquareCropImage;
import com.tencent.wetalk.minepage.moment.MomentImgInfo;
import com.tencent.wetalk.minepage.moment.MomentImgInfoKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import com.tencent.wetalk.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import kotlin.jvm.internal.Intrinsics;

/**
 * 九宫格图片适配器
 */
public final class MomentImageAdapter extends RecyclerView.Adapter<SimpleViewHolder> {
    private List<? extends MomentImgInfo> images;
    private Context context;
    private ImageClickListener callback;
    /**
     * A single model reused across all binds. It is overwritten at the start of each
     * onBindViewHolder and read only within that call, so it holds no per-cell state.
     */
    private final SquareCropImage imageModel;

    public MomentImageAdapter(@NotNull Context context, @NotNull List<? extends MomentImgInfo> list) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(list, "list");
        this.context = context;
        this.images = list;
        this.imageModel = new SquareCropImage();
    }

    public final void setCallback(@Nullable ImageClickListener imageClickListener) {
        callback = imageClickListener;
    }

    public final ImageClickListener getCallback() {
        return callback;
    }

    public final List<MomentImgInfo> getImages() {
        // Unchecked cast of the stored wildcard list. It returns the same list reference the
        // adapter was built with.
        return (List<MomentImgInfo>) images;
    }

    @Override
    public int getItemCount() {
        // The count follows the list's size at call time, and the list reference is fixed at
        // construction.
        return this.images.size();
    }

    @Override
    @NotNull
    public SimpleViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "p0");
        // Inflates with attachToRoot false, since RecyclerView adds the item view to the parent
        // itself.
        return new SimpleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_moment_detail_img_nine, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull SimpleViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        ImageView img = viewHolder.itemView.findViewById(R.id.img);
        View flag = viewHolder.itemView.findViewById(R.id.flagLongPic);

        // Overwrites the shared model with this position's image before its URL and long-image
        // flag are read below.
        imageModel.copyFrom(MomentImgInfoKt.toViewImageInfo(images.get(i)));
        ImageLoader.ImageRequest builder = ImageLoader.of(context).load((Object) imageModel.getDisplayUrl());
        builder.dontTransform();
        builder.skipCache(true, false);
        builder.roundedCorners(3.0f, RoundedCornersTransformation.CornerType.ALL);
        Intrinsics.checkExpressionValueIsNotNull(img, "img");
        builder.into(img);
        // The listener captures the bound position i. A rebind replaces it with a listener for the
        // new position.
        img.setOnClickListener(new CommentItemClickListener(this, i));
        Intrinsics.checkExpressionValueIsNotNull(flag, "flagLongPic");
        ViewProfileExtensionsKt.setVisibleOrGone(flag, imageModel.isLongImage());
    }
}
