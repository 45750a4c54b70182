/*
 * Action bar item that inflates a left-side layout holding a title and a back button. setTitle
 * writes into the title view, and back button clicks go through a BackClickListener to the
 * listener stored here, which can be replaced or cleared at any time.
 */
package com.tencent.wetalk.main.voice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.gpframework.actionbar.ActionBarItem;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

/**
 *
 * 语音频道ActionBar
 *
 */

public final class VoiceActionBar extends ActionBarItem<View> {
    
    /**
     * Read on each back click, so a listener set after the view exists still takes effect; null
     * makes back clicks do nothing.
     */
    private View.OnClickListener clickListener2;
    public final void setTitle(String title) {
        View contentView = getView();
        // Assumes the view has been created; the title view is looked up anew on every call.
        TextView titleView = (TextView) contentView.findViewById(ViewIds.title);
        titleView.setText(title);
    }

    public final void setBackClickListener(View.OnClickListener listener) {
        clickListener2 = listener;
    }

    public final View.OnClickListener getBackClickListener() {
        return clickListener2;
    }
    @Override
    protected void applyAttributes(View view) {
        super.applyAttributes(view);
        View contentView = getView();
        ((ImageView) contentView.findViewById(ViewIds.backBtn)).setOnClickListener(new BackClickListener(this));
    }
    @Override
    protected View newView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_voice_action_bar_left, null);
        return view;
    }
}
