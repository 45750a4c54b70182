/*
 * Extensions on LMMessage that map each type mask to a payload class for Gson (de)serialization,
 * expose the sender's profile as LiveData, and build a plain-text preview from the status and
 * type.
 */
package com.tencent.wetalk.main.chat

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Transformations
import android.content.Context
import android.text.SpannableStringBuilder
import com.google.gson.Gson
import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.R
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.main.chat.at.AtMessageFormatter
import com.tencent.wetalk.main.chat.at.AtMessagePayload
import com.tencent.wetalk.main.chat.bot.PicBotMessagePayload
import com.tencent.wetalk.main.chat.bot.VideoBotMessagePayload
import com.tencent.wetalk.main.chat.gangup.GangUpMessagePayload
import com.tencent.wetalk.main.chat.image.ImageMessagePayload
import com.tencent.wetalk.main.chat.lego.LegoMessagePayload
import com.tencent.wetalk.main.chat.lottery.LotteryMessagePayload
import com.tencent.wetalk.main.chat.markdown.MarkdownRenderer
import com.tencent.wetalk.main.chat.video.VideoMessagePayload
import com.tencent.wetalk.main.chat.weibo.WeiboMessagePayload
import com.tencent.wetalk.repository.GuildMemberInfoRepo
import com.tencent.wetalk.repository.UserProfileRepository
import ru.noties.markwon.image.AsyncDrawableSpan

private val gson = Gson()
/**
 * Keys are compared with messageTypeMask. The at-message key is built by packTypeMask from type 23
 * and subtype 1; the other keys are bare type numbers.
 */
private val payloadClassMap = mapOf(
    packTypeMask(23, 1) to AtMessagePayload::class.java,
    6 to ImageMessagePayload::class.java,
    32 to VideoMessagePayload::class.java,
    27 to WeiboMessagePayload::class.java,
    29 to LegoMessagePayload::class.java,
    31 to PicBotMessagePayload::class.java,
    30 to VideoBotMessagePayload::class.java,
    33 to LotteryMessagePayload::class.java,
    34 to GangUpMessagePayload::class.java
)

@Suppress("UNCHECKED_CAST")
fun <Payload : BaseMessagePayload> LMMessage.getPayload(): Payload? {
    // Subtype 1 messages keep their JSON in extra. Other messages prefer payload and fall back to
    // content. setPayload must write to the same field.
    val jsonContent = if (subtype == 1) {
        extra
    } else {
        payload ?: content
    }
    // A mask with no mapping returns null. A parse failure returns a default instance from the
    // no-arg constructor instead. The final cast is unchecked, so the caller's Payload type must
    // match the mapped class.
    return payloadClassMap[messageTypeMask]?.run {
        try {
            gson.fromJson(jsonContent, this)
        } catch (e: Throwable) {
            this.newInstance()
        }
    } as? Payload
}

/**
 * Re-maps every repository emission through UserProfileMapper, so a null profile emits null.
 */
fun LMMessage.getUserProfile(): LiveData<UserProfile?> {
    return Transformations.map(UserProfileRepository.loadData(senderId), UserProfileMapper)
}

fun LMMessage.setPayload(payload: BaseMessagePayload) {
    val payloadString = gson.toJson(payload)
    if (subtype == 1) {
        extra = payloadString
    } else {
        this.payload = payloadString
    }
}

/**
 * Starts from the sender fields carried in the message. A senderName equal to the id counts as no
 * name, and the kol value starts at 0. The guild member lookup is attached only when that profile
 * is incomplete, and its observer then overwrites the value.
 */
fun LMMessage.getChannelUserProfile(guildInfo: GuildInfo): LiveData<UserProfile> {
    val userId = senderId
    val result = UserProfile(userId, if (senderName != userId) senderName else null, senderHead, 0)
    val data = MediatorLiveData<UserProfile>()
    data.value = result

    // 当数据不完整时再补充信息
    return if (result.isComplete()) {
        data
    } else {
        data.apply {
            addSource(GuildMemberInfoRepo.observeData(GuildMemberInfoRepo.buildKey(guildInfo.guildId, userId), false),
                GuildMemberProfileObserver(userId, data, guildInfo))
        }
    }
}

/**
 * Status 5 and status 6 show a localized tip when the current user is the sender or the operator;
 * otherwise they show the raw content. Every other status is summarized by message type.
 */
fun LMMessage.getPlainText(context: Context): String {
    return when(status) {
        5 -> {
            if (isSendBySelf) {
                context.getString(R.string.self_revoke_message_tips)
            } else {
                content
            }
        }
        6 -> {
            if (optUserId == getUserId()) {
                context.getString(R.string.self_remove_channel_message_tips)
            } else {
                content
            }
        } else -> {
            when(type) {
                6 -> context.getString(R.string.image_message_plain_content)
                23 -> {
                    // Subtype 1 needs getPayload to return the at payload; a null result throws
                    // here.
                    val atContent = if (subtype == 1) {
                        AtMessageFormatter.resolveAtTags(content, getPayload()!!)
                    } else {
                        content
                    }
                    // Rendering the Markdown strips its markup, and image references become
                    // AsyncDrawableSpans.
                    val renderResult = MarkdownRenderer.getInstance(context).toSpanned(atContent)
                    val spannableStringBuilder = SpannableStringBuilder(renderResult)
                    spannableStringBuilder.getSpans(0, spannableStringBuilder.length, AsyncDrawableSpan::class.java)?.let {
                        val imageMessagePlainContent = context.getString(R.string.image_message_plain_content)
                        // Spans are replaced from last to first. For spans at 2..5 and 10..13,
                        // replacing 2..5 first with a longer string would shift the second span's
                        // offsets; going backwards keeps earlier offsets valid.
                        for (index in it.indices.reversed()) {
                            spannableStringBuilder.let { s ->
                                val span = it[index]
                                s.replace(s.getSpanStart(span), s.getSpanEnd(span), imageMessagePlainContent)
                            }
                        }
                    }
                    spannableStringBuilder.toString()
                }
                32 -> {
                    context.getString(R.string.video_message_plain_content)
                }
                else -> content
            }
        }
    }
}
