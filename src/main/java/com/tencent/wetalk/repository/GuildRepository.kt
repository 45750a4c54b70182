package com.tencent.wetalk.repository

/** The name the guild icon upload reaches the guild repository under. */
typealias GuildRepository = GuildInfoRepository
