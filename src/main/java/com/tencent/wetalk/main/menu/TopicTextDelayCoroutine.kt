/*
 * Waits 300 ms and then runs the activity's topic search through the watcher; cancelling the
 * coroutine during the delay skips the search.
 */
package com.tencent.wetalk.main.menu

import kotlinx.coroutines.delay

suspend fun topicTextDelay(watcher: TopicSearchWatcher) {
    delay(300)
    watcher.activity.searchTopic()
}
