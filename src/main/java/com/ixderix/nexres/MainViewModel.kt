/*
 * Holds the screen state for changing display size and density through a shell runner, and mirrors
 * saved presets from the repository. refreshAccess probes Shizuku and root, then activate binds
 * the matching runner and loadCurrent copies the live display values into the editable fields.
 * apply, reset and applyPreset send commands through that runner on Dispatchers.IO and reload the
 * live values on success. Every outcome is reported as a message in the single UiState flow. The
 * runner field is shared by coroutines and UI callers: apply and reset show a no-access message
 * while it is null, and loadCurrent does nothing.
 */
package com.ixderix.nexres

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ixderix.nexres.data.Preset
import com.ixderix.nexres.data.PresetRepository
import com.ixderix.nexres.display.DisplayController
import com.ixderix.nexres.shell.Shell
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(private val app: Application) : AndroidViewModel(app) {

    private val repository = PresetRepository(app)
    @Volatile
    private var runner: ((String) -> String)? = null

    /**
     * Only the device name is known at construction; presets and access are filled in by the init
     * block.
     */
    private val _state = MutableStateFlow(UiState(model = deviceName()))
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Every repository emission replaces state.presets. savePreset and deletePreset build
            // their new lists from this copy, not from the repository.
            repository.presets.collect { presets -> _state.update { it.copy(presets = presets) } }
        }
        refreshAccess()
    }

    /** Binds the shell runner of the given backend and reads the current display values. */
    private fun activate(backend: Backend) {
        // These are method references; no shell command runs until DisplayController calls them.
        runner = when (backend) {
            Backend.SHIZUKU -> Shell.INSTANCE::runShizuku
            Backend.ROOT -> Shell.INSTANCE::runRoot
        }
        _state.update {
            it.copy(
                access = if (backend == Backend.SHIZUKU) Access.SHIZUKU else Access.ROOT,
                activeBackend = backend,
            )
        }
        // This relies on runner having been set just above, since loadCurrent returns early when
        // it is null.
        loadCurrent()
    }

    /** Short, user-facing device identifier, e.g. "Google Pixel 7" (manufacturer + model). */
    private fun deviceName(): String =
        listOf(Build.MANUFACTURER, Build.MODEL)
            .filter { it.isNotBlank() }
            .joinToString(" ")
            .trim()
            .ifBlank { "Android" }

    private fun loadCurrent() {
        // The runner is captured locally, so clearing it in refreshAccess does not affect a read
        // that is already running.
        val run = runner ?: return
        viewModelScope.launch {
            _state.update { it.copy(busy = true) }
            // A thrown error becomes msg_read_failed. On success, the width, height and density
            // fields are overwritten with the live values, which discards unsaved edits.
            runCatching { withContext(Dispatchers.IO) { DisplayController.INSTANCE.read(run) } }
                .onSuccess { info ->
                    _state.update {
                        it.copy(
                            current = info,
                            width = info.width.toString(),
                            height = info.height.toString(),
                            density = info.density.toString(),
                            busy = false,
                        )
                    }
                }
                .onFailure { t ->
                    _state.update {
                        it.copy(
                            busy = false,
                            message = UiMessage(R.string.msg_read_failed, detail = t.message),
                        )
                    }
                }
        }
    }

    /**
     * Detects available shell backends and activates one: Shizuku when it is granted and root
     * is not preferred, otherwise root when available, falling back to a granted Shizuku.
     * Shell work runs off the main thread via withContext(Dispatchers.IO).
     */
    fun refreshAccess() {
        viewModelScope.launch {
            _state.update { it.copy(busy = true) }
            // The three probes run one after another on the IO dispatcher.
            val shizukuGranted = withContext(Dispatchers.IO) { Shell.INSTANCE.hasShizukuPermission() }
            val shizukuRunning = withContext(Dispatchers.IO) { Shell.INSTANCE.isShizukuRunning() }
            val shizukuInstalled = withContext(Dispatchers.IO) { Shell.INSTANCE.isShizukuInstalled(app) }
            val preferred = _state.value.preferred
            // A preference for root blocks Shizuku here even when it is granted; root may still be
            // unavailable, which is handled below.
            val useShizuku = shizukuGranted && preferred != Backend.ROOT
            if (useShizuku) {
                activate(Backend.SHIZUKU)
            } else {
                // Running is checked before installed, so a running service without a grant
                // reports SHIZUKU_DENIED rather than SHIZUKU_STOPPED.
                val shizukuAccess = when {
                    shizukuRunning -> Access.SHIZUKU_DENIED
                    shizukuInstalled -> Access.SHIZUKU_STOPPED
                    else -> Access.NONE
                }
                // Clearing the runner makes apply and reset refuse until a backend is activated
                // below.
                runner = null
                _state.update {
                    it.copy(
                        access = shizukuAccess,
                        busy = false,
                        shizukuGranted = shizukuGranted,
                        activeBackend = null,
                    )
                }
            }

            // Root is probed even after Shizuku was activated, so rootAvailable is always
            // reported.
            val rootAvailable = withContext(Dispatchers.IO) { Shell.INSTANCE.hasRoot() }
            _state.update { it.copy(rootAvailable = rootAvailable, shizukuGranted = shizukuGranted) }
            if (useShizuku) return@launch
            if (rootAvailable) {
                activate(Backend.ROOT)
            } else if (shizukuGranted) {
                activate(Backend.SHIZUKU)
            }
        }
    }

    /** Records the user's backend preference and re-checks access. */
    fun selectBackend(backend: Backend) {
        _state.update { it.copy(preferred = backend) }
        refreshAccess()
    }

    /**
     * Keeps only digits, capped at five. For example, "1080px" becomes "1080" and "1234567"
     * becomes "12345"; an empty result later fails parsing in apply.
     */
    fun setWidth(value: String) = _state.update { it.copy(width = value.filter(Char::isDigit).take(5)) }
    fun setHeight(value: String) = _state.update { it.copy(height = value.filter(Char::isDigit).take(5)) }
    fun setDensity(value: String) = _state.update { it.copy(density = value.filter(Char::isDigit).take(5)) }
    fun setPresetName(value: String) = _state.update { it.copy(presetName = value) }
    fun clearMessage() = _state.update { it.copy(message = null) }

    fun apply() {
        // With no active backend, the fields stay untouched and only a message is shown.
        val run = runner ?: run {
            _state.update { it.copy(message = UiMessage(R.string.msg_no_access)) }
            return
        }
        val s = _state.value
        // An empty field gives null here and stops the apply with msg_invalid_values.
        val w = s.width.toIntOrNull()
        val h = s.height.toIntOrNull()
        val d = s.density.toIntOrNull()
        if (w == null || h == null || d == null) {
            _state.update { it.copy(message = UiMessage(R.string.msg_invalid_values)) }
            return
        }
        viewModelScope.launch {
            _state.update { it.copy(busy = true) }
            runCatching {
                withContext(Dispatchers.IO) {
                    // Size is set before density in the same IO block. If setSize throws, density
                    // is never attempted and msg_apply_failed is shown.
                    DisplayController.INSTANCE.setSize(run, w, h)
                    DisplayController.INSTANCE.setDensity(run, d)
                }
            }.onSuccess {
                _state.update {
                    it.copy(busy = false, message = UiMessage(R.string.msg_applied, listOf(w, h, d)))
                }
                // The live values are re-read so the fields match what the device actually
                // accepted.
                loadCurrent()
            }.onFailure { t ->
                _state.update {
                    it.copy(busy = false, message = UiMessage(R.string.msg_apply_failed, detail = t.message))
                }
            }
        }
    }

    fun reset() {
        val run = runner ?: run {
            _state.update { it.copy(message = UiMessage(R.string.msg_no_access)) }
            return
        }
        viewModelScope.launch {
            _state.update { it.copy(busy = true) }
            runCatching {
                withContext(Dispatchers.IO) {
                    // Same order as apply: if resetSize throws, density is left as it was.
                    DisplayController.INSTANCE.resetSize(run)
                    DisplayController.INSTANCE.resetDensity(run)
                }
            }.onSuccess {
                _state.update { it.copy(busy = false, message = UiMessage(R.string.msg_reset_done)) }
                loadCurrent()
            }.onFailure { t ->
                _state.update {
                    it.copy(busy = false, message = UiMessage(R.string.msg_reset_failed, detail = t.message))
                }
            }
        }
    }

    fun applyPreset(preset: Preset) {
        _state.update {
            // The preset values go into the fields first, because apply reads width, height and
            // density back from state. Without access, the fields still change.
            it.copy(width = preset.width.toString(), height = preset.height.toString(), density = preset.density.toString())
        }
        apply()
    }

    fun savePreset() {
        val s = _state.value
        val w = s.width.toIntOrNull()
        val h = s.height.toIntOrNull()
        val d = s.density.toIntOrNull()
        if (w == null || h == null || d == null) {
            _state.update { it.copy(message = UiMessage(R.string.msg_enter_valid)) }
            return
        }
        // Fall back to an auto-generated dimensions name instead of saving a blank/uninformative one.
        val name = s.presetName.ifBlank { "${w}x${h} @ $d" }
        viewModelScope.launch {
            // Appends to the current list without checking for duplicates, so an identical preset
            // can be saved twice.
            repository.save(_state.value.presets + Preset(name = name, width = w, height = h, density = d))
            // Runs only after save returns, so the name is cleared only once the list is written.
            _state.update { it.copy(presetName = "", message = UiMessage(R.string.msg_preset_saved, listOf(name))) }
        }
    }

    fun deletePreset(preset: Preset) {
        // List minus an element removes only its first equal occurrence, so one of two identical
        // presets remains.
        viewModelScope.launch { repository.save(_state.value.presets - preset) }
    }

    /** Called when the system permission dialog returns, so we report it and pick up the new grant. */
    fun onShizukuPermissionResult(granted: Boolean) {
        _state.update {
            it.copy(message = UiMessage(if (granted) R.string.msg_perm_granted else R.string.msg_perm_denied))
        }
        // Re-probes so that a fresh grant is picked up and the Shizuku backend can be activated.
        refreshAccess()
    }
}
