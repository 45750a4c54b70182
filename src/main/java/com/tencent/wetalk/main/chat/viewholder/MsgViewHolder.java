/*
 * Base class for chat message rows in a RecyclerView. The constructor inflates the given layout as
 * the row's item view, and each subclass fills that view from one message in bindMessage.
 */
package com.tencent.wetalk.main.chat.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tencent.latte.im.message.LMMessage;

abstract public class MsgViewHolder extends RecyclerView.ViewHolder {

    private Context context;

    public abstract void bindMessage(LMMessage msg);


    public MsgViewHolder(Context context, ViewGroup parent, int layout) {
        // attachToRoot is false because the RecyclerView attaches item views itself; the parent
        // only supplies layout parameters for the inflated root.
        super(LayoutInflater.from(context).inflate(layout, parent, false));
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    protected final void setContext(Context context) {
        this.context = context;
    }
}
