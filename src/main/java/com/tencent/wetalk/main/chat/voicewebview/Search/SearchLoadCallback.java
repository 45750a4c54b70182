/*
 * Receives the results of list loads and add requests for SearchVoiceActivity and writes them back
 * into that activity's fields and views. onListLoaded stores the paging state and clears
 * isLoading. It resets the refresh layout, then either reports the error or appends the page to
 * videoList, hands the list and the search keyword to the adapter, and toggles the empty view.
 * onError sets the add state of currentVideo, shows a toast when the add fails, redraws the list
 * and clears currentVideo. The item a request acts on is therefore read from currentVideo when its
 * result arrives.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search;

import android.view.View;
import android.widget.Toast;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.main.chat.voicewebview.ChannelVoicePanel;
import com.tencent.wetalk.main.chat.voicewebview.adapter.AddVoiceListAdapter;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseError;
import kotlin.jvm.internal.Intrinsics;

public final class SearchLoadCallback implements ChannelVoicePanel.PlayCallback {
    final SearchVoiceActivity activity;

    SearchLoadCallback(SearchVoiceActivity searchVoiceActivity) {
        this.activity = searchVoiceActivity;
    }

    @Override // com.tencent.wetalk.main.chat.voicewebview.ChannelVoicePanel.PlayCallback
    public void onResponseError(BaseResp baseResp, Throwable th) {
    }

    @Override // com.tencent.wetalk.main.chat.voicewebview.ChannelVoicePanel.PlayCallback
    public void onListLoaded(List<PlayVideoInfo> list, boolean z, int i, Throwable th) {
        this.activity.showLoading(false);
        // z is stored in isRefreshing, and that field is what later turns load-more on or off.
        this.activity.isRefreshing = z;
        this.activity.startPosition = i;
        // isLoading is cleared on every result, successful or not.
        this.activity.isLoading = false;
        View contentView = this.activity.getContentView();
        if (contentView != null) {
            // Each of the four lookups is skipped when the content view or layout is null.
            BidiSwipeRefreshLayout refreshLayout = (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout);
            if (refreshLayout != null) {
                refreshLayout.setLoading(false);
            }
        }
        View contentView2 = this.activity.getContentView();
        if (contentView2 != null) {
            BidiSwipeRefreshLayout refreshLayout = (GCRefreshLayout) contentView2.findViewById(ViewIds.refreshLayout);
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
        View contentView3 = this.activity.getContentView();
        if (contentView3 != null) {
            BidiSwipeRefreshLayout refreshLayout = (GCRefreshLayout) contentView3.findViewById(ViewIds.refreshLayout);
            if (refreshLayout != null) {
                refreshLayout.setRefreshEnabled(true);
            }
        }
        View contentView4 = this.activity.getContentView();
        if (contentView4 != null) {
            BidiSwipeRefreshLayout refreshLayout = (GCRefreshLayout) contentView4.findViewById(ViewIds.refreshLayout);
            if (refreshLayout != null) {
                refreshLayout.setLoadEnabled(this.activity.isRefreshing);
            }
        }
        // The empty view is hidden first and shown again only when a successful load leaves
        // videoList empty.
        this.activity.isShowEmtryView(false);
        // On failure with rows already on screen, only a toast appears. When videoList is null or
        // empty, the common error view is shown instead.
        if (th != null) {
            if (this.activity.videoList != null) {
                ArrayList<PlayVideoInfo> playVideoInfoArrayList = this.activity.videoList;
                if (playVideoInfoArrayList == null) {
                    Intrinsics.throwNpe();
                }
                if (playVideoInfoArrayList.size() > 0) {
                    if (this.activity.getContext() != null) {
                        String detail;
                        BaseError baseError = ErrorConverterKt.toBaseError(th);
                        if (baseError == null || (detail = baseError.getDetail()) == null) {
                            detail = this.activity.getContext().getString(R.string.require_mic_network_error);
                        }
                        // Duration 0 is Toast.LENGTH_SHORT; the message falls back to the
                        // network-error string when no detail is available.
                        Toast.makeText(this.activity.getContext(), detail, 0).show();
                        return;
                    }
                    return;
                }
            }
            this.activity.showCommonError();
        } else {
            // videoList is created even when list is null, so the adapter and the emptiness check
            // below work on a non-null list.
            if (this.activity.videoList == null) {
                this.activity.videoList = new ArrayList();
            }
            if (list != null) {
                ArrayList<PlayVideoInfo> playVideoInfoArrayList2 = this.activity.videoList;
                if (playVideoInfoArrayList2 != null) {
                    playVideoInfoArrayList2.addAll(list);
                }
            }
            AddVoiceListAdapter adapter = this.activity.adapter;
            if (adapter != null) {
                // The current search keyword is passed to the adapter together with the rows.
                adapter.setData(this.activity.videoList, this.activity.searchKeyword);
            }
            // For example, a first page of 0 rows leaves the size at 0, so the empty view is
            // shown. A page of 3 rows returns here and the empty view stays hidden.
            if (this.activity.videoList != null) {
                ArrayList<PlayVideoInfo> playVideoInfoArrayList3 = this.activity.videoList;
                if (playVideoInfoArrayList3 == null) {
                    Intrinsics.throwNpe();
                }
                if (playVideoInfoArrayList3.size() > 0) {
                    return;
                }
            }
            this.activity.isShowEmtryView(true);
        }
    }

    @Override // com.tencent.wetalk.main.chat.voicewebview.ChannelVoicePanel.PlayCallback
    public void onError(int i, Throwable th) {
        this.activity.showLoading(false);
        // Code 0 marks the current item as added. Any other code marks it as not added and toasts
        // the error detail or the network-error fallback.
        if (i == 0) {
            PlayVideoInfo playVideoInfo = this.activity.currentVideo;
            if (playVideoInfo != null) {
                Integer num = AddVoiceListAdapter.JoinValue_Added;
                playVideoInfo.setIsAdd(num.intValue());
            }
        } else {
            PlayVideoInfo playVideoInfo2 = this.activity.currentVideo;
            if (playVideoInfo2 != null) {
                Integer num2 = AddVoiceListAdapter.JoinValue_NoAdd;
                playVideoInfo2.setIsAdd(num2.intValue());
            }
            if (this.activity.getContext() != null) {
                String detail;
                BaseError baseError = th != null ? ErrorConverterKt.toBaseError(th) : null;
                if (baseError == null || (detail = baseError.getDetail()) == null) {
                    detail = this.activity.getContext().getString(R.string.require_mic_network_error);
                }
                Toast.makeText(this.activity.getContext(), detail, 0).show();
            }
        }
        // The adapter is given the full list and keyword, so the row for currentVideo is redrawn
        // with its new state before currentVideo is cleared.
        AddVoiceListAdapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.setData(this.activity.videoList, this.activity.searchKeyword);
        }
        this.activity.currentVideo = null;
    }
}
