/*
 * Shares content to WeChat through the open SDK and records the outcome in the host under the key
 * "WX". share builds a WXMediaMessage from the ShareContent payload, title, description and
 * thumbnail, registers a local broadcast receiver and sends the request. onResp turns the SDK's
 * errCode into the stored value. The IWXAPI instance is static, created once and shared by every
 * handler.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatShareHandler implements ShareTarget, IWXAPIEventHandler {
    private static IWXAPI wxApi;
    ActivityHost host;
    private BroadcastReceiver responseReceiver = new ShareResponseReceiver(this);

    static IWXAPI getWxApi(ActivityHost host) {
        // Created lazily from the first host's application context and its "WX" string; later
        // hosts reuse that instance.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(host.getActivity().getApplicationContext(), host.getString("WX"));
        }
        return wxApi;
    }

    public WeChatShareHandler(ActivityHost host) {
        this.host = host;
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendMessageToWX.Resp) {
            // Stored values: 0 for errCode 0, 1 for errCode -2, and 2 when WeChat is not installed
            // (set in share). Any other code is stored as a negative number; for example, errCode
            // 3 is stored as -3 and -4 stays -4.
            switch (resp.errCode) {
                case -2:
                    this.host.putInt("WX", 1);
                    return;
                case 0:
                    this.host.putInt("WX", 0);
                    return;
                default:
                    int this_error_code = resp.errCode;
                    if (this_error_code > 0) {
                        this_error_code = -this_error_code;
                    }
                    this.host.putInt("WX", this_error_code);
                    return;
            }
        }
    }

    @Override
    public void share(ShareContent shareContent, boolean share2Friend) {
        if (getWxApi(this.host).isWXAppInstalled()) {
            // share2Friend is passed both here and to the request scene, so the payload and the
            // scene are chosen from the same flag.
            Object media = shareContent.createPayload(WeChatShareHandler.class, share2Friend);
            WXMediaMessage message = new WXMediaMessage((WXMediaMessage.IMediaObject) media);
            message.title = shareContent.getTitle();
            message.description = shareContent.getDescription();
            message.setThumbImage(shareContent.getThumbImage());
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // "webpage" only for WebpageShareRequest; otherwise null.
            req.transaction = getTransactionType(shareContent);
            req.message = message;
            // scene is 1 when share2Friend is true, otherwise 0.
            req.scene = share2Friend ? 1 : 0;
            // The receiver is registered before sendReq, so a response broadcast that arrives
            // right after the request is sent can still be received.
            LocalBroadcastManager.getInstance(this.host.getActivity()).registerReceiver(this.responseReceiver, new IntentFilter("com.tencent.gpframework.wxrsp"));
            getWxApi(this.host).sendReq(req);
            return;
        }
        // Not installed: nothing is sent and 2 is stored.
        this.host.putInt("WX", 2);
    }

    private String getTransactionType(ShareContent shareContent) {
        if (shareContent instanceof WebpageShareRequest) {
            return "webpage";
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
