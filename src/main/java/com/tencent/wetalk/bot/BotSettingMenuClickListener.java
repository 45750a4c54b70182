/*
 * Click handler for the settings menu item. It calls showSettingSheet on the this$0 object held by
 * settingMenuInit.
 */
package com.tencent.wetalk.bot;

import android.view.View;

final class BotSettingMenuClickListener implements View.OnClickListener {

    final _settingMenu$2 settingMenuInit;

    @Override
    public final void onClick(View view) {
        this.settingMenuInit.this$0.showSettingSheet();
    }

    BotSettingMenuClickListener(_settingMenu$2 settingMenuInit) {
        this.settingMenuInit = settingMenuInit;
    }
}
