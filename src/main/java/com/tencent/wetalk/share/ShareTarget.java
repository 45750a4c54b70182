/*
 * Enumerates the share destinations, each with icon and title resources, an SNS flag and a network
 * requirement. Each constant implements execute. The four SNS targets create a QQShare or WXShare,
 * store it through setSnsShare and call shareAsync, whose boolean picks QZone or WeChatMoments
 * over the plain target. WeTalk, CopyLink and DownloadPoster instead launch a coroutine on the
 * main dispatcher and return its Deferred at once. onActivityResult forwards to the stored
 * channel, so it only has an effect after an SNS execute.
 */
package com.tencent.wetalk.share;

import android.content.Intent;
import android.support.v4.app.SupportActivity;

import com.tencent.wetalk.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.coroutines.Continuation;

public enum ShareTarget implements ShareExecutor {
    QQ(R.drawable.ic_share_qq, R.string.share_qq, true) {
        @Override
        public Object execute(SupportActivity activity,ShareBody shareBody,Continuation<? super Deferred<ShareResult>> cont){
            ShareChannel share=new QQShare();
            setSnsShare(share);
            // false selects the plain QQ share; QZone below passes true to the same class.
            return share.shareAsync(activity,shareBody,false,cont);
        }
    }, QZone(R.drawable.ic_share_qzone, R.string.share_qzone, true) {
        @Override
        public Object execute(SupportActivity activity,ShareBody shareBody,Continuation<? super Deferred<ShareResult>> cont){
            ShareChannel share=new QQShare();
            setSnsShare(share);
            return share.shareAsync(activity, shareBody,true,cont);
        }
    }, WeChat(R.drawable.ic_share_wechat, R.string.share_wechat, true) {
        @Override
        public Object execute(SupportActivity activity,ShareBody shareBody,Continuation<? super Deferred<ShareResult>> cont){
            ShareChannel share=new WXShare();
            setSnsShare(share);
            return share.shareAsync(activity, shareBody,false,cont);
        }
    }, WeChatMoments(R.drawable.ic_share_timeline, R.string.share_timeline, true) {
        @Override
        public Object execute(SupportActivity activity,ShareBody shareBody,Continuation<? super Deferred<ShareResult>> cont){
            ShareChannel share=new WXShare();
            setSnsShare(share);
            return share.shareAsync(activity, shareBody,true,cont);
        }
    }, WeTalk(R.drawable.ic_share_wetalk, R.string.share_wetalk, false) {
        @Override
        public Object execute(SupportActivity activity,ShareBody shareBody,Continuation<? super Deferred<ShareResult>> cont){
            // async returns a Deferred immediately and dispatches the body to the main thread, and
            // cont is never used. GlobalScope ties the job to no lifecycle, so it is not cancelled
            // when the activity goes away.
            return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new WeTalkShareCoroutine(shareBody, activity).invoke(continuation));
        }
    }, CopyLink(R.drawable.ic_share_copy, R.string.share_copy, false) {
        @Override
        public Object execute(SupportActivity activity,ShareBody shareBody,Continuation<? super Deferred<ShareResult>> cont){
            return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new CopyLinkShareCoroutine(activity, shareBody).invoke(continuation));
        }
    }, DownloadPoster(R.drawable.ic_share_download, R.string.share_download, false) {
        @Override
        public Object execute(SupportActivity activity, ShareBody shareBody, Continuation<? super Deferred<ShareResult>> cont){
            return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new DownloadPosterShareCoroutine(activity, shareBody).invoke(continuation));
        }

        // DownloadPoster is the only target that overrides this; every other target returns true
        // from the constructor.
        @Override
        public boolean isNetworkRequired(){
           return false;
        }
    };

	private final int iconResource;
	private final boolean isSnsShare;
	private final int titleResource;
	/**
	 * The channel from the most recent SNS execute on this constant. A second execute before
	 * onActivityResult replaces it.
	 */
	private ShareChannel snsShare;
	private final boolean requireNetworkConnection;

	ShareTarget(int iconResource, int titleResource, boolean isSnsShare) {
		this.iconResource = iconResource;
		this.titleResource = titleResource;
		this.isSnsShare = isSnsShare;
		// Always true here; only an override of isNetworkRequired can report false.
		requireNetworkConnection = true;
	}

	public final int getIconResource() {
		return iconResource;
	}

	public boolean isNetworkRequired() {
		return requireNetworkConnection;
    }

	public final int getTitleResource() {
		return titleResource;
	}

	public final boolean isSnsShare() {
		return isSnsShare;
	}

	public final void setSnsShare(ShareChannel shareChannel) {
		snsShare = shareChannel;
	}

    /**
     * Forwards the result to the stored channel if there is one, then clears it. A repeated call,
     * or a call with no earlier SNS execute, therefore does nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        ShareChannel shareChannel = snsShare;
        if(shareChannel != null){
            shareChannel.onActivityResult(requestCode, resultCode, data);
        }
        snsShare=null;
    }
}
