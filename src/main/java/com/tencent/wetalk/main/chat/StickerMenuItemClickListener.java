package com.tencent.wetalk.main.chat;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.wetalk.R;

import java.util.List;

import unnamed.StickerSource;

final
class StickerMenuItemClickListener implements AdapterView.OnItemClickListener {
    final ChatFragment chat;
    final List items;
    final StickerSource stickerSource;



    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Only the add-to-favorite item acts, and other items do nothing. The sticker is read from
        // the source at click time.
        if(((MsgPopupMenuItem)this.items.get(position)).getId() == R.id.add_sticker_to_favorite) {
            ChatFragment.addStickerToFavorite(this.chat, this.stickerSource.getSticker());
        }

    }

    StickerMenuItemClickListener(ChatFragment chat, List items, StickerSource stickerSource) {
        this.chat = chat;
        this.items = items;
        this.stickerSource = stickerSource;
    }
}
