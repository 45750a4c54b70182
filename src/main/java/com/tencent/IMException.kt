package com.tencent

/**
 * A failed IM/long-connection request: the server's result code and message.
 */
class IMException(val code: Int, message: String?) : Exception(message)
