/*
 * Fills a bot message's common template: loadTemplateView inflates the body stub once per holder,
 * then configureTemplateContent binds markdown content, an optional action button and a list of
 * stacks from the payload's detail. loadTemplateView must run first, because
 * configureTemplateContent reads the lateinit commonContent. Every section is shown or hidden on
 * each bind from null checks, so a recycled holder never keeps views from an earlier message.
 */
package com.tencent.wetalk.main.chat.bot

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.support.text.emoji.widget.EmojiAppCompatTextView
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.view.TagViewGroup
import com.tencent.wetalk.main.chat.markdown.setMarkdown
import com.tencent.latte.im.message.LMMessage
import unnamed.TextLinkifier

class CommonBotMsgViewHolder(context: Context, parent: ViewGroup?) : TemplateBotMsgViewHolder(context, parent) {

    /**
     * Root of the inflated template body. It is set only by loadTemplateView, and reading it
     * before then throws.
     */
    lateinit var commonContent: View

    @JvmField
    internal val onClickListener: StackClickHandler = StackClickHandler(this)

    /**
     * Built on first access by StackAdapterInitializer, which only happens in the stacks branch.
     * The same adapter is then reused and handed a fresh list on each bind.
     */
    private val botStacksAdapter: StacksAdapter by lazy(StackAdapterInitializer(this, context))

    override fun configureTemplateContent(msg: LMMessage, payload: CommonBotMessagePayload?) {
        val detail = payload?.detail
        // If the detail or its content is null, the text view is hidden. Otherwise the text is
        // wrapped for bidi, rendered as markdown and then linkified.
        if (detail?.content == null) {
            commonContent.findViewById<EmojiAppCompatTextView>(ViewIds.md_content)?.setVisibleOrGone(false)
        } else {
            commonContent.findViewById<EmojiAppCompatTextView>(ViewIds.md_content)?.setVisibleOrGone(true)

            var txt = payload?.detail?.content ?: ""
            txt = TextLinkifier.wrapBidi(txt)
            commonContent.findViewById<EmojiAppCompatTextView>(ViewIds.md_content)?.setMarkdown(txt)
            // Linkify runs after setMarkdown so links are found in the rendered text rather
            // than being replaced by it.
            TextLinkifier.INSTANCE.linkify(commonContent.findViewById<EmojiAppCompatTextView>(ViewIds.md_content)!!, false, null)
        }

        // The button is shown only when both its text and its link are non-null. The link, sender
        // id and sender name are stored as view tags next to the ButtonClickListener.
        if (payload?.detail?.button?.text != null && payload.detail?.button?.link != null) {
            commonContent.findViewById<TextView>(ViewIds.tv_btn)?.setVisibleOrGone(true)
            commonContent.findViewById<TextView>(ViewIds.tv_btn)?.text = payload.detail?.button?.text
            commonContent.findViewById<TextView>(ViewIds.tv_btn)?.setTag(R.id.tv_btn, payload.detail?.button?.link)
            commonContent.findViewById<TextView>(ViewIds.tv_btn)?.setTag(R.id.tag_sender_id, msg.senderId)
            commonContent.findViewById<TextView>(ViewIds.tv_btn)?.setTag(R.id.tag_sender_name, msg.senderName)
            commonContent.findViewById<TextView>(ViewIds.tv_btn)?.setOnClickListener(ButtonClickListener(this))
        } else {
            commonContent.findViewById<TextView>(ViewIds.tv_btn)?.setVisibleOrGone(false)
        }

        // Only the seven-character "#RRGGBB" form is parsed. For example, "#1A2B3C" is used, while
        // "1A2B3C" or "#FFF" falls back to colour C1 for normal and a fixed value for pressed.
        var c1 = payload?.detail?.button?.colorNormal
        var c2 = payload?.detail?.button?.colorPressed
        var normalColor = if (null != c1 && c1.length == 7 && c1.startsWith("#")) {
            Color.parseColor(c1)
        } else {
            context.resources.getColor(R.color.C1)
        }
        val pressedColor = if (null != c2 && c2.length == 7 && c2.startsWith("#")) {
            Color.parseColor(c2)
        } else {
            Color.parseColor("#5AA00D")
        }

        val drawable: StateListDrawable
        drawable = StateListDrawable()

        // The button is found through msgContentView rather than commonContent, and it gets its
        // background even when it is hidden.
        val btn = msgContentView.findViewById<TextView>(ViewIds.tv_btn)

        btn.background = drawable
        val normal = (ContextCompat.getDrawable(context, R.drawable.bg_gua_button_bkg) as GradientDrawable)
        val pressed = (ContextCompat.getDrawable(context, R.drawable.bg_gua_button_bkg_pressed) as GradientDrawable)
        normal.setColor(normalColor)
        pressed.setColor(pressedColor)
        // The pressed state is added before the empty state set, because StateListDrawable picks
        // the first match and an empty set matches every state.
        drawable.addState(intArrayOf(android.R.attr.state_pressed), pressed)
        drawable.addState(intArrayOf(), normal)

        commonContent.findViewById<TextView>(ViewIds.tv_stack_title)?.let {
            // The title's visibility depends only on stackTitle, but its text is set only in the
            // stacks branch below.
            it.setVisibleOrGone(payload?.detail?.stackTitle != null)
        }

        if (detail?.stacks == null) {
            commonContent.findViewById<TagViewGroup>(ViewIds.tvg_stack_group)?.setVisibleOrGone(false)
        } else {
            commonContent.findViewById<TagViewGroup>(ViewIds.tvg_stack_group)?.setVisibleOrGone(true)
            commonContent.findViewById<TextView>(ViewIds.tv_stack_title)?.text = payload?.detail?.stackTitle
            // Only stacks with both a link and a text become entries, with the link as title and
            // the text as summary. For example, [{link a, text b}, {link null, text c}] yields one
            // entry.
            val list = mutableListOf<BotMenuState>()
            detail.stacks!!.forEach {
                if (null != it.link && null != it.text) {
                    val state = BotMenuState()
                    state.title = it.link
                    state.summary = it.text
                    val arr = it.candidate
                    if(arr != null && arr.isNotEmpty()){
                        state.tags?.addAll(arr)
                    }
                    list.add(state)
                }
            }
            botStacksAdapter.setStacks(list)

            commonContent.findViewById<TagViewGroup>(ViewIds.tvg_stack_group)?.adapter = botStacksAdapter
        }
    }

    override fun loadTemplateView(msg: LMMessage, payload: CommonBotMessagePayload?) {
        // ViewStub leaves the hierarchy once inflated, so a second lookup would return null. The
        // virgin flag makes sure inflation happens only on this holder's first bind.
        if (virgin) {
            // layout registered for template 38, else the default detail layout
            msgContentView.findViewById<ViewStub>(ViewIds.common_content).layoutResource =
                    TemplateBotMsgViewHolder.Companion(null).templateLayouts[38] ?: R.layout.layout_msg_bot_common_detail
            commonContent = msgContentView.findViewById<ViewStub>(ViewIds.common_content).inflate()!!
            virgin = false
        }
    }
}
