package com.tencent.gpframework.tabbar;

import android.view.View;

/** A tab item's click: the item view's tag holds its index. */
final class TabItemClickListener implements View.OnClickListener {
    private final TabBarView tabBarView;

    TabItemClickListener(TabBarView tabBarView) {
        this.tabBarView = tabBarView;
    }

    @Override
    public void onClick(View v) {
        tabBarView.onTabClicked((Integer) v.getTag());
    }
}
