/*
 * Builds the color adapter for the create-channel screen and sends its color-selected callback to
 * the activity's animateColorSelection.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.channel.CreateChannelColorAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChannelFactory extends Lambda<CreateChannelColorAdapter> implements Function0<CreateChannelColorAdapter> {
    final CreateChannelActivity activity;

    ChannelFactory(CreateChannelActivity createChannelActivity) {
        super(0);
        this.activity = createChannelActivity;
    }

    @Override
    public final CreateChannelColorAdapter invoke() {
        CreateChannelColorAdapter adapter = new CreateChannelColorAdapter(this.activity);
        // ColorSelectAction reaches the activity through this factory's activity field, not
        // through a reference of its own.
        adapter.setOnColorSelected(new ColorSelectAction(this));
        return adapter;
    }
}
