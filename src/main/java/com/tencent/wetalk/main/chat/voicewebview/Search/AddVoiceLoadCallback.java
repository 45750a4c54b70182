/*
 * Receives the results of list loads and add requests for AddVoiceActivity and writes them back
 * into that activity's fields and views. onListLoaded first stores the paging state in hasMore and
 * startPosition and resets the refresh layout. It then either reports the error or appends the new
 * page to videoList and hands the whole list to the adapter. onError sets the add state of the
 * activity's currentVideo, shows a toast when the add fails, redraws the list and clears
 * currentVideo. The item a request acts on is therefore read from currentVideo when its result
 * arrives.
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

public final class AddVoiceLoadCallback implements ChannelVoicePanel.PlayCallback {
    final AddVoiceActivity activity;

    AddVoiceLoadCallback(AddVoiceActivity addVoiceActivity) {
        this.activity = addVoiceActivity;
    }

    @Override // com.tencent.wetalk.main.chat.voicewebview.ChannelVoicePanel.PlayCallback
    public void onResponseError(BaseResp baseResp, Throwable th) {
    }

    /**
     * z is stored as hasMore and later switches pull-up loading on or off; i is stored as
     * startPosition.
     */
    @Override // com.tencent.wetalk.main.chat.voicewebview.ChannelVoicePanel.PlayCallback
    public void onListLoaded(List<PlayVideoInfo> list, boolean z, int i, Throwable th) {
        this.activity.showLoading(false);
        this.activity.hasMore = z;
        this.activity.startPosition = i;
        // The refresh layout is looked up again for each of the four settings below. Each lookup
        // is skipped when the content view or the layout is null, so a result that arrives with no
        // content view changes no views.
        View contentView = this.activity.getContentView();
        if (contentView != null) {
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
                // Load-more stays enabled only while hasMore is true, so a result with z false
                // turns off the pull-up gesture.
                refreshLayout.setLoadEnabled(this.activity.hasMore);
            }
        }
        // On failure with rows already on screen, the list is kept and only a toast appears. When
        // videoList is null or empty, the full error view is shown instead.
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
                        // The message is the converted error's detail. It falls back to the
                        // generic network-error string when the conversion returns null or the
                        // detail is null.
                        if (baseError == null || (detail = baseError.getDetail()) == null) {
                            detail = this.activity.getContext().getString(R.string.require_mic_network_error);
                        }
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(this.activity.getContext(), detail, 0).show();
                        return;
                    }
                    return;
                }
            }
            this.activity.showErrorView();
        } else if (list != null) {
            if (this.activity.videoList == null) {
                this.activity.videoList = new ArrayList();
            }
            ArrayList<PlayVideoInfo> playVideoInfoArrayList2 = this.activity.videoList;
            if (playVideoInfoArrayList2 != null) {
                playVideoInfoArrayList2.addAll(list);
            }
            AddVoiceListAdapter adapter = this.activity.getAdapter();
            if (adapter != null) {
                adapter.setData(this.activity.videoList, null);
            }
        }
    }

    @Override // com.tencent.wetalk.main.chat.voicewebview.ChannelVoicePanel.PlayCallback
    public void onError(int i, Throwable th) {
        this.activity.showLoading(false);
        // Code 0 marks the current item as added. Any other code marks it as not added and toasts
        // the error detail or the network-error fallback; th may be null here and then also gets
        // the fallback.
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
        // The adapter is given the full list on both paths, so the row for currentVideo is redrawn
        // with its new add state before currentVideo is cleared.
        AddVoiceListAdapter adapter = this.activity.getAdapter();
        if (adapter != null) {
            adapter.setData(this.activity.videoList, null);
        }
        // Once this is cleared, a later onError with no newly set item changes no row's state.
        this.activity.currentVideo = null;
    }
}
