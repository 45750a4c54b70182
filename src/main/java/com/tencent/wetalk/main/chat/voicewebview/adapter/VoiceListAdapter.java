/*
 * Lists voice items with cover, duration, title and author, marks the item whose vid equals the id
 * given to setData, and can show a drag handle on each row. setData stores the list and that id
 * and rebinds every row; onBindViewHolder passes each item with the id to ViewHolder.setData.
 * Whether the handle shows and which drag listener a holder keeps are both fixed when the holder
 * is created. A long press on the handle goes to VoiceDragLongClickListener along with the holder
 * and this adapter.
 */
package com.tencent.wetalk.main.chat.voicewebview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.chat.voicewebview.WebVoiceManager;

import java.lang.ref.WeakReference;
import java.util.List;

import com.tencent.wetalk.imageloader.ImageLoader;

public class VoiceListAdapter extends BaseInflaterAdapter<VoiceListAdapter.ViewHolder> {

    /**
     * Inner rather than static so the constructor can pass the enclosing adapter to the long-press
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

            // Attached once per holder, not on each bind, so the listener stays with the holder
            // across rebinds.
            ImageButton btn = (ImageButton)itemView.findViewById(R.id.btn_drag);
            btn.setLongClickable(true);
            btn.setOnLongClickListener(new VoiceDragLongClickListener(this,VoiceListAdapter.this));
        }

        public void setData(PlayVideoInfo video, String voiceId) {

            // Updated on every bind so the holder carries the id of the item it currently shows.
            vid = video.getVid();

            ImageView iconView = (ImageView) itemView.findViewById(R.id.itemIcon);

            ImageLoader.ImageRequest rb = ImageLoader.of(context).load((Object) video.getPicUrl());
            rb.placeholder(R.drawable.ic_voicelist_default);
            rb.into(iconView);

            TextView iconText = (TextView) itemView.findViewById(R.id.iconText);
            iconText.setText(WebVoiceManager.Companion.formatDuration(video.getDuration()));

            Boolean selected = false;
            // A null id selects nothing. Example: with id "v7", only the row whose vid is "v7"
            // gets the visible selection layout and the green title. Every other row gets the
            // hidden layout and the dark title, which also resets reused holders.
            if (voiceId != null && video.getVid().equals(voiceId)) {
                selected = true;
            } else {
                selected = false;
            }
            RelativeLayout selectLayout = (RelativeLayout) itemView.findViewById(R.id.layout_selected);
            TextView title = (TextView) itemView.findViewById(R.id.title);
            if (selected) {
                selectLayout.setVisibility(View.VISIBLE);
                title.setTextColor(Color.parseColor("#6abc0f"));
            } else {
                selectLayout.setVisibility(View.GONE);
                title.setTextColor(Color.parseColor("#2b3c58"));
            }

            title.setText(video.getName());
            TextView desc = (TextView)itemView.findViewById(R.id.desc);
            String tAuthorName = WebVoiceManager.Companion.formatAuthorName(video.getAuthorName());
            desc.setText(tAuthorName);

            ImageButton btn = (ImageButton)itemView.findViewById(R.id.btn_drag);
            // isNeedDrag is copied from the adapter's flag at creation, so all rows of one adapter
            // show or hide the handle alike.
            if (isNeedDrag) {
                btn.setVisibility(View.VISIBLE);
            } else {
                btn.setVisibility(View.GONE);
            }
        }

        public WeakReference<VoiceItemDragListener> itemListener = null;
        public Context context = null;
        public boolean isNeedDrag = false;
        String vid = null;

    }

    private List<PlayVideoInfo> videoList = null;
    private Context context = null;
    private String keyword = null;
    /**
     * Assigned only in the constructor, so the drag mode stays the same for the adapter's
     * lifetime.
     */
    private boolean dragEnabled = false;

    public VoiceListAdapter(Context context,boolean isDrag,boolean isRefresh) {
        super(context);
        this.context = context;
        this.dragEnabled = isDrag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder viewHolder = new ViewHolder(getInflater().inflate(R.layout.item_voicelistitem, parent, false));
        // The listener is captured weakly at creation, so later changes or clearDragListener reach
        // only holders created afterwards.
        if (dragListener != null) {
            viewHolder.itemListener = new WeakReference<>(dragListener);
        } else {
            viewHolder.itemListener = null;
        }
        viewHolder.context = context;
        viewHolder.isNeedDrag = dragEnabled;
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // keyword is passed as the selected vid, so setData's keyword argument is the id to mark,
        // not search text.
        if (position >= 0 && position < videoList.size())
            holder.setData(videoList.get(position), keyword);
    }

    /**
     * Stores the caller's list reference and the selected vid, then rebinds all rows.
     */
    public void setData(List<PlayVideoInfo> videoList, String keyword) {
        this.videoList = videoList;
        this.keyword = keyword;
        super.notifyDataSetChanged();
    }

    public interface VoiceItemDragListener {

        void onItemDrag(ViewHolder viewHolder, String vid);
    }

    public VoiceItemDragListener dragListener = null;

    public void clearDragListener() {
        dragListener = null;
    }
}
