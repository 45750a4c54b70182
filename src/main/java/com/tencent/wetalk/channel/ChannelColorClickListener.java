/*
 * Click handler for one color cell in the channel color list. When the tapped cell is not already
 * the checked one, it reports three things to the adapter's color-selected callback: the adapter's
 * current selected position, the tapped position and that cell's color info.
 */
package com.tencent.wetalk.channel;

import android.view.View;

import com.tencent.wetalk.httpservice.model.ChannelColorInfo;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

final class ChannelColorClickListener implements View.OnClickListener {
    final BaseChannelColorAdapter adapter;
    final boolean checked;
    final int position;
    final ChannelColorInfo info;

    @Override
    public final void onClick(View it) {
        // A tap on the cell that is already checked does nothing, and a missing callback is
        // skipped too.
        if (!checked) {
            Function3<Integer, Integer, ChannelColorInfo, Unit> onColorSelected = adapter.getOnColorSelected();
            if (onColorSelected != null) {
                Unit result = onColorSelected.invoke(BaseChannelColorAdapter.getSelectedPosition(adapter), Integer.valueOf(position), info);
            }
        }
    }

    ChannelColorClickListener(BaseChannelColorAdapter adapter, boolean checked, int position, ChannelColorInfo info) {
        this.adapter = adapter;
        this.checked = checked;
        this.position = position;
        this.info = info;
    }
}
