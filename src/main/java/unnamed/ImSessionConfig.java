package unnamed;

import android.content.Context;

import com.tencent.wglogin.datastruct.SsoAuthType;

public class ImSessionConfig {
    public static String senderId;
    public static int clientType;
    public static int appId;
    public static SsoAuthType authType;
    public static Context context;
}
