/*
 * Renders the app's single screen: a top bar with the app name and device model, a scrolling list
 * of cards for the current display, the access backend, a resolution editor, saved presets and
 * language choice. Every card reads one UiState snapshot collected from MainViewModel, and every
 * user action goes back as a callback, either to the model or to the hosting caller for Shizuku
 * and language actions. No card keeps its own copy of the editor values, so slider and text field
 * for the same metric always show the same state string. One-shot messages in the state are turned
 * into snackbars and then cleared through the model.
 */
package com.ixderix.nexres.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixderix.nexres.Access
import com.ixderix.nexres.Backend
import com.ixderix.nexres.MainViewModel
import com.ixderix.nexres.R
import com.ixderix.nexres.UiState
import com.ixderix.nexres.data.Preset
import com.ixderix.nexres.display.DisplayState
import com.ixderix.nexres.i18n.LocaleHelper
import kotlin.math.roundToInt

/**
 * Shared by the numeric editor fields and the preset name field so all text inputs in the list
 * have the same corner radius.
 */
private val FieldShape = RoundedCornerShape(16.dp)

/**
 * Entry composable. It collects the model's state with lifecycle awareness, so collection pauses
 * while the screen is below STARTED. It also hosts the snackbar queue and wires each model action
 * into MainContent as a plain callback. The language tag and the Shizuku request and open actions
 * come from the caller, not the model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MainScreen(
    model: MainViewModel,
    languageTag: String,
    onSelectLanguage: (String) -> Unit,
    onRequestShizuku: () -> Unit,
    onOpenShizuku: () -> Unit,
) {
    // Delegated read: each new UiState emission recomposes this function and everything that reads
    // `state`.
    val state by model.state.collectAsStateWithLifecycle()
    // Remembered so the snackbar host survives recomposition; a fresh instance would drop a
    // snackbar that is showing.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // Keyed on the message itself, so the effect restarts only when a different message object
    // arrives. A newer message cancels the running effect, which also dismisses the snackbar still
    // on screen.
    LaunchedEffect(state.message) {
        state.message?.let { message ->
            val text = context.getString(message.id, *message.args.toTypedArray()).let {
                message.detail?.takeIf { d -> d.isNotBlank() }?.let { d -> "$it: $d" } ?: it
            }
            // Suspends until the snackbar is dismissed or times out, so the message stays in state
            // while it is visible.
            snackbarHostState.showSnackbar(text)
            // Runs only after the snackbar finishes. If clearing changes `state.message`, doing it
            // before showing would restart this keyed effect and cancel the snackbar at once.
            model.clearMessage()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text(text = stringResource(R.string.app_name), fontWeight = FontWeight.SemiBold)
                        // The subtitle line is left out entirely when the model string is blank,
                        // so the title keeps a single line.
                        if (state.model.isNotBlank()) {
                            Text(
                                text = state.model,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelMedium,
                            )
                        }
                    }
                },
                actions = {
                    IconButton(onClick = refreshAccessReference(model), enabled = !state.busy) {
                        // The refresh action is disabled while a command is running, matching the
                        // editor and backend buttons.
                        Icon(painterResource(R.drawable.ic_refresh), contentDescription = stringResource(R.string.action_refresh))
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        MainContent(
            state = state,
            languageTag = languageTag,
            onSelectLanguage = onSelectLanguage,
            padding = padding,
            onRequestShizuku = onRequestShizuku,
            onOpenShizuku = onOpenShizuku,
            onSelectBackend = selectBackendReference(model),
            onWidth = setWidthReference(model),
            onHeight = setHeightReference(model),
            onDensity = setDensityReference(model),
            onApply = applyReference(model),
            onReset = resetReference(model),
            onPresetName = setPresetNameReference(model),
            onSavePreset = savePresetReference(model),
            onSelectPreset = applyPresetReference(model),
            onDeletePreset = deletePresetReference(model),
        )
    }
}

/**
 * Lays out the cards in a fixed order inside one LazyColumn. The order is hero, backend, editor,
 * presets header, save row, then either an empty-list text or one card per preset, and last the
 * language card. Scaffold padding is applied first, then IME padding, so the list shrinks above
 * the on-screen keyboard while a field is focused.
 */
@Composable
private fun MainContent(
    state: UiState,
    languageTag: String,
    onSelectLanguage: (String) -> Unit,
    padding: PaddingValues,
    onRequestShizuku: () -> Unit,
    onOpenShizuku: () -> Unit,
    onSelectBackend: (Backend) -> Unit,
    onWidth: (String) -> Unit,
    onHeight: (String) -> Unit,
    onDensity: (String) -> Unit,
    onApply: () -> Unit,
    onReset: () -> Unit,
    onPresetName: (String) -> Unit,
    onSavePreset: () -> Unit,
    onSelectPreset: (Preset) -> Unit,
    onDeletePreset: (Preset) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .imePadding(),
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        item {
            HeroCard(state.current)
        }
        item {
            BackendCard(
                state = state,
                onRequestShizuku = onRequestShizuku,
                onOpenShizuku = onOpenShizuku,
                onSelect = onSelectBackend,
            )
        }
        item {
            EditorCard(
                state = state,
                onWidth = onWidth,
                onHeight = onHeight,
                onDensity = onDensity,
                onApply = onApply,
                onReset = onReset,
            )
        }
        item {
            Text(
                text = stringResource(R.string.presets_title),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        item {
            PresetSaveRow(
                name = state.presetName,
                onNameChange = onPresetName,
                onSave = onSavePreset,
            )
        }
        // An empty preset list gets a single explanatory item instead of zero rows, so the section
        // never looks blank under its header.
        if (state.presets.isEmpty()) {
            item {
                Text(stringResource(R.string.presets_empty))
            }
        } else {
            // One PresetCard per preset, in list order. Apply and delete pass the whole Preset
            // object back to the callbacks.
            items(
                state.presets,
            ) { preset ->
                PresetCard(
                    preset = preset,
                    onSelect = onSelectPreset,
                    onDelete = onDeletePreset,
                )
            }
        }
        item {
            LanguageCard(
                currentTag = languageTag,
                onSelect = onSelectLanguage,
            )
        }
    }
}

/**
 * Summary banner for the display. A null state means no display data: the pill then shows the
 * default label and a single "unavailable" line replaces all figures. Otherwise it shows the
 * effective size and density large, with physical size, panel density and mode in a row of small
 * stats.
 */
@Composable
private fun HeroCard(d: DisplayState?) {
    // All text and the pill use the on-container colour at different alphas, which keeps them
    // readable on the gradient.
    val onContainer = MaterialTheme.colorScheme.onPrimaryContainer
    val gradient = Brush.horizontalGradient(
        listOf(MaterialTheme.colorScheme.primaryContainer, MaterialTheme.colorScheme.tertiaryContainer),
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(28.dp))
            .background(gradient)
            .padding(20.dp),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.current_resolution).uppercase(),
                    color = onContainer.copy(alpha = 0.85f),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium,
                )
                // The `d != null` check comes first, so hasOverride is read only when a display
                // state exists.
                StatePill(d != null && d.hasOverride, onContainer)
            }
            if (d == null) {
                Text(
                    text = stringResource(R.string.display_unavailable),
                    color = onContainer,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall,
                )
            } else {
                Text(
                    text = stringResource(R.string.size_format, d.width, d.height),
                    color = onContainer,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.displaySmall,
                )
                Text(
                    text = stringResource(R.string.unit_dpi, d.density),
                    color = onContainer.copy(alpha = 0.9f),
                    style = MaterialTheme.typography.titleMedium,
                )
                HorizontalDivider(color = onContainer.copy(alpha = 0.2f))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    MiniStat(
                        stringResource(R.string.physical),
                        stringResource(R.string.size_format, d.physicalWidth, d.physicalHeight),
                        onContainer,
                    )
                    MiniStat(
                        stringResource(R.string.panel_dpi),
                        stringResource(R.string.unit_dpi, d.physicalDensity),
                        onContainer,
                    )
                    // The mode stat repeats the pill's override flag in words: custom when an
                    // override is set, default otherwise.
                    MiniStat(
                        stringResource(R.string.mode),
                        stringResource(
                            if (d.hasOverride) R.string.mode_custom else R.string.mode_default,
                        ),
                        onContainer,
                    )
                }
            }
        }
    }
}

/**
 * Small rounded label. The tint is a 14% alpha version of the passed colour, and the text is that
 * colour at full strength. The label string is upper-cased after lookup, so it follows the active
 * locale's resource text.
 */
@Composable
private fun StatePill(overridden: Boolean, color: Color) {
    Surface(
        shape = RoundedCornerShape(50),
        color = color.copy(alpha = 0.14f),
        contentColor = color,
    ) {
        Text(
            text = stringResource(
                if (overridden) R.string.state_override else R.string.state_default,
            ).uppercase(),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Two-line label/value pair. The label is dimmed to 75% alpha so the value reads as the main
 * figure.
 */
@Composable
private fun MiniStat(label: String, value: String, color: Color) {
    Column {
        Text(
            text = label,
            color = color.copy(alpha = 0.75f),
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            text = value,
            color = color,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}

/**
 * Language picker with one chip per entry in LocaleHelper's list. Each entry is destructured into
 * a tag and a display name. The chip whose tag equals the current tag is shown as selected.
 */
@Composable
private fun LanguageCard(currentTag: String, onSelect: (String) -> Unit) {
    Card {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painterResource(R.drawable.ic_language),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(Modifier.width(12.dp))
                Text(
                    text = stringResource(R.string.language_title),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            // Horizontal scroll lets any number of chips fit on narrow screens instead of wrapping
            // or clipping.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                for (language in LocaleHelper.INSTANCE.languages) {
                    val (tag, name) = language
                    FilterChip(
                        selected = currentTag == tag,
                        onClick = {
                            if (currentTag != tag) {
                                onSelect(tag)
                            }
                        },
                        label = { Text(name) },
                    )
                }
            }
        }
    }
}

/**
 * Resolution editor. Each metric has both a slider and a text field bound to the same state string
 * and callback, so editing one moves the other on the next state emission. Apply and reset are
 * enabled only when no command is running and the current access mode reports it can run commands.
 */
@Composable
private fun EditorCard(
    state: UiState,
    onWidth: (String) -> Unit,
    onHeight: (String) -> Unit,
    onDensity: (String) -> Unit,
    onApply: () -> Unit,
    onReset: () -> Unit,
) {
    val canRun = !state.busy && state.access.canRun
    Card {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.custom_resolution),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The spinner replaces nothing; it only appears next to the title while busy, and
                // disappears when busy clears.
                if (state.busy) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                }
            }

            // Width and height share one slider range and density has its own. These bounds only
            // limit the slider; the text fields accept any value.
            MetricSlider(
                label = stringResource(R.string.field_width),
                value = state.width,
                range = 320..3840,
                onChange = onWidth,
            )
            MetricSlider(
                label = stringResource(R.string.field_height),
                value = state.height,
                range = 320..3840,
                onChange = onHeight,
            )
            MetricSlider(
                label = stringResource(R.string.field_density),
                value = state.density,
                range = 120..960,
                onChange = onDensity,
            )

            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                NumberField(stringResource(R.string.field_width), state.width, Modifier.weight(1f), onWidth)
                NumberField(stringResource(R.string.field_height), state.height, Modifier.weight(1f), onHeight)
                NumberField(stringResource(R.string.field_density), state.density, Modifier.weight(1f), onDensity)
            }

            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Button(
                    onClick = onApply,
                    modifier = Modifier.weight(1f),
                    enabled = canRun,
                ) { Text(stringResource(R.string.action_apply)) }
                OutlinedButton(
                    onClick = onReset,
                    modifier = Modifier.weight(1f),
                    enabled = canRun,
                ) { Text(stringResource(R.string.action_reset)) }
            }
        }
    }
}

/**
 * Slider with a caption row. The value string is parsed for the thumb position: unparsable or
 * empty text falls back to the range start. The result is clamped into the range, while the
 * caption still shows the raw text. Example with range 320..3840: "" puts the thumb at 320; "5000"
 * puts it at 3840 but the caption reads "5000".
 */
@Composable
private fun MetricSlider(
    label: String,
    value: String,
    range: IntRange,
    onChange: (String) -> Unit,
) {
    val numeric = value.toIntOrNull() ?: range.first
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(text = label, style = MaterialTheme.typography.labelLarge)
            Text(
                text = value.ifBlank { "\u2014" },
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        Slider(
            value = numeric.coerceIn(range.first, range.last).toFloat(),
            onValueChange = { next -> onChange(next.roundToInt().toString()) },
            valueRange = range.first.toFloat()..range.last.toFloat(),
        )
    }
}

/**
 * Text input for one metric. Every edit is passed through unfiltered. The number keyboard type
 * only picks the soft keyboard, so pasted or hardware-typed non-digits still reach the callback.
 */
@Composable
private fun NumberField(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    onChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = modifier,
        label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        shape = FieldShape,
    )
}

/**
 * Preset name input with a save button. Save is always enabled here; any check on the name or
 * editor values happens in the callback.
 */
@Composable
private fun PresetSaveRow(name: String, onNameChange: (String) -> Unit, onSave: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = name,
            onValueChange = onNameChange,
            modifier = Modifier.weight(1f),
            label = { Text(stringResource(R.string.preset_name_hint)) },
            singleLine = true,
            shape = FieldShape,
        )
        Spacer(Modifier.width(10.dp))
        Button(onClick = onSave) {
            Text(stringResource(R.string.action_save))
        }
    }
}

/**
 * Shows how the app can run commands. Each Access value maps to an icon tint, title and detail
 * text. The trailing action is a grant button when permission was denied, and an open or get
 * button for stopped or absent Shizuku. When both root and a granted Shizuku are available, a row
 * also lets the user pick which backend runs commands.
 */
@Composable
private fun BackendCard(
    state: UiState,
    onRequestShizuku: () -> Unit,
    onOpenShizuku: () -> Unit,
    onSelect: (Backend) -> Unit,
) {
    val access = state.access
    // `when` is used as an expression without an else branch, so it must cover every Access value
    // and adding one forces a new case here.
    val (iconTint, title, body) = when (access) {
        Access.SHIZUKU -> Triple(
            MaterialTheme.colorScheme.primary,
            stringResource(R.string.status_shizuku_connected_title),
            stringResource(R.string.status_shizuku_connected_detail),
        )
        Access.SHIZUKU_DENIED -> Triple(
            MaterialTheme.colorScheme.error,
            stringResource(R.string.status_shizuku_denied_title),
            stringResource(R.string.status_shizuku_denied_detail),
        )
        Access.SHIZUKU_STOPPED -> Triple(
            MaterialTheme.colorScheme.tertiary,
            stringResource(R.string.status_shizuku_stopped_title),
            stringResource(R.string.status_shizuku_stopped_detail),
        )
        Access.ROOT -> Triple(
            MaterialTheme.colorScheme.primary,
            stringResource(R.string.status_root_title),
            stringResource(R.string.status_root_detail),
        )
        Access.NONE -> Triple(
            MaterialTheme.colorScheme.outline,
            stringResource(R.string.status_none_title),
            stringResource(R.string.status_none_detail),
        )
    }

    Card(
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Surface(
                    modifier = Modifier.size(40.dp),
                    shape = CircleShape,
                    color = MaterialTheme.colorScheme.surface,
                ) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Icon(
                            painter = painterResource(R.drawable.ic_shield),
                            contentDescription = null,
                            tint = iconTint,
                        )
                    }
                }
                Spacer(Modifier.width(14.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Text(
                        text = body,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Spacer(Modifier.width(8.dp))
                when (access) {
                    // Only the grant action waits for the busy flag. The open and get buttons
                    // below stay enabled while busy and both go to the same open callback.
                    Access.SHIZUKU_DENIED -> Button(onClick = onRequestShizuku, enabled = !state.busy) {
                        Text(stringResource(R.string.action_grant))
                    }
                    Access.SHIZUKU_STOPPED -> OutlinedButton(onClick = onOpenShizuku) {
                        Text(stringResource(R.string.action_open))
                    }
                    Access.NONE -> OutlinedButton(onClick = onOpenShizuku) {
                        Text(stringResource(R.string.action_get))
                    }
                    else -> Unit
                }
            }

            // The chooser appears only when both backends are usable. With just one available
            // there is nothing to switch.
            if (state.rootAvailable && state.shizukuGranted) {
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.backend_label),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.labelLarge,
                    )
                    // The active backend is drawn as a filled button and the other as outlined.
                    // Both are disabled while busy, so the backend cannot change in the middle of
                    // a command.
                    BackendButton(stringResource(R.string.backend_shizuku), state.activeBackend == Backend.SHIZUKU, !state.busy) {
                        onSelect(Backend.SHIZUKU)
                    }
                    BackendButton(stringResource(R.string.backend_root), state.activeBackend == Backend.ROOT, !state.busy) {
                        onSelect(Backend.ROOT)
                    }
                }
            }
        }
    }
}

/**
 * Selection is shown by button style alone: filled when selected, outlined otherwise. Both keep
 * the same label, enabled flag and click action.
 */
@Composable
private fun BackendButton(
    label: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    if (selected) {
        Button(onClick = onClick, enabled = enabled) { Text(label) }
    } else {
        OutlinedButton(onClick = onClick, enabled = enabled) { Text(label) }
    }
}

/**
 * One saved preset: its name, then size and density joined by a middle dot. Apply hands the preset
 * to onSelect and the trash icon hands it to onDelete. Neither asks for confirmation here.
 */
@Composable
internal fun PresetCard(
    preset: Preset,
    onSelect: (Preset) -> Unit,
    onDelete: (Preset) -> Unit,
) {
    OutlinedCard {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        ) {
            Column(Modifier.weight(1f)) {
                Text(
                    text = preset.name,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Two separately formatted resources are concatenated, so the separator does not
                // depend on translations.
                Text(
                    text = stringResource(R.string.size_format, preset.width, preset.height) +
                        " · " + stringResource(R.string.unit_dpi, preset.density),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            OutlinedButton(onClick = { onSelect(preset) }) { Text(stringResource(R.string.action_apply)) }
            IconButton(onClick = { onDelete(preset) }) {
                Icon(painterResource(R.drawable.ic_delete), contentDescription = stringResource(R.string.action_delete))
            }
        }
    }
}
