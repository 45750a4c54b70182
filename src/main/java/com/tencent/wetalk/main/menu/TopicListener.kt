package com.tencent.wetalk.main.menu

import com.tencent.wetalk.httpservice.model.TopicInfo

/**
 * What the create-room form's topic row reports: its entry that opens the topic picker was
 * tapped, or a shown topic's delete button.
 */
interface TopicListener {
    fun onCleared()

    fun onTopicRemoved(info: TopicInfo)
}
