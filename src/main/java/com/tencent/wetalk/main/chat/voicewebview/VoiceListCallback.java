package com.tencent.wetalk.main.chat.voicewebview;

import android.content.Context;
import android.widget.Toast;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.R;
import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseError;

/**
 * Receives loaded pages for VoiceListView and appends them to its video list. Load errors are
 * reported with a toast.
 */
public final class VoiceListCallback implements ChannelVoicePanel.VideoEventListener {
    final VoiceListView voiceListView;
    final Context context;

    VoiceListCallback(VoiceListView voiceListView, Context context) {
        this.voiceListView = voiceListView;
        this.context = context;
    }

    @Override
    public void onListLoaded(List<PlayVideoInfo> list, boolean hasMore, int position, Throwable throwable) {
        // Loading and the refresh spinners are reset before the result is inspected, so a failed
        // load still stops them.
        VoiceListView.runSetLoading(this.voiceListView, false);
        VoiceListView.setHasMore(this.voiceListView, hasMore);
        VoiceListView.setPosition(this.voiceListView, position);
        BidiSwipeRefreshLayout layout = VoiceListView.getRefreshLayout(this.voiceListView);
        if (layout != null) {
            layout.setLoading(false);
        }
        layout = VoiceListView.getRefreshLayout(this.voiceListView);
        if (layout != null) {
            layout.setRefreshing(false);
        }
        layout = VoiceListView.getRefreshLayout(this.voiceListView);
        if (layout != null) {
            layout.setRefreshEnabled(true);
        }
        layout = VoiceListView.getRefreshLayout(this.voiceListView);
        if (layout != null) {
            // Load-more stays enabled only while the last result reported more pages.
            layout.setLoadEnabled(VoiceListView.getHasMore(this.voiceListView));
        }
        // An error wins over any list passed with it. A null list with no error leaves the rows
        // and counts untouched.
        if (throwable != null) {
            VoiceListView.showError$default(this.voiceListView, 0, null, 3, null);
        } else if (list != null) {
            // The list is created on the first page. Later pages are appended here and never
            // replace earlier rows.
            if (VoiceListView.getVideoList(this.voiceListView) == null) {
                VoiceListView.setVideoList(this.voiceListView, new ArrayList());
            }
            ArrayList videoList = VoiceListView.getVideoList(this.voiceListView);
            if (videoList != null) {
                videoList.addAll(list);
            }
            // The adapter is updated first, then the count, add prompt and empty state are
            // recalculated from the grown list.
            this.voiceListView.updateAdapterData();
            VoiceListView.runUpdateCount(this.voiceListView);
            VoiceListView.runShowAddVoicePrompt(this.voiceListView);
            VoiceListView.runCheckEmpty(this.voiceListView);
        }
    }

    @Override
    public void onResponseError(BaseResp baseResp, Throwable throwable) {
        // Response errors need no handling in this list.
    }

    @Override
    public void onError(int code, Throwable throwable) {
        // Code 0 counts as no error and shows nothing.
        if (code != 0) {
            String message = null;
            if (throwable != null) {
                BaseError baseError = ErrorConverterKt.toBaseError(throwable);
                if (baseError != null) {
                    message = baseError.getDetail();
                }
            }
            // Falls back to the network error text. With no context the message stays null.
            if (message == null) {
                message = this.context != null ? this.context.getString(R.string.require_mic_network_error) : null;
            }
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, message, 0).show();
        }
    }
}
