package com.tencent

/** A request the server answered with a failure code (the voice screens' name for IMException). */
typealias ServerException = IMException
