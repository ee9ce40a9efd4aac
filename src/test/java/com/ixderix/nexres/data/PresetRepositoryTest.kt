package com.ixderix.nexres.data

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PresetRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = PresetRepositoryKt.getPresetDataStore(context)

    @Test
    fun presetsAreStoredOnePerLineAndBadLinesSkipped() = runBlocking {
        val repository = PresetRepository(context)
        val presets = listOf(Preset("Small", 720, 1600, 320), Preset("720x1600 @ 320", 720, 1600, 320))
        repository.save(presets)
        // The exact stored string: two lines, no trailing newline.
        assertEquals("Small\u0001720\u00011600\u0001320\n720x1600 @ 320\u0001720\u00011600\u0001320", store.data.first()[PresetRepositoryKt.KEY])
        assertEquals(presets, PresetRepository(context).presets.first())

        store.edit {
            // A and D parse. The empty and spaces-only lines, the line with no separators, B with
            // a non-numeric width, and C with five fields instead of four are all dropped.
            it[PresetRepositoryKt.KEY] = "A\u00011\u00012\u00013\n\n   \nno fields\nB\u0001x\u00012\u00013\nC\u00011\u00012\u00013\u00014\nD\u00014\u00015\u00016"
        }
        assertEquals(listOf(Preset("A", 1, 2, 3), Preset("D", 4, 5, 6)), repository.presets.first())
        // Saving an empty list reads back as an empty list, not as one empty preset.
        repository.save(emptyList())
        assertEquals(emptyList<Preset>(), repository.presets.first())
    }
}
