/*
 * Stores a list of presets as one string in a preferences DataStore and exposes it as a Flow. save
 * encodes the whole list and replaces what was stored, while presets decodes each snapshot the
 * store emits.
 */
package com.ixderix.nexres.data

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.edit

class PresetRepository(context: Context) {
    private val store = PresetRepositoryKt.getPresetDataStore(context)

    /**
     * A missing key becomes an empty string, whose single blank line is filtered out, so the
     * result is an empty list.
     */
    val presets: Flow<List<Preset>> = store.data.map { prefs ->
        decode(prefs[PresetRepositoryKt.KEY] ?: "")
    }

    suspend fun save(list: List<Preset>) {
        store.edit { prefs -> prefs[PresetRepositoryKt.KEY] = encode(list) }
    }

    // One preset per line; blank or malformed lines are skipped
    private fun decode(s: String): List<Preset> =
        s.lines()
            .filter { it.isNotBlank() }
            .mapNotNull { parsePreset(it) }

    private fun encode(list: List<Preset>): String =
        list.joinToString("\n") { formatPreset(it) }

    companion object {
        private const val SEP = "\u0001" // field separator

        private fun formatPreset(p: Preset): CharSequence =
            "${p.name}$SEP${p.width}$SEP${p.height}$SEP${p.density}"

        private fun parsePreset(line: String): Preset? {
            val parts = line.split(SEP)
            // A preset such as A, 1080, 1920, 420 splits into exactly four parts, and any other
            // count rejects the line.
            if (parts.size != 4) return null
            val w = parts[1].toIntOrNull() ?: return null
            val h = parts[2].toIntOrNull() ?: return null
            val d = parts[3].toIntOrNull() ?: return null
            return Preset(parts[0], w, h, d)
        }
    }
}
