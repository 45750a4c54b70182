package com.tencent.wetalk.repository.events

/** A change to one moment that the moment page passes on to its web view (type, moment id, author id). */
open class MomentDynamicCallModify(val type: Int, val id: String, val data: String)

/** A moment was deleted (type 0). */
class Delete(type: Int, id: String, data: String) : MomentDynamicCallModify(type, id, data)
