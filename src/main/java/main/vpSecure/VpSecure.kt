/*
 * Rejects player logins whose real connecting address is not on an allowed-IP list read from
 * config.yml. onEnable loads the list before registering the login listener, so logins are checked
 * against the configured list.
 */
package main.vpSecure

import java.io.File
import org.bukkit.configuration.file.YamlConfiguration
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerLoginEvent
import org.bukkit.plugin.java.JavaPlugin

class VpSecure : JavaPlugin(), Listener {

    /**
     * Starts as loopback only; loadConfig replaces it with the allowed_proxy_ips entries.
     */
    private var ALLOWED_PROXY_IPS: List<String> = listOf("127.0.0.1")

    override fun onEnable() {
        loadConfig()
        server.pluginManager.registerEvents(this, this)
        logger.info("VpSecure has been enabled with allowed proxy IPs: $ALLOWED_PROXY_IPS")
    }

    override fun onDisable() {
        logger.info("VpSecure has been disabled")
    }

    private fun loadConfig() {
        val configFile = File(dataFolder, "config.yml")
        if (!dataFolder.exists()) {
            dataFolder.mkdirs()
        }
        if (!configFile.exists()) {
            // Copies the bundled default file only when none exists, so existing edits are kept.
            saveResource("config.yml", false)
        }
        val config = YamlConfiguration.loadConfiguration(configFile)
        // A missing key yields an empty list, which makes every login fail the check below.
        ALLOWED_PROXY_IPS = config.getStringList("allowed_proxy_ips")
    }

    @EventHandler
    fun onPlayerLogin(event: PlayerLoginEvent) {
        val address = event.realAddress
        // InetAddress.toString() prefixes the address with a slash
        val clientIp = address.toString().replace("/", "")

        if (!ALLOWED_PROXY_IPS.contains(clientIp)) {
            event.disallow(
                PlayerLoginEvent.Result.KICK_OTHER,
                "Подключение с этого айпи запрещено: $clientIp. Если это ошибка - напишите по контактам support.example"
            )
        }
    }
}
