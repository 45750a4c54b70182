package com.tencent.wetalk.main.menu

import android.support.constraint.Group
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.GuildInfo
import unnamed.NumberFormatter
import unnamed.ViewEvent

/**
 * A card above the drawer's channel list (guild moments, team-up): background, title, a count
 * line and a shadow, from the subclass's resources. It stays hidden until a count is bound; a tap
 * goes to onControllerClick. bindGuild loads the data of a guild.
 */
abstract class BaseGuildMenu : ViewEvent() {
    lateinit var guildInfo: GuildInfo
        private set

    private var loaded = false

    abstract fun getBackgroundRes(): Int
    abstract fun getTitleRes(): Int
    abstract fun getShadowRes(): Int
    abstract fun getControllerDescRes(): Int
    abstract fun onControllerClick()
    abstract fun requestData()

    override fun onCreateView() {
        super.onCreateView()
        setContentView(R.layout.controller_guild_menu)
        contentView.findViewById<ImageView>(R.id.background).setImageResource(getBackgroundRes())
        contentView.findViewById<TextView>(R.id.title).setText(getTitleRes())
        contentView.findViewById<ImageView>(R.id.shadow).setImageResource(getShadowRes())
        contentView.findViewById<Group>(R.id.controllerView).setVisibleOrGone(false)
        contentView.setOnClickListener { onControllerClick() }
    }

    fun bindGuild(guildInfo: GuildInfo) {
        this.guildInfo = guildInfo
        reset()
        requestData()
    }

    fun reset() {
        loaded = false
        contentView.findViewById<Group>(R.id.controllerView).setVisibleOrGone(false)
    }

    fun isLoaded() = loaded

    open fun bindCount(count: Int) {
        loaded = true
        contentView.findViewById<Group>(R.id.controllerView).setVisibleOrGone(true)
        contentView.findViewById<TextView>(R.id.desc).text =
                context.getString(getControllerDescRes()).format(NumberFormatter.format(count))
    }
}
