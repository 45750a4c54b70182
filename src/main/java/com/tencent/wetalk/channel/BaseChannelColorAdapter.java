/*
 * Lists channel colors in a RecyclerView and tracks one selected color. setColors appends colors,
 * and setSelectedColor and setSelectable redraw the whole list only when their value changes. Each
 * bind paints a swatch on the imgColor view, if the layout has one. It marks the swatch selected
 * when its color equals the selected one and selection is enabled, then records the row position
 * and attaches a ChannelColorClickListener. Subclasses supply only the row layout.
 */
package com.tencent.wetalk.channel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.ChannelColorInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class BaseChannelColorAdapter
        extends RecyclerView.Adapter<BaseChannelColorAdapter.ColorViewHolder> {
    private final Context context;
    private final ArrayList<ChannelColorInfo> colorList;
    /**
     * Null until setOnColorSelected is called.
     */
    private Function3<? super Integer, ? super Integer, ? super ChannelColorInfo, Unit> onColorSelected;

    /**
     * Set while binding, so it holds the position of the last bound row equal to selectedColor; it
     * keeps its old value if no such row is bound.
     */
    private int selectedPosition;
    private ChannelColorInfo selectedColor;
    /**
     * When false, no swatch is drawn as selected, but selectedColor and selectedPosition still
     * update.
     */
    private boolean selectable;

    public BaseChannelColorAdapter(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context,"context");
        this.context = context;
        this.colorList = new ArrayList<>();
        this.selectable = true;
    }

    public static final int getSelectedPosition(BaseChannelColorAdapter adapter) {
        return adapter.selectedPosition;
    }

    public final ChannelColorInfo getSelectedColor() {
        return this.selectedColor;
    }

    public final Function3<Integer, Integer, ChannelColorInfo, Unit> getOnColorSelected() {
        return (Function3<Integer, Integer, ChannelColorInfo, Unit>)this.onColorSelected;
    }

    public final void setOnColorSelected(Function3<? super Integer, ? super Integer, ? super ChannelColorInfo, Unit> function3) {
        this.onColorSelected = function3;
    }

    public final void setSelectable(boolean selectable) {
        if(this.selectable != selectable) {
            this.selectable = selectable;
            this.notifyDataSetChanged();
        }
    }

    public final void setColors(List<ChannelColorInfo> list) {
        Intrinsics.checkParameterIsNotNull(list,"list");
        // Appends rather than replaces, so two calls with three colors each give six items,
        // duplicates included.
        CollectionsKt.toCollection((Iterable) list, (Collection) this.colorList);
        this.notifyDataSetChanged();
    }

    public final void setSelectedColor(ChannelColorInfo colorInfo) {
        // Compares with equals, so passing an equal but distinct object neither replaces the
        // stored color nor triggers a redraw.
        if(!Intrinsics.areEqual(this.selectedColor, colorInfo)) {
            this.selectedColor = colorInfo;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "p0");
        View view = LayoutInflater.from(this.context).inflate(getLayoutId(), parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026getLayoutId(), p0, false)");
        return new ColorViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.colorList.size();
    }

    @Override
    public void onBindViewHolder(ColorViewHolder vh, int position) {
        Intrinsics.checkParameterIsNotNull(vh, "vh");
        // The holder's adapter position, not the position argument, drives the list lookup, the
        // tag, selectedPosition and the click listener.
        int adapterPosition = vh.getAdapterPosition();
        ChannelColorInfo info = this.colorList.get(adapterPosition);
        Intrinsics.checkExpressionValueIsNotNull(info, "colorList[position]");
        ImageView imgColor = vh.getImgColor();
        if (imgColor != null) {
            imgColor.setBackground(info.toDrawable(6.0F));
        }
        boolean isSelected = Intrinsics.areEqual(info, this.selectedColor);
        ImageView selectedImgColor = vh.getImgColor();
        if (selectedImgColor != null) {
            selectedImgColor.setSelected(this.selectable && isSelected);
        }
        View itemView = vh.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "vh.itemView");
        // Stores the row position as an Integer tag on the item view.
        itemView.setTag(Integer.valueOf(adapterPosition));
        if (isSelected) {
            this.selectedPosition = adapterPosition;
        }
        // A new listener is attached on each bind and captures this row's selection state,
        // position and color as they were at bind time.
        vh.itemView.setOnClickListener(new ChannelColorClickListener(this, isSelected, adapterPosition, info));
    }

    public final class ColorViewHolder
            extends RecyclerView.ViewHolder {
        private ImageView imgColor;

        public ColorViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            this.imgColor = (ImageView)view.findViewById(R.id.imgColor);
        }

        public final ImageView getImgColor() {
            return this.imgColor;
        }

        public final void setImgColor(ImageView imgView) {
            this.imgColor = imgView;
        }
    }

    public abstract int getLayoutId();
}
