/*
 * Lists the plugin classes offered for each type, in order, and hands out one cached instance per
 * class across types.
 */
package com.tencent.wetalk.main.chat.plugin

object PluginRegistry {
    private val instances = hashMapOf<Class<out ChatPlugin>, ChatPlugin>()
    // key: plugin type; value: plugin classes offered for that type
    private val pluginsByType = linkedMapOf<Int, List<Class<out ChatPlugin>>>()

    init {
        pluginsByType.put(1,
            listOf(RecordScreenPlugin::class.java,
                LegoPlugin::class.java)
        )
        pluginsByType.put(2,
            listOf(RecordScreenPlugin::class.java,
                LegoPlugin::class.java,
                LotteryPlugin::class.java,
                GangUpPlugin::class.java,
                CheckInPlugin::class.java))
    }

    /**
     * Unknown types throw; e.g. type 1, index 1 gives the LegoPlugin.
     */
    fun getPlugin(type: Int, index: Int) = pluginsByType[type]!![index].instantiate()

    fun getPluginCount(type: Int) = pluginsByType[type]!!.size

    /**
     * Needs a public no-argument constructor; the first request creates and caches the instance.
     */
    private fun Class<out ChatPlugin>.instantiate(): ChatPlugin = instances[this] ?: this.newInstance().also { instances[this] = it }
}
