/*
 * Builds the swipe menu for every row of a VoiceListView. Each row gets one text item with the
 * selector_red background on the right side and nothing on the left, the same for every position.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.R;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

public final class VoiceListMenuCreator implements SwipeMenuCreator {
    final VoiceListView voiceListView;

    VoiceListMenuCreator(VoiceListView voiceListView) {
        this.voiceListView = voiceListView;
    }

    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
        // The item width is the dp_70 dimension converted to pixels.
        int dimensionPixelSize = this.voiceListView.getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem item = new SwipeMenuItem(this.voiceListView.getContext());
        item.setBackground(R.drawable.selector_red);
        item.setText("删除");
        item.setTextColor(-1);
        item.setWidth(dimensionPixelSize);
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the item spans the row's full
        // height.
        item.setHeight(-1);
        item.setTextSize(16);
        swipeRightMenu.addMenuItem(item);
    }
}
