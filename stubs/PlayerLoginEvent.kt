// Bukkit API stand-in.
package org.bukkit.event.player

class PlayerLoginEvent(val realAddress: java.net.InetAddress) {
    /**
     * Bukkit defines three more kick results.
     */
    enum class Result { ALLOWED, KICK_OTHER }

    var result = Result.ALLOWED
    var kickMessage = ""

    fun disallow(result: Result, message: String) {
        this.result = result
        kickMessage = message
    }
}
