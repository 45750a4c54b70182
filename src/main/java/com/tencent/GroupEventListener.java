package com.tencent;

import java.util.List;

/**
 * 群事件回调接口
 */
@Deprecated
public interface GroupEventListener {
    /**
     * 群资料变更通知
     * @param groupId 群id
     * @param elemList 群资料变更列表
     */
    void onElementsChanged(String groupId, List<GroupElement> elemList);

    /**
     * 群文件就绪通知
     * @param groupId 群id
     * @param mediaHolder 消息目标
     * @param paths 群文件路径
     */
    void onMediaReady(String groupId, MessageTarget mediaHolder, List<String> paths);
}
