/*
 * Shows a list of PlayVideoInfo voice items, each with a cover image, formatted duration, title,
 * author line and a join control whose state follows the item's isAdd status. Callers pass the
 * list and an optional search keyword through setData, which rebinds every row. onBindViewHolder
 * then hands each item to ViewHolder.setData, which also colours the keyword in the title. Holders
 * get the adapter's context and whatever click listener exists when they are created. A fixed
 * header layout and label are supplied for the sticky header decoration.
 */
package com.tencent.wetalk.main.chat.voicewebview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.main.chat.voicewebview.WebVoiceManager;

import java.lang.ref.WeakReference;
import java.util.List;

import com.tencent.wetalk.imageloader.ImageLoader;

public class AddVoiceListAdapter extends BaseInflaterAdapter<AddVoiceListAdapter.ViewHolder> {

    /**
     * Values of PlayVideoInfo.getIsAdd: 1 means added, and 2 runs the loading view while the join
     * control stays active. 0 or any other value is the plain not-added state.
     */
    public static final Integer STATUS_ADDED = 1;
    public static final Integer STATUS_ALT = 2;
    public static final Integer STATUS_DEFAULT = 0;

    static class ViewHolder extends RecyclerView.ViewHolder {

        public Context context = null;
        /**
         * Held weakly so a holder does not keep the listener alive.
         */
        public WeakReference<AddVoiceItemListener> itemEventListener = null;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each view state is set in both branches because RecyclerView reuses holders, so a view
         * hidden for one item would otherwise stay hidden for the next. Example: isAdd 2 gives
         * isAlt true and isAdded false, so the loading view animates and the join area stays
         * clickable. isAdd 1 disables the join area and shows the already-joined label.
         */
        public void setData(PlayVideoInfo video, int pos, String keyword) {

            android.util.Log.d("VoiceTest","vid == " + video.getVid() + "  oriVid == " + video.getOriginVid() +"   name == "+video.getName());

            Boolean isAdded = false;
            Boolean isAlt = false;


            if (video.getIsAdd() == ((int)STATUS_ADDED)) {
                isAdded = true;
            } else if (video.getIsAdd() == ((int)STATUS_ALT)) {
                isAlt = true;
            }

            final ImageView loadingView = (ImageView) itemView.findViewById(R.id.loading_view);
            if (isAlt) {
                // Clearing first stops any animation left from the item this holder showed before.
                loadingView.clearAnimation();
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.ani_loading_voice);
                if(animation != null){
                    LinearInterpolator lir = new LinearInterpolator();
                    loadingView.setVisibility(View.VISIBLE);
                    animation.setInterpolator(lir);
                    loadingView.startAnimation(animation);
                }
            } else {
                loadingView.clearAnimation();
                loadingView.setVisibility(View.GONE);
            }


            RelativeLayout layJoin = (RelativeLayout) itemView.findViewById(R.id.layoutJoin);
            TextView btnJoin = (TextView) itemView.findViewById(R.id.joinBtn);
            TextView btnAlreadyJoin = (TextView) itemView.findViewById(R.id.joinBtnAleady);

            if (!isAdded) {
                btnJoin.setVisibility(View.VISIBLE);

                final int ps = pos;
                // The listener receives this holder and the position at bind time, so the position
                // refers to the list as it was then.
                layJoin.setOnClickListener(new AddVoiceClickListener(this, ps));
                layJoin.setEnabled(true);
                btnAlreadyJoin.setVisibility(View.GONE);
            } else {
                // With the listener removed and the area disabled, taps on an added item do
                // nothing.
                layJoin.setOnClickListener(null);
                layJoin.setEnabled(false);
                btnJoin.setVisibility(View.GONE);
                btnAlreadyJoin.setVisibility(View.VISIBLE);
            }

            ImageView iconView = (ImageView) itemView.findViewById(R.id.itemIcon);

            ImageLoader.ImageRequest rb = ImageLoader.of(context).load((Object) video.getPicUrl());
            rb.placeholder(R.drawable.ic_voicelist_default);
            rb.into(iconView);

            TextView iconText = (TextView) itemView.findViewById(R.id.iconText);
            iconText.setText(WebVoiceManager.Companion.formatDuration(video.getDuration()));

            TextView title = (TextView) itemView.findViewById(R.id.title);
            String result =video.getName();
            if (keyword != null ) {
                // highlight the first occurrence of the keyword in the title
                int start = result.indexOf(keyword,0);
                SpannableString s =  new SpannableString(result);
                // Example: name "Rain song" with keyword "song" gives start 5, so characters 5 up
                // to 9 turn green. A keyword not in the name gives -1, and the title stays
                // uncoloured. An empty keyword matches at 0 with a zero-length span, so nothing is
                // coloured.
                if(start >= 0) {
                	s.setSpan(new ForegroundColorSpan(Color.parseColor("#6abc0f")), start, start+keyword.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                title.setText(s);
            } else {
                title.setText(result);
            }

            TextView desc = (TextView)itemView.findViewById(R.id.desc);
            String tAuthorName = WebVoiceManager.Companion.formatAuthorName(video.getAuthorName());
            desc.setText(tAuthorName);
        }

    }

    private List<PlayVideoInfo> videoList = null;
    private Context context = null;
    private String keyword = null;

    public AddVoiceListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public AddVoiceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final AddVoiceListAdapter.ViewHolder viewHolder = new AddVoiceListAdapter.ViewHolder(getInflater().inflate(R.layout.item_voicelistitem_add, parent, false));
        viewHolder.context = context;
        // The listener is copied only at creation, so later changes to itemClickListener reach
        // only holders created afterwards.
        if (itemClickListener != null) {
            viewHolder.itemEventListener = new WeakReference<>(itemClickListener);
        } else {
            viewHolder.itemEventListener = null;
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    @Override
    public void onBindViewHolder(AddVoiceListAdapter.ViewHolder holder, int position) {
        // Binds only happen after setData, because getItemCount is 0 while videoList is null. The
        // bounds check skips positions outside the current list.
        if (position >= 0 && position < videoList.size())
            holder.setData(videoList.get(position), position, keyword);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Header rows reuse the room member role layout and put a fixed label into its roleName
        // view.
        return new SimpleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_member_role, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof SimpleViewHolder) {
            TextView tv = (TextView) holder.itemView.findViewById(R.id.roleName);
            tv.setText("测试分组");
        }
    }

    // -1: items are not grouped
    @Override
    public long getHeaderId(int pos) {
        return -1;
    }

    /**
     * Keeps the caller's list reference, not a copy, and redraws every row; a null keyword shows
     * titles without highlighting.
     */
    public void setData(List<PlayVideoInfo> videoList, String keyword) {
        this.videoList = videoList;
        this.keyword = keyword;
        super.notifyDataSetChanged();
    }

    public interface AddVoiceItemListener {
        void onItemClick(int pos);
    }

    public AddVoiceItemListener itemClickListener = null;

    /**
     * Clears only the adapter's field; existing holders keep their weak references.
     */
    public void clearItemClickListener() {
        itemClickListener = null;
    }
}
