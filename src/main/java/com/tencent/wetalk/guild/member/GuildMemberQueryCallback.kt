package com.tencent.wetalk.guild.member

import com.tencent.wetalk.httpservice.model.MemberInfoNew
import unnamed.BaseError

/**
 * One page of a member query (queryMembers) or its failure (onError).
 */
abstract class GuildMemberQueryCallback {
    abstract fun queryMembers(keyword: String?, members: List<MemberInfoNew>, start: Int, count: Int, amount: Int,
                              queryKey: String, point: ExchangePoint)

    open fun onError(error: BaseError, callback: GuildMemberQueryCallback) {}
}

/** Position of a query page, handed to GuildMemberQueryCallback.queryMembers. */
class ExchangePoint
