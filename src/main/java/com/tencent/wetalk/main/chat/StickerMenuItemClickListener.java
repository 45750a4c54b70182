/*
 * Sticker menu item listener: a click on the row whose MessageMenuItem id is
 * add_sticker_to_favorite sends the sticker's download URL to addStickerToFavorite, and other rows
 * are ignored.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.chat.image.ImageMessagePayload;

import java.util.List;

final
class StickerMenuItemClickListener implements AdapterView.OnItemClickListener {
    final BaseChatFragment chat;
    final List items;
    final ImageMessagePayload stickerSource;



    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Position indexes the captured list, so its order must match the popup's rows and each
        // element must be a MessageMenuItem.
        if(((MessageMenuItem)this.items.get(position)).getId() == R.id.add_sticker_to_favorite) {
            this.chat.addStickerToFavorite(this.stickerSource.getDownloadUrl());
        }

    }

    StickerMenuItemClickListener(BaseChatFragment chat, List items, ImageMessagePayload stickerSource) {
        this.chat = chat;
        this.items = items;
        this.stickerSource = stickerSource;
    }
}
