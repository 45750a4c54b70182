/*
 * Exposes network speed testing through a lazily created singleton whose constructor initialises
 * xlive with the SDK's application context. Start and stop calls are logged, then forwarded to the
 * ILiveXLive singleton.
 */
package com.tencent.ilivesdk.tools;

import android.content.Context;

import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveLog;
import com.tencent.qcloud.xlive;

public class ILiveSpeedTest {

    private static final String TAG = "ILiveSpeedTest";

    /**
     * 测速事件回调
     */
    public interface SpeedTestDelegate {
        //接入点测速结果
        void onSpeedTestAccessPoint(int access_id, int access_port, String access_ip, double loss_rate, double rtt, int ot_seq);


        //测速过程的状态
        void onSpeedTestResult(int report_level, String report_key);
    }
    private static ILiveSpeedTest instance;;

    private ILiveSpeedTest(Context context){
        xlive.init(context);
    }

    /**
     * Returns null while ILiveSDK has no application context. The instance is created on the first
     * call after a context becomes available.
     */
    public static ILiveSpeedTest getInstance(){
        if ( null == instance  && null != ILiveSDK.getInstance().getAppContext()){
            instance = new ILiveSpeedTest(ILiveSDK.getInstance().getAppContext());
        }
        return instance;
    }

    /**
     *开始测速
     * @param delegate 测速结果回调
     */
    public void startSpeedTest(SpeedTestDelegate delegate){
        ILiveLog.ki(TAG, "startSpeedTest->enter");
        // The delegate is passed through unchanged and receives access point results and status
        // reports.
        ILiveXLive.getInstance().startSpeedTest(delegate);
    }

    /**
     *停止测速
     */
    public void stopSpeedTest(){
        ILiveLog.ki(TAG, "stopSpeedTest->enter");
        ILiveXLive.getInstance().stopSpeedTest();
    }
}
