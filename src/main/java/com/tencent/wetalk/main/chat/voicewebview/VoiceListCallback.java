/*
 * Receives WebVoiceManager results for a VoiceListView. The list overload resets the loading state
 * and the refresh layout, then either shows an error or appends the page and updates the adapter,
 * count, prompt and empty state. The code overload shows a toast for any nonzero code, preferring
 * the error's detail text over a stock network-error string.
 */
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

public final class VoiceListCallback implements WebVoiceManager.VideoEventListener {
    final VoiceListView voiceListView;
    final Context context;

    VoiceListCallback(VoiceListView voiceListView, Context context) {
        this.voiceListView = voiceListView;
        this.context = context;
    }

    @Override
    public void onVideoResult(List<PlayVideoInfo> list, boolean hasMore, int position, Throwable throwable) {
        // Loading and refresh indicators are reset before the outcome is checked, so they stop on
        // both success and failure.
        this.voiceListView.setLoading(false);
        this.voiceListView.setHasMore(hasMore);
        this.voiceListView.setPosition(position);
        BidiSwipeRefreshLayout layout = this.voiceListView.getRefreshLayout();
        if (layout != null) {
            layout.setLoading(false);
        }
        layout = this.voiceListView.getRefreshLayout();
        if (layout != null) {
            layout.setRefreshing(false);
        }
        layout = this.voiceListView.getRefreshLayout();
        if (layout != null) {
            layout.setRefreshEnabled(true);
        }
        layout = this.voiceListView.getRefreshLayout();
        if (layout != null) {
            // Load-more stays enabled only while more pages are reported; for example, hasMore
            // false disables it.
            layout.setLoadEnabled(this.voiceListView.getHasMore());
        }
        // An error takes priority even when a list is also given. A null list with no error
        // changes only the indicators.
        if (throwable != null) {
            this.voiceListView.showError();
        } else if (list != null) {
            // Each page is appended to videoList, so two pages of 10 give 20 rows unless the list
            // is cleared between requests.
            if (this.voiceListView.getVideoList() == null) {
                this.voiceListView.setVideoList(new ArrayList());
            }
            ArrayList videoList = this.voiceListView.getVideoList();
            if (videoList != null) {
                videoList.addAll(list);
            }
            // The adapter is updated first; the count, prompt and empty check that follow work on
            // the list with the new page already added.
            this.voiceListView.updateAdapterData();
            this.voiceListView.updateCountText();
            this.voiceListView.showAddVoicePrompt();
            this.voiceListView.checkEmpty();
        }
    }

    @Override
    public void onVideoResult(BaseResp baseResp, Throwable throwable) {
        // Response errors need no handling in this list.
    }

    @Override
    public void onVideoResult(int code, Throwable throwable) {
        // Code 0 counts as success and shows nothing.
        if (code != 0) {
            String message = null;
            if (throwable != null) {
                BaseError baseError = ErrorConverterKt.toBaseError(throwable);
                if (baseError != null) {
                    message = baseError.getDetail();
                }
            }
            // Fallback used when there is no throwable or when its converted error has no detail;
            // with a null context the message stays null.
            if (message == null) {
                message = this.context != null ? this.context.getString(R.string.require_mic_network_error) : null;
            }
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
