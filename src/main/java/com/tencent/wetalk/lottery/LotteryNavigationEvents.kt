package com.tencent.wetalk.lottery

/** Posted by LotteryMainActivity's helpers; the activity shows the create page. */
class ShowCreateEvent

/** Posted by LotteryMainActivity's helpers; the activity shows the history page. */
class ShowHistoryEvent

/** Posted by LotteryMainActivity's helpers; the activity shows the rule page. */
class ShowRuleEvent

/** Posted by LotteryMainActivity's helpers; the activity finishes. */
class FinishEvent

/** Posted by LotteryMainActivity's helpers; the activity goes back a page. */
class BackEvent
