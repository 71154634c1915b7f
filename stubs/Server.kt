// Bukkit server and API stand-in.
package org.bukkit.plugin.java

import java.io.File
import main.vpSecure.VpSecure
import org.bukkit.event.*
import org.bukkit.event.player.PlayerLoginEvent

abstract class JavaPlugin {
    val server = Server()
    val logger = java.util.logging.Logger.getLogger(javaClass.simpleName)
    var dataFolder = File("plugins", javaClass.simpleName)

    open fun onEnable() {}
    open fun onDisable() {}

    /**
     * Unlike Bukkit, no parent folders are created.
     */
    fun saveResource(path: String, replace: Boolean) =
        File(dataFolder, path).takeIf { replace || !it.exists() }?.writeBytes(javaClass.getResource("/$path")!!.readBytes())
}

class Server {
    val pluginManager = PluginManager()

    fun login(ip: String) = PlayerLoginEvent(java.net.InetAddress.getByName(ip)).also(pluginManager::callEvent)
}

class PluginManager {
    private val listeners = mutableListOf<Listener>()

    fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)

    /**
     * Unlike Bukkit, every annotated method gets every event, whatever its parameter type.
     */
    fun callEvent(event: Any) = listeners.forEach { listener ->
        listener.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) }.forEach { it.invoke(listener, event) }
    }
}

fun main(ips: Array<String>) = VpSecure().run {
    onEnable()
    for (ip in ips) server.login(ip).run { println("$ip: $result $kickMessage") }
    onDisable()
}
