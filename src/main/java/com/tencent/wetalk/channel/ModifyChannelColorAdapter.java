/*
 * A concrete color adapter whose rows use the item_modify_channel_color layout; all listing,
 * selection and click handling is inherited from BaseChannelColorAdapter.
 */
package com.tencent.wetalk.channel;

import android.content.Context;

import com.tencent.wetalk.R;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyChannelColorAdapter extends BaseChannelColorAdapter {
    public ModifyChannelColorAdapter(Context context){
        super(context);
        Intrinsics.checkParameterIsNotNull(context,"context");
    }


    @Override
    public int getLayoutId(){
        return R.layout.item_modify_channel_color;
    }
}
