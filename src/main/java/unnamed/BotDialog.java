package unnamed;

import android.content.Context;

import com.tencent.wetalk.core.alert.ProgressDialog;

/**
 * The loading dialog the app shows while a request runs.
 */
public class BotDialog extends ProgressDialog {
    public BotDialog(Context context) {
        super(context);
    }
}
