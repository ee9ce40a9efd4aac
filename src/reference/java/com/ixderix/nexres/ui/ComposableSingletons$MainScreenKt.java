/*
 * Supplies reusable UI content blocks for a main screen: button labels (open, get, grant, apply,
 * compact apply, reset, save), refresh and delete icons, a preset-name hint, and the presets title
 * and empty-list text. The static initializer wraps each block once in a ComposableLambdaHolder
 * kept in a static field, and callers reach those shared holders through getters on INSTANCE. The
 * public static wrappers forward to private bodies. Each body reads its change bits, asks the
 * ComposerState whether to run, then either emits elements or calls skipGroup, and always returns
 * UnitValue.INSTANCE.
 */
package com.ixderix.nexres.ui;

import com.ixderix.nexres.R;

import unnamed.BaseModifier;
import unnamed.ColorPalette;
import unnamed.ColorPaletteLocal;
import unnamed.ComposableLambdaHolder;
import unnamed.ComposerState;
import unnamed.FontWeights;
import unnamed.IconElement;
import unnamed.ImagePainter;
import unnamed.ItemScope;
import unnamed.PaddingModifiers;
import unnamed.PlainContentLambda;
import unnamed.ResourceLoader;
import unnamed.RowContentScope;
import unnamed.ScopedContentLambda;
import unnamed.SizeModifiers;
import unnamed.TextElement;
import unnamed.TextStyleSpec;
import unnamed.TextStyles;
import unnamed.ThreeArgFunction;
import unnamed.TwoArgFunction;
import unnamed.TypographyLocal;
import unnamed.UiComposer;
import unnamed.UiHelpers;
import unnamed.UnitValue;

public final class ComposableSingletons$MainScreenKt {
    /**
     * The only instance the class creates. The getters below are instance methods but read static
     * fields, so every caller gets the same holders through INSTANCE.
     */
    public static final ComposableSingletons$MainScreenKt INSTANCE = new ComposableSingletons$MainScreenKt();
    /**
     * Each holder field is assigned exactly once, in the static initializer. Both TwoArgFunction
     * and ThreeArgFunction fields take a ComposableLambdaHolder, so that class must be assignable
     * to both types. Two-argument holders take a composer and change bits, and three-argument
     * holders also take a scope.
     */
    private static TwoArgFunction lambda$1699533328;
    private static ThreeArgFunction lambda$1889720740;
    private static ThreeArgFunction _lambda$_188073534;
    private static ThreeArgFunction lambda$863848181;
    private static ThreeArgFunction lambda$1287746368;
    private static ThreeArgFunction lambda$720834335;
    private static ThreeArgFunction lambda$1862550812;
    private static ThreeArgFunction _lambda$_1026891526;
    private static TwoArgFunction _lambda$_28315755;
    private static ThreeArgFunction _lambda$_648535937;
    private static ThreeArgFunction lambda$2095644038;
    private static TwoArgFunction _lambda$_103486382;

    static {
        // Each holder gets a fresh lambda object, the number from its field name as its first
        // argument (a leading underscore in the name marks a negative value, e.g. -188073534), and
        // false. The byte values repeat across the two lambda classes (3, 4 and 5 appear for
        // both), so only the class and the byte together tell one lambda from another.
        PlainContentLambda refreshLambda = new PlainContentLambda((byte) 3);
        lambda$1699533328 = new ComposableLambdaHolder(1699533328, false, refreshLambda);
        ScopedContentLambda titleLambda = new ScopedContentLambda((byte) 5);
        lambda$1889720740 = new ComposableLambdaHolder(1889720740, false, titleLambda);
        ScopedContentLambda emptyLambda = new ScopedContentLambda((byte) 6);
        _lambda$_188073534 = new ComposableLambdaHolder(-188073534, false, emptyLambda);
        ScopedContentLambda grantLambda = new ScopedContentLambda((byte) 7);
        lambda$863848181 = new ComposableLambdaHolder(863848181, false, grantLambda);
        ScopedContentLambda openLambda = new ScopedContentLambda((byte) 8);
        lambda$1287746368 = new ComposableLambdaHolder(1287746368, false, openLambda);
        ScopedContentLambda getLambda = new ScopedContentLambda((byte) 9);
        lambda$720834335 = new ComposableLambdaHolder(720834335, false, getLambda);
        ScopedContentLambda applyLambda = new ScopedContentLambda((byte) 10);
        lambda$1862550812 = new ComposableLambdaHolder(1862550812, false, applyLambda);
        ScopedContentLambda resetLambda = new ScopedContentLambda((byte) 11);
        _lambda$_1026891526 = new ComposableLambdaHolder(-1026891526, false, resetLambda);
        PlainContentLambda hintLambda = new PlainContentLambda((byte) 4);
        _lambda$_28315755 = new ComposableLambdaHolder(-28315755, false, hintLambda);
        ScopedContentLambda saveLambda = new ScopedContentLambda((byte) 3);
        _lambda$_648535937 = new ComposableLambdaHolder(-648535937, false, saveLambda);
        ScopedContentLambda compactApplyLambda = new ScopedContentLambda((byte) 4);
        lambda$2095644038 = new ComposableLambdaHolder(2095644038, false, compactApplyLambda);
        PlainContentLambda deleteLambda = new PlainContentLambda((byte) 5);
        _lambda$_103486382 = new ComposableLambdaHolder(-103486382, false, deleteLambda);
    }

    /**
     * Public entry points, one for each private body. Each passes its arguments through unchanged
     * and returns that body's UnitValue. The method name, not the private name, shows which
     * content is drawn.
     */
    public static UnitValue saveButtonContent(RowContentScope scope, UiComposer composer, int changed) {
        return lambda__648535937$lambda$0(scope, composer, changed);
    }

    public static UnitValue presetNameHintContent(UiComposer composer, int changed) {
        return lambda__28315755$lambda$0(composer, changed);
    }

    public static UnitValue openButtonContent(RowContentScope scope, UiComposer composer, int changed) {
        return lambda_1287746368$lambda$0(scope, composer, changed);
    }

    public static UnitValue getButtonContent(RowContentScope scope, UiComposer composer, int changed) {
        return lambda_720834335$lambda$0(scope, composer, changed);
    }

    public static UnitValue presetsTitleContent(ItemScope scope, UiComposer composer, int changed) {
        return lambda_1889720740$lambda$0(scope, composer, changed);
    }

    public static UnitValue presetsEmptyContent(ItemScope scope, UiComposer composer, int changed) {
        return lambda__188073534$lambda$0(scope, composer, changed);
    }

    public static UnitValue compactApplyButtonContent(RowContentScope scope, UiComposer composer, int changed) {
        return lambda_2095644038$lambda$0(scope, composer, changed);
    }

    public static UnitValue applyButtonContent(RowContentScope scope, UiComposer composer, int changed) {
        return lambda_1862550812$lambda$0(scope, composer, changed);
    }

    public static UnitValue grantButtonContent(RowContentScope scope, UiComposer composer, int changed) {
        return lambda_863848181$lambda$0(scope, composer, changed);
    }

    public static UnitValue resetButtonContent(RowContentScope scope, UiComposer composer, int changed) {
        return lambda__1026891526$lambda$0(scope, composer, changed);
    }

    public static UnitValue deleteIconContent(UiComposer composer, int changed) {
        return lambda__103486382$lambda$0(composer, changed);
    }

    public static UnitValue refreshIconContent(UiComposer composer, int changed) {
        return lambda_1699533328$lambda$0(composer, changed);
    }

    /**
     * Renders the "open" label as a single text element inside a row scope.
     */
    private static final UnitValue lambda_1287746368$lambda$0(RowContentScope scope, UiComposer composer, int changed) {
        // Dereferencing scope makes a null scope throw NullPointerException here. The body does
        // not read scope otherwise.
        scope.getClass();
        // Render unless the arguments are unchanged and the composer may skip
        boolean mustRender = (changed & 0x11) != 16;
        // Worked bits for the check above: changed=16 gives 16&0x11=16, so mustRender is false.
        // changed=17 gives 17, so mustRender is true. changed=0 gives 0, so mustRender is true.
        // Bit 0 alone is passed on separately as forceFlag.
        int forceFlag = changed & 1;
        ComposerState state = (ComposerState) composer;
        // shouldRun combines forceFlag and mustRender. Only when it returns true is anything
        // emitted. Otherwise the group is skipped.
        if (state.shouldRun(forceFlag, mustRender)) {
            // The label is resolved through UiHelpers.loadString with the current state on each
            // run, so the text is looked up while rendering, not cached here. The trailing
            // argument pattern is identical in every plain text body in this class.
            TextElement.render(UiHelpers.loadString(R.string.action_open, state), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, state, 0, 262142);
        } else {
            // skipGroup stands in for rendering on the false branch, so each call to this body
            // takes exactly one of the two paths.
            state.skipGroup();
        }
        // Both branches return the shared UnitValue.INSTANCE rather than a new object.
        return UnitValue.INSTANCE;
    }

    /**
     * Refresh icon content, with no scope parameter. Here the mask is 3 instead of 0x11: changed=2
     * gives 2, so mustRender is false, while changed=3 or 0 give true.
     */
    private static final UnitValue lambda_1699533328$lambda$0(UiComposer composer, int changed) {
        boolean mustRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerState state = (ComposerState) composer;
        if (state.shouldRun(forceFlag, mustRender)) {
            // The loaded refresh string is passed as the icon's second argument alongside the
            // painter. The delete icon uses the same argument shape.
            IconElement.render(ResourceLoader.painter(state, R.drawable.ic_refresh), UiHelpers.loadString(R.string.action_refresh, state), null, 0L, state, 8, 12);
        } else {
            state.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Apply button content: an 18-size check icon, an 8-wide spacer, then the apply label. They
     * are emitted in that call order.
     */
    private static final UnitValue lambda_1862550812$lambda$0(RowContentScope scope, UiComposer composer, int changed) {
        scope.getClass();
        boolean mustRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerState state = (ComposerState) composer;
        if (state.shouldRun(forceFlag, mustRender)) {
            ImagePainter painter = ResourceLoader.painter(state, R.drawable.ic_check);
            // BaseModifier.EMPTY serves as the base for both the size modifier and the width
            // modifier, so each starts from the same empty modifier.
            BaseModifier modifier = BaseModifier.EMPTY;
            IconElement.render(painter, null, SizeModifiers.size(modifier, 18.0F), 0L, state, 440, 8);
            UiHelpers.spacer(state, SizeModifiers.width(modifier, 8.0F));
            TextElement.render(UiHelpers.loadString(R.string.action_apply, state), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, state, 0, 262142);
        } else {
            state.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Presets title inside an item scope. The title style comes from
     * state.read(TypographyLocal.CURRENT), so it follows whatever typography the surrounding
     * content provides.
     */
    private static final UnitValue lambda_1889720740$lambda$0(ItemScope scope, UiComposer composer, int changed) {
        scope.getClass();
        boolean mustRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerState state = (ComposerState) composer;
        if (state.shouldRun(forceFlag, mustRender)) {
            String title = UiHelpers.loadString(R.string.presets_title, state);
            TextStyleSpec style = ((TextStyles) state.read(TypographyLocal.CURRENT)).titleStyle;
            FontWeights weight = FontWeights.heading;
            // Unlike the plain labels, this call passes a padding modifier (6 as its second
            // value), the heading weight and the title style, with different trailing integers to
            // match.
            TextElement.render(title, PaddingModifiers.padding(BaseModifier.EMPTY, 0.0F, 6.0F, 0.0F, 13), 0L, 0L, weight, 0L, 0L, 0, false, 0, 0, style, state, 1572912, 131004);
        } else {
            state.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same layout as the apply button (check icon, spacer, apply label), except the spacer is 6
     * wide instead of 8.
     */
    private static final UnitValue lambda_2095644038$lambda$0(RowContentScope scope, UiComposer composer, int changed) {
        scope.getClass();
        boolean mustRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerState state = (ComposerState) composer;
        if (state.shouldRun(forceFlag, mustRender)) {
            ImagePainter painter = ResourceLoader.painter(state, R.drawable.ic_check);
            BaseModifier modifier = BaseModifier.EMPTY;
            IconElement.render(painter, null, SizeModifiers.size(modifier, 18.0F), 0L, state, 440, 8);
            UiHelpers.spacer(state, SizeModifiers.width(modifier, 6.0F));
            TextElement.render(UiHelpers.loadString(R.string.action_apply, state), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, state, 0, 262142);
        } else {
            state.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Renders only the "get" label, following the same run-or-skip pattern as the open label.
     */
    private static final UnitValue lambda_720834335$lambda$0(RowContentScope scope, UiComposer composer, int changed) {
        scope.getClass();
        boolean mustRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerState state = (ComposerState) composer;
        if (state.shouldRun(forceFlag, mustRender)) {
            TextElement.render(UiHelpers.loadString(R.string.action_get, state), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, state, 0, 262142);
        } else {
            state.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Renders only the "grant" label, following the same run-or-skip pattern.
     */
    private static final UnitValue lambda_863848181$lambda$0(RowContentScope scope, UiComposer composer, int changed) {
        scope.getClass();
        boolean mustRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerState state = (ComposerState) composer;
        if (state.shouldRun(forceFlag, mustRender)) {
            TextElement.render(UiHelpers.loadString(R.string.action_grant, state), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, state, 0, 262142);
        } else {
            state.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Reset button content: an 18-size reset icon, an 8-wide spacer, then the reset label. This is
     * the same structure as apply and save, with a different drawable and string.
     */
    private static final UnitValue lambda__1026891526$lambda$0(RowContentScope scope, UiComposer composer, int changed) {
        scope.getClass();
        boolean mustRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerState state = (ComposerState) composer;
        if (state.shouldRun(forceFlag, mustRender)) {
            ImagePainter painter = ResourceLoader.painter(state, R.drawable.ic_reset);
            BaseModifier modifier = BaseModifier.EMPTY;
            IconElement.render(painter, null, SizeModifiers.size(modifier, 18.0F), 0L, state, 440, 8);
            UiHelpers.spacer(state, SizeModifiers.width(modifier, 8.0F));
            TextElement.render(UiHelpers.loadString(R.string.action_reset, state), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, state, 0, 262142);
        } else {
            state.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Delete icon content using the two-argument mask 3. Unlike refresh, it passes a tint read
     * from ColorPaletteLocal.CURRENT, taking the errorColor field, and passes 4 instead of 12 as
     * its last argument.
     */
    private static final UnitValue lambda__103486382$lambda$0(UiComposer composer, int changed) {
        boolean mustRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerState state = (ComposerState) composer;
        if (state.shouldRun(forceFlag, mustRender)) {
            IconElement.render(ResourceLoader.painter(state, R.drawable.ic_delete), UiHelpers.loadString(R.string.action_delete, state), null, ((ColorPalette) state.read(ColorPaletteLocal.CURRENT)).errorColor, state, 8, 4);
        } else {
            state.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Text shown when there are no presets. The color comes from the palette's secondaryText and
     * the style from typography's bodyStyle, and both are read from the current state each time
     * the body runs.
     */
    private static final UnitValue lambda__188073534$lambda$0(ItemScope scope, UiComposer composer, int changed) {
        scope.getClass();
        boolean mustRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerState state = (ComposerState) composer;
        if (state.shouldRun(forceFlag, mustRender)) {
            String emptyText = UiHelpers.loadString(R.string.presets_empty, state);
            TextStyleSpec style = ((TextStyles) state.read(TypographyLocal.CURRENT)).bodyStyle;
            TextElement.render(emptyText, null, ((ColorPalette) state.read(ColorPaletteLocal.CURRENT)).secondaryText, 0L, null, 0L, 0L, 0, false, 0, 0, style, state, 0, 131066);
        } else {
            state.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Preset-name hint as plain text, with no scope. It uses the two-argument mask 3 and otherwise
     * matches the plain label bodies.
     */
    private static final UnitValue lambda__28315755$lambda$0(UiComposer composer, int changed) {
        boolean mustRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerState state = (ComposerState) composer;
        if (state.shouldRun(forceFlag, mustRender)) {
            TextElement.render(UiHelpers.loadString(R.string.preset_name_hint, state), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, state, 0, 262142);
        } else {
            state.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Save button content: an 18-size save icon, an 8-wide spacer, then the save label. These are
     * emitted in that order.
     */
    private static final UnitValue lambda__648535937$lambda$0(RowContentScope scope, UiComposer composer, int changed) {
        scope.getClass();
        boolean mustRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerState state = (ComposerState) composer;
        if (state.shouldRun(forceFlag, mustRender)) {
            ImagePainter painter = ResourceLoader.painter(state, R.drawable.ic_save);
            BaseModifier modifier = BaseModifier.EMPTY;
            IconElement.render(painter, null, SizeModifiers.size(modifier, 18.0F), 0L, state, 440, 8);
            UiHelpers.spacer(state, SizeModifiers.width(modifier, 8.0F));
            TextElement.render(UiHelpers.loadString(R.string.action_save, state), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, state, 0, 262142);
        } else {
            state.skipGroup();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Each getter returns its static holder field. Since the fields are set once in the static
     * initializer, repeated calls return the same object.
     */
    public final ThreeArgFunction getLambda$_1026891526$app() {
        return _lambda$_1026891526;
    }

    /**
     * Returns the delete icon holder, assigned once in the static initializer.
     */
    public final TwoArgFunction getLambda$_103486382$app() {
        return _lambda$_103486382;
    }

    /**
     * Returns the holder assigned with the presets-empty lambda's id in the static initializer.
     */
    public final ThreeArgFunction getLambda$_188073534$app() {
        return _lambda$_188073534;
    }

    /**
     * Returns the hint holder. Its type is TwoArgFunction, so callers supply no scope.
     */
    public final TwoArgFunction getLambda$_28315755$app() {
        return _lambda$_28315755;
    }

    /**
     * Returns the save holder, a ThreeArgFunction.
     */
    public final ThreeArgFunction getLambda$_648535937$app() {
        return _lambda$_648535937;
    }

    /**
     * Returns the holder whose id, 1287746368, matches the open label body.
     */
    public final ThreeArgFunction getLambda$1287746368$app() {
        return lambda$1287746368;
    }

    /**
     * Returns the refresh holder, a TwoArgFunction like the delete and hint holders.
     */
    public final TwoArgFunction getLambda$1699533328$app() {
        return lambda$1699533328;
    }

    /**
     * Returns the apply holder. This is distinct from the compact apply holder returned below.
     */
    public final ThreeArgFunction getLambda$1862550812$app() {
        return lambda$1862550812;
    }

    /**
     * Returns the presets title holder.
     */
    public final ThreeArgFunction getLambda$1889720740$app() {
        return lambda$1889720740;
    }

    /**
     * Returns the compact apply holder, whose body uses the 6-wide spacer.
     */
    public final ThreeArgFunction getLambda$2095644038$app() {
        return lambda$2095644038;
    }

    /**
     * Returns the holder whose id matches the "get" label body.
     */
    public final ThreeArgFunction getLambda$720834335$app() {
        return lambda$720834335;
    }

    /**
     * Returns the holder whose id matches the "grant" label body.
     */
    public final ThreeArgFunction getLambda$863848181$app() {
        return lambda$863848181;
    }
}
