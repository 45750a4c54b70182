/*
 * Switches the live room as a task. It can join an IM group and it can switch the AV room, and it
 * reports success to the caller's callback only once both sides are ready. Two flags record
 * readiness. A side that is not requested sets its flag at once; otherwise its async callback sets
 * it, and each of those paths calls checkResult. A failure on one side notifies the caller's error
 * callback, undoes the other side (leaving the IM group or the AV room) and finishes the task.
 * Error callbacks that arrive after the task has completed are logged and dropped.
 */
package com.tencent.ilivesdk.task;

import android.text.TextUtils;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveFunc;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveLog;
import com.tencent.ilivesdk.core.ILiveSwitchOption;
import com.tencent.qcloud.dr.TXDREventData;

public class SwitchRoomTask extends BaseTask {

    /**
     * Readiness flags. Each one becomes true either because that side was not requested or because
     * its join succeeded; checkResult needs both.
     */
    private boolean bIMGroupReady = false;
    private boolean bAVRoomReady = false;


    /**
     * Holds the room id, switch option and caller callback. build hands this builder to the task,
     * which reads its fields when it logs and runs. The option must be set before then, because
     * beforeRun and run dereference it.
     */
    public static class Builder{
        public int roomId;
        public ILiveSwitchOption option;
        public ILiveCallBack callBack;

        public Builder(){}

        public SwitchRoomTask build(){
            return new SwitchRoomTask(this);
        }

        public Builder setCallBack(ILiveCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setOption(ILiveSwitchOption option) {
            this.option = option;
            return this;
        }

        public Builder setRoomId(int roomId) {
            this.roomId = roomId;
            return this;
        }
    }

    /**
     * The task keeps a reference to the builder, not copies of its fields, so changes made to the
     * builder after build are seen by the task.
     */
    private Builder param;

    private SwitchRoomTask(Builder builder) {
        super("TaskSwitchRoom");

        param = builder;
    }

    @Override
    public void beforeRun(){
        ILiveLog.ki(getTaskName(), "run", new ILiveLog.LogExts().put("taskId", getTaskId()).put("roomId", param.roomId).put("groupId", param.option.getIMGroupId()));
    }

    @Override
    public void run() {
        super.run();

        if ( param.option.isIMSupport() ){
            enterIMGroup();
        } else {
            bIMGroupReady = true;
        }

        if ( param.option.isAVSupport() ){
            switchAVRoom();
        } else {
            bAVRoomReady = true;
        }

        // Needed when neither IM nor AV is requested, since then no callback would ever call
        // checkResult and the task would never notify or finish.
        checkResult();
    }

    /**
     * Called after every readiness change, so whichever side becomes ready last triggers the
     * success notification, with 0 as its data.
     */
    private void checkResult(){
        if ( bAVRoomReady && bIMGroupReady ){
            ILiveFunc.notifySuccess(param.callBack, 0);

            finish();
        }
    }

    /**
     * 切换房间
     */
    private void switchAVRoom(){
        ILiveLog.ki(getTaskName(), "switchAVRoom->enter");

        ILiveSDK.getInstance().getContextEngine().switchRoom(param.roomId, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                bAVRoomReady = true;

                checkResult();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // The task may already be finished, for example by an IM failure. A late AV error
                // then has no effect.
                if ( isTaskCompleted() ){
                    ILiveLog.dw(getTaskName(), "switchAVRoom->ignore", new ILiveLog.LogExts().put("module", module).put("errCode", errCode).put("errMsg", errMsg));
                    return;
                }

                // The error is always reported under the module "AVSDK", whatever module the
                // engine passed in.
                ILiveFunc.notifyError(param.callBack, "AVSDK", errCode, errMsg);

                // quitIMGroup checks IM support and the group id itself, so this does nothing when
                // no IM group was requested.
                quitIMGroup();

                finish();
            }
        });
    }

    /**
     * 停止音频并退出房间
     */
    private void quitAVRoom( final ILiveCallBack callBack ){
        ILiveLog.ki(getTaskName(), "quitAVRoom->enter");

        // Start time, used only to compute retTime in the failure report.
        final long uTimeExit = System.currentTimeMillis();

        // Audio is stopped, with no callback, before the room exit is requested.
        ILiveSDK.getInstance().getAudioEngine().stop(null);

        ILiveSDK.getInstance().getContextEngine().exitRoom(new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                ILiveLog.ki(getTaskName(), "quitAVRoom->onSuccess");

                ILiveFunc.notifySuccess(callBack, 0);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ILiveSDK.getInstance().getReportEngine().reportEvent(new TXDREventData()
                        .roomId(param.roomId)
                        .retTime(System.currentTimeMillis() - uTimeExit )
                        .errorCode(errCode)
                        .errInfo(errMsg)
                        .eventId(1110));

                ILiveLog.ke(getTaskName(), "quitAVRoom",module, errCode, errMsg);

                ILiveFunc.notifyError(callBack, module, errCode, errMsg);
            }
        });
    }


    private void enterIMGroup(){
        ILiveCallBack callBack = new ILiveCallBack(){
            @Override
            public void onError(String module, int errCode, String errMsg) {

                if ( isTaskCompleted() ){
                    ILiveLog.dw(getTaskName(), "enterIMGroup->ignore", new ILiveLog.LogExts().put("module", module).put("errCode", errCode).put("errMsg", errMsg));
                    return;
                }

                // The failure is reported before errCode is examined, so the 10025 case is also
                // reported with its error code.
                ILiveSDK.getInstance().getReportEngine().reportEvent(new TXDREventData()
                        .errorCode(errCode)
                        .errInfo(errMsg)
                        .ext(param.option.getIMGroupId())
                        .retTime(getTaskWorkingTime())
                        .eventId(1105)
                );

                //群组已存在时视为成功
                if ( errCode == 10025 ){
                    ILiveLog.dw(getTaskName(), "enterIMGroup->exist", new ILiveLog.LogExts().put("bAVRoomReady", bAVRoomReady));

                    bIMGroupReady = true;

                    checkResult();
                } else {
                    //其他错误
                    ILiveLog.ke(getTaskName(), "enterIMGroup", "IMSDK", errCode, errMsg);

                    // Leaves the AV room with no callback, so a failed exit only reaches the
                    // report engine and the log.
                    quitAVRoom(null);

                    ILiveFunc.notifyError(param.callBack, "IMSDK", errCode, errMsg);

                    finish();
                }
            }

            @Override
            public void onSuccess(Object data) {

                ILiveSDK.getInstance().getReportEngine().reportEvent(new TXDREventData()
                        .retTime(getTaskWorkingTime())
                        .ext(param.option.getIMGroupId())
                        .eventId(1105)
                );

                bIMGroupReady = true;

                ILiveLog.ki(getTaskName(), "enterIMGroup->succuess", new ILiveLog.LogExts().put("bAVRoomReady", bAVRoomReady));

                checkResult();
            }
        };

        ILiveLog.ki(getTaskName(), "enterIMGroup", new ILiveLog.LogExts().put("groupId", param.option.getIMGroupId()).put("groupType", param.option.getGroupType()));

        // The group id is passed as both the id argument and the name argument.
        ILiveSDK.getInstance().getGroupEngine().createGroup(param.option.getIMGroupId(), param.option.getIMGroupId(), param.option.getGroupType(), callBack);
    }


    /**
     * Leaves the IM group only when an option exists, IM is enabled and the group id is non-empty.
     * The callbacks only report the elapsed time and log; they never touch the task result or the
     * caller's callback.
     */
    private void quitIMGroup(){
        ILiveSwitchOption pOption = param.option;
        if ( null != pOption && pOption.isIMSupport() && !TextUtils.isEmpty(param.option.getIMGroupId())){
            ILiveLog.ki(getTaskName(), "quitIMGroup");

            final long uTimeQuit = System.currentTimeMillis();

            ILiveCallBack callBack = new ILiveCallBack(){
                @Override
                public void onError(String module, int errCode, String errMsg) {

                    ILiveSDK.getInstance().getReportEngine().reportEvent(new TXDREventData()
                            .errorCode(errCode)
                            .errInfo(errMsg)
                            .ext(param.option.getIMGroupId())
                            .retTime(System.currentTimeMillis() - uTimeQuit)
                            .eventId(1111));

                    ILiveLog.kw(getTaskName(), "quitIMGroup->failed", new ILiveLog.LogExts().put("module", module).put("errCode", errCode).put("errMsg", errMsg));

                }

                @Override
                public void onSuccess(Object data) {

                    ILiveSDK.getInstance().getReportEngine().reportEvent(new TXDREventData()
                            .ext(param.option.getIMGroupId())
                            .retTime(System.currentTimeMillis() - uTimeQuit)
                            .eventId(1111)
                    );

                    ILiveLog.kd(getTaskName(), "quitIMGroup->success");
                }
            };


            ILiveSDK.getInstance().getGroupEngine().quitGroup(param.option.getIMGroupId(), callBack);
        }
    }
}
