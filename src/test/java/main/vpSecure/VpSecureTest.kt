/*
 * Enables the plugin against a test data folder, then checks that a loopback login is allowed and
 * another address is kicked.
 */
package main.vpSecure

import org.bukkit.event.player.PlayerLoginEvent.Result.*
import org.junit.Assert.*
import org.junit.Test

class VpSecureTest {
    @Test
    fun kicksUnlistedAddress() = VpSecure().run {
        dataFolder = java.io.File("target/VpSecure")
        onEnable()
        assertEquals(listOf(ALLOWED, KICK_OTHER), listOf("127.0.0.1", "203.0.113.7").map { server.login(it).result })
    }
}
