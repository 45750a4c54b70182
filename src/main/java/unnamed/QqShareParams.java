package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * The QQ share platform: shares the content's QQ payload to a QQ chat or to QZone and reports the
 * answer under "QQ" (0 done, 1 cancelled, 2 QQ not installed, below 0 the SDK error code negated).
 */
public class QqShareParams implements ShareTarget, IUiListener {
    private final ActivityHost host;
    private Tencent tencent;

    public QqShareParams(ActivityHost host) {
        this.host = host;
    }

    private Tencent getTencent() {
        if (tencent == null) {
            tencent = Tencent.createInstance(host.getString("QQ"), host.getActivity().getApplicationContext());
        }
        return tencent;
    }

    @Override
    public void share(ShareContent content, boolean toQzone) {
        Activity activity = host.getActivity();
        if (!getTencent().isQQInstalled(activity)) {
            host.putInt("QQ", 2);
            return;
        }
        Bundle params = (Bundle) content.createPayload(QqShareParams.class, toQzone);
        if (toQzone) {
            getTencent().shareToQzone(activity, params, this);
        } else {
            getTencent().shareToQQ(activity, params, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    @Override
    public void onComplete(Object response) {
        host.putInt("QQ", 0);
    }

    @Override
    public void onError(UiError error) {
        host.putInt("QQ", -Math.abs(error.errorCode));
    }

    @Override
    public void onCancel() {
        host.putInt("QQ", 1);
    }
}
