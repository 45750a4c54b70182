/*
 * Makes URLs in a TextView clickable: it can strip bidi override characters, then installs a
 * BetterLinkMovementMethod that routes taps and long presses to LinkDispatcher, then runs Linkify
 * with the web URL pattern.
 */
package unnamed

import android.support.v4.text.util.LinkifyCompat
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.widget.TextView
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * 处理url文本内的链接
 */
object LinkHelper {

    /**
     * These are joined with | into a regex alternation in stripBidiControls.
     */
    private val bidiControls = arrayOf("\u202c", "\u202d", "\u202e")

    /**
     * 根据[stripBidi]去除字符串内的Unicode方向控制符 U+202C、U+202D、U+202E.
     * 将url字符串中链接识别，并增加处理点击跳转的监听
     * @param tv 展示内容
     * @param stripBidi 是否需要处理Unicode组合字符
     */
    fun applyLinks(tv: TextView, stripBidi: Boolean) {
        // Stripping has to happen before addLinks, because assigning a plain String to tv.text
        // afterwards would discard the URL spans.
        if (stripBidi) {
            val str = tv.text
            tv.text = stripBidiControls(str)
        }
        tv.movementMethod = createMovementMethod()
        LinkifyCompat.addLinks(tv, Patterns.WEB_URL, "http://", arrayOf("http://", "https://"),
                Linkify.sUrlMatchFilter, null)
    }

    /**
     * @see BetterLinkMovementMethod
     */
    fun createMovementMethod(): LinkMovementMethod {
        return BetterLinkMovementMethod.newInstance().apply {
            // The lambda returns true, so every tap counts as consumed whatever the dispatcher
            // does.
            setOnLinkClickListener { view, url -> LinkDispatcher.instance.dispatchClick(view, url); true }
            setOnLinkLongClickListener(LinkLongClickListener)
        }
    }

    /**
     * 去除不可见Unicode组合字符
     */
    fun stripBidiControls(cs: CharSequence): String {
        return bidiControls
                .joinToString("|")
                .toRegex()
                .replace(cs, "")
    }
}
