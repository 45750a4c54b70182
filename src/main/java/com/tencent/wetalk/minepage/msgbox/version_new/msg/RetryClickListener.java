package com.tencent.wetalk.minepage.msgbox.version_new.msg;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final MsgFragment fragment;

      @Override
      public final void onClick(View it) {
        MsgFragment.triggerShowLoading(this.fragment);
        MsgFragment.requestData(this.fragment, true);
    }

     RetryClickListener(MsgFragment fragment) {
        this.fragment = fragment;
    }

}
