// Bukkit API stand-in.
package org.bukkit.configuration.file

import org.yaml.snakeyaml.Yaml

class YamlConfiguration(private val values: Map<*, *>?) {
    /**
     * Dotted paths aren't resolved, unlike Bukkit.
     */
    fun getStringList(path: String) = (values?.get(path) as? List<*>).orEmpty().map { "$it" }

    companion object {
        fun loadConfiguration(file: java.io.File) = YamlConfiguration(Yaml().load(file.readText()))
    }
}
