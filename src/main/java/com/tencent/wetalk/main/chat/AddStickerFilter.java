/*
 * Handles a tap on a message-menu list entry. When the tapped entry's id is the add-to-favorite
 * sticker action, it asks the chat fragment to favorite the image whose URL the long-click event
 * carries.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.wetalk.R;

import java.util.List;

import unnamed.ImageLinkLongClickEvent;

final class AddStickerFilter implements AdapterView.OnItemClickListener {
    final BaseChatFragment controller;
    final ImageLinkLongClickEvent callback;
    final List items;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The position indexes the list passed to the constructor, so that list must be in the
        // same order as the popup's adapter.
        if (((MessageMenuItem) this.items.get(i)).getId() == R.id.add_sticker_to_favorite) {
            this.controller.addStickerToFavorite(this.callback.getUrl());
        }
    }

    AddStickerFilter(BaseChatFragment baseChatFragment, List list, ImageLinkLongClickEvent imageLinkLongClickEvent) {
        this.controller = baseChatFragment;
        this.items = list;
        this.callback = imageLinkLongClickEvent;
    }
}
