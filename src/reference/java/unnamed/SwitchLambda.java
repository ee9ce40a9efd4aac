/*
 * Packs many unrelated single-argument callbacks into one UnaryFunction: a constructor fixes a
 * byte kind and a target, and invoke dispatches on kind, casting the target and the argument to
 * the types that branch needs. Branches include string rendering for collections and maps that
 * contain themselves, collecting alignment lines up a layout chain, publishing inset rulers,
 * drawing borders from a cached bitmap or path, pruning a tree traversal, formatting edit
 * commands, consuming drag scrolls and cleaning up a connection pool. Every case returns from
 * inside the switch, so any kind without a case ends in the MainActivity language call after it. A
 * target or argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CancellationSignal;

import com.ixderix.nexres.MainActivity;

import java.util.Map;
import java.util.Set;

public
final
    class SwitchLambda implements UnaryFunction {

    /**
     * Selects which branch of invoke runs and is set once by a constructor; values 0 through 28
     * have their own case, and any other value takes the trailing MainActivity path.
     */
    public final byte kind;

    /**
     * Receiver for the selected branch; the runtime type it must have depends on kind, and a
     * mismatch only surfaces as a ClassCastException when invoke runs.
     */
    public final Object target;

    public
    SwitchLambda(EditCommand target, DataFlow extra)
    {
        kind = (byte) 19;
        this.target = target;
    }

    /**
     * General constructor; the caller must pair each kind with a target of the type that kind's
     * branch casts to.
     */
    public
    SwitchLambda(Object target, byte kind)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Dispatches on kind; each case casts target and value to its own types and returns, so only
     * unmatched kinds reach the code after the switch.
     */
    @Override
    public
    final
    Object invoke(Object value)
    {
        byte kind = this.kind;

        // These scratch locals are declared once for the whole switch: result and hit are used
        // only by kind 27, and index only by kind 24, where its start at 0 begins the search.
        float result = 0.0F;

        int index = 0;

        ScrollLayout hit = null;

        // Boxed into Boolean.TRUE when returned by kinds 18 and 28, where no predicate or test
        // decides the answer.
        boolean trueValue = true;

        switch (kind) {
            case 0:
                // Kind 0 renders one element of a collection's string form, printing "(this
                // Collection)" instead of recursing when the element is the collection itself.
                return value == (CollectionView) this.target ? "(this Collection)" : String.valueOf(value);
            case 1: {
                MapView target = (MapView) this.target;
                Map.Entry entry = (Map.Entry) value;
                // Throws NullPointerException at once for a null entry, before any key or value is
                // read.
                entry.getClass();
                Object key;
                // Builds "key=value", putting "(this Map)" in place of either side that is the map
                // itself, so a map containing itself does not recurse. Example: key "a" whose
                // value is the map gives "a=(this Map)".
                StringBuilder builder = new StringBuilder((key = entry.getKey()) == target ? "(this Map)" : String.valueOf(key)).append('=');
                Object value1;
                return builder.append((value1 = entry.getValue()) != target ? String.valueOf(value1) : "(this Map)").toString();
            }
            case 2: {
                ContentHost target = (ContentHost) this.target;
                ContentScope composable = (ContentScope) value;
                // Kind 2 forwards the scope to the host's content callback together with a wrapper
                // of the host made with ContentKeys.DEFAULT; the callback's return value is
                // discarded and Unit is returned.
                target.content.invoke(composable, ContentTools.wrap(target, ContentKeys.DEFAULT));
                return UnitValue.INSTANCE;
            }
            case 3: {
                AlignmentCollector target = (AlignmentCollector) this.target;
                LayoutChild child = (LayoutChild) value;
                UnitValue unit = UnitValue.INSTANCE;
                // A child whose placeOrder is Integer.MAX_VALUE contributes no alignment lines at
                // all, not even those of its ancestors.
                if (child.placeOrder() == Integer.MAX_VALUE) {
                    return unit;
                }
                // A dirty alignment record is refreshed first, so the lines read from it in the
                // loop below come from the refreshed record.
                if (child.alignment().dirty) {
                    child.refresh();
                }
                for (Map.Entry entry : (Set<Map.Entry>) child.alignment().lines.entrySet()) {
                    // Each line recorded on the child is added with its stored integer position,
                    // measured in the child's own coordinates.
                    target.add((ActionHolder) entry.getKey(), ((Number) entry.getValue()).intValue(), child.coordinates());
                }
                // Walk up to the owner, collecting the lines of every ancestor
                NodeCoordinates coordinates = child.coordinates().parent;
                coordinates.getClass();
                // The loop stops once the chain reaches the owner's coordinates, so the owner adds
                // nothing; each ancestor in between adds every line it knows, positioned by
                // positionOf. If the owner is never reached, a null parent makes getClass throw
                // NullPointerException instead of looping forever.
                while (!coordinates.equals(target.owner.coordinates())) {
                    for (ActionHolder line : (Set<ActionHolder>) target.linesOf(coordinates).keySet()) {
                        target.add(line, target.positionOf(coordinates, line), coordinates);
                    }
                    coordinates = coordinates.parent;
                    coordinates.getClass();
                }
                return unit;
            }
            case 4: {
                ArgumentHolder target = (ArgumentHolder) this.target;
                ArgumentReceiver receiver = (ArgumentReceiver) value;
                // Kind 4 hands the stored argument to the receiver and returns whatever the
                // receiver returns.
                return receiver.accept(target.argument);
            }
            case 5: {
                InsetsOverlay target = (InsetsOverlay) this.target;
                RulerScope draw = (RulerScope) value;
                OwnerView view = target.view;
                // Kind 5 writes nothing when no insets listener is registered; otherwise it marks
                // the scope active and writes every inset and padding ruler value into it.
                if (view.getInsetsListener().listeners.count() > 0) {
                    RulerSet rulers = InsetRulers.DEFAULT_RULERS;
                    draw.active = true;
                    ScopeOwner canvasOwner = draw.owner;
                    Coordinates ownerScope = canvasOwner.coordinates();
                    // While position still equals this packed constant, it is computed from the
                    // owner's window position of offset zero, rounded, and size is captured with
                    // it; once replaced, later calls keep the stored pair.
                    if (PackedOffsets.same(draw.position, 9223372034707292159L)) {
                        draw.position = Offsets.round(ownerScope.toWindow(0L));
                        draw.size = ownerScope.size();
                    }
                    // The layout delegate is updated before the owner size is read, so width and
                    // height below come from the size after the update.
                    canvasOwner.layoutNode().delegate.update();
                    long size1 = ownerScope.size();
                    InsetsMap backgroundMap = view.getInsetsListener().insetsByType;
                    // size is packed as width in the high and height in the low 32 bits
                    int width = (int) (size1 >> 32);
                    int height = (int) (size1 & 0xffffffffL);
                    // For every inset type, the current and maximum rulers are always written,
                    // while the source and target rulers are written only while the state's
                    // animating flag is true. A type missing from the map makes getClass throw
                    // NullPointerException.
                    for (InsetType key : InsetRulers.TYPES) {
                        Object state = backgroundMap.lookup(key);
                        state.getClass();
                        InsetState insetState = (InsetState) state;
                        InsetRulers.apply(draw, ((InsetRulerType) key).current, insetState.currentInsets, width, height);
                        if ((Boolean) insetState.animating.getValue()) {
                            InsetRulers.apply(draw, insetState.sourceRuler, insetState.sourceInsets, width, height);
                            InsetRulers.apply(draw, insetState.targetRuler, insetState.targetInsets, width, height);
                        }
                        InsetRulers.apply(draw, ((InsetRulerType) key).maximum, insetState.maximumInsets, width, height);
                    }
                    StateList padding = view.getInsetsListener().rectStates;
                    if (padding.isNotEmpty()) {
                        SideList paddingEdges = view.getInsetsListener().rectSides;
                        Object[] keys = padding.items;
                        int size3 = padding.size;
                        // Rect states and their ruler sets are paired by index i, and each
                        // rectangle's left, top, right and bottom edges go to the matching four
                        // rulers.
                        for (int i = 0; i < size3; i++) {
                            StateValue key = (MutableStateValue) keys[i];
                            RectRulers paddingValues = (RectRulers) paddingEdges.get(i);
                            Rect rect = (Rect) key.getValue();
                            draw.put(paddingValues.left(), rect.left);
                            draw.put(paddingValues.top(), rect.top);
                            draw.put(paddingValues.right(), rect.right);
                            draw.put(paddingValues.bottom(), rect.bottom);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                KeyResolver target = (KeyResolver) this.target;
                ResourceKey x = (ResourceKey) value;
                // Kind 6 resolves by the key's id alone, while kind 7 below passes the whole key
                // together with Android Resources to Checks.load.
                return target.resolve(x.id);
            }
            case 7: {
                Resources target = (Resources) this.target;
                ResourceKey x = (ResourceKey) value;
                return Checks.load(x, target);
            }
            case 8: {
                CursorState target = (CursorState) this.target;
                SemanticsReceiver semantics = (SemanticsReceiver) value;
                // Kind 8 publishes cursor handle semantics: a Cursor handle at the state's current
                // position, anchored Middle, with the final flag true.
                semantics.set(HandleProperties.HANDLE_INFO, new HandleInfo(HandleKind.Cursor, target.position(), HandleAnchor.Middle, true));
                return UnitValue.INSTANCE;
            }
            case 9: {
                ActionTarget target = (ActionTarget) this.target;
                DensityScope density = (DensityScope) value;
                // Kinds 9, 25 and 26 all ignore the density argument and wrap their target in a
                // TaggedAction, tagged 2, 4 and 6 respectively.
                return new TaggedAction(target, (byte) 2);
            }
            case 10: {
                OutlineNode target = (OutlineNode) this.target;
                CachedDrawScope graphicsLayer = (CachedDrawScope) value;
                float outlineWidth = target.outlineWidth;
                Transformer setOutline;
                // Kind 10 chooses a border drawer. It goes on only when density times width is not
                // negative and the layer's smaller side is positive; otherwise it installs a
                // TaggedFunction tagged 16.
                if (graphicsLayer.density() * outlineWidth >= 0.0F && SizeMath.minDimension(graphicsLayer.delegate.size()) > 0.0F) {
                    float outlineWidthPx;
                    // A width equal to zero maps to exactly one pixel, and any other width is
                    // scaled by density and rounded up. Example: width 1.5 at density 2 gives
                    // ceil(3.0) = 3 px.
                    if (FloatCompare.same(target.outlineWidth, 0.0F)) {
                        outlineWidthPx = 1.0F;
                    } else {
                        float widthValue = target.outlineWidth;
                        outlineWidthPx = (float) Math.ceil(graphicsLayer.density() * widthValue);
                    }
                    // The stroke is capped at half the smaller side, rounded up. Example: 3 px
                    // asked for on a 4x10 layer gives min(3, ceil(2)) = 2, so halfStroke is 1.
                    float strokeWidth = Math.min(outlineWidthPx, (float) Math.ceil(SizeMath.minDimension(graphicsLayer.delegate.size()) / 2.0F));
                    float halfStroke = strokeWidth / 2.0F;
                    // two floats packed into one long: x in the high, y in the low 32 bits
                    long strokeOffset = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    // Offsetting by halfStroke and shrinking each axis by one full strokeWidth
                    // keeps a stroke centered on this rectangle inside the layer. Example: a
                    // 100x40 layer with stroke 2 gives rectangleSize 98x38 at offset (1,1).
                    float width = Float.intBitsToFloat((int) (graphicsLayer.delegate.size() >> 32)) - strokeWidth;
                    float height = Float.intBitsToFloat((int) (graphicsLayer.delegate.size() & 0xffffffffL)) - strokeWidth;
                    long rectangleSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                    float doubleStroke = strokeWidth * 2.0F;
                    boolean isRectangle;
                    // True when two strokes exceed the smaller side. The plain and complex rounded
                    // rectangle branches then draw a filled shape rather than a ring. Example:
                    // stroke 3 on a 5x20 layer gives 6 > 5, so true.
                    if (doubleStroke > SizeMath.minDimension(graphicsLayer.delegate.size())) {
                        isRectangle = true;
                    } else {
                        isRectangle = false;
                    }
                    // The outline is built from the layer's size and layout direction, and its
                    // runtime type selects a generic path, a rounded rectangle or a plain
                    // rectangle branch.
                    Outline outline = target.shape.createOutline(graphicsLayer.delegate.size(), graphicsLayer.delegate.getLayoutDirection(), graphicsLayer);
                    if (outline instanceof GenericOutline) {
                        SolidBrush borderColor = target.brush;
                        GenericOutline shape = (GenericOutline) outline;
                        PathImpl shapePath = shape.path;
                        // A generic outline with full coverage draws the shape directly through a
                        // TaggedCallback tagged 6; otherwise the ring is rasterized into a bitmap
                        // cached on the node.
                        if (isRectangle) {
                            setOutline = graphicsLayer.onDraw(new TaggedCallback(shape, borderColor, (byte) 6));
                        } else {
                            TintFilter tint;
                            int config;
                            // A non-null brush yields a TintFilter built from 5 and the brush
                            // color at alpha 1, and selects image config 1; without a brush there
                            // is no tint and config is 0.
                            if (borderColor != null) {
                                long tintColor = ColorValue.withAlpha(1.0F, borderColor.color);
                                tint = new TintFilter(5, tintColor);
                                config = 1;
                            } else {
                                config = 0;
                                tint = null;
                            }
                            BoundsRect bounds = shapePath.bounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // The border cache and its path are created lazily on the node and
                            // reused across calls; reset clears whatever an earlier call left in
                            // the path.
                            BorderCache cache = target.cache;
                            if (cache == null) {
                                cache = new BorderCache();
                                target.cache = cache;
                            }
                            PathImpl path = cache.path;
                            if (path == null) {
                                path = Paths.create();
                                cache.path = path;
                            }
                            path.reset();
                            float rectLeft = bounds.left;
                            float rectBottom = bounds.bottom;
                            float rectRight = bounds.right;
                            float rectTop = bounds.top;
                            // Any NaN edge in the bounds is reported through Paths.invalid before
                            // the rectangle is set on the path.
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                Paths.invalid("Invalid rectangle, make sure no value is NaN");
                            }
                            RectF rectF = path.rect;
                            if (rectF == null) {
                                rectF = new RectF();
                                path.rect = rectF;
                            }
                            rectF.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path androidPath = path.path;
                            RectF pathRect = path.rect;
                            pathRect.getClass();
                            // The path is first set to the shape's bounding rectangle, wound
                            // counter-clockwise, and then combined with the shape's own path using
                            // operation 0.
                            androidPath.addRect(pathRect, Path.Direction.CCW);
                            path.combine(path, shapePath, 0);
                            ImageRef layoutImage = new ImageRef();
                            // The bitmap size is the bounds rounded up on each axis, packed width
                            // high and height low. Example: bounds 10.2 wide and 5.0 tall give
                            // 11x5.
                            long imageSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                            BorderCache borderCache = target.cache;
                            borderCache.getClass();
                            BitmapImage image = borderCache.image;
                            CanvasWrapper imageCanvas = borderCache.canvas;
                            ImageConfig currentConfig;
                            if (image != null) {
                                int configValue = image.config();
                                currentConfig = new ImageConfig(configValue);
                            } else {
                                currentConfig = null;
                            }
                            int configMatches;
                            // configMatches becomes 1 when the cached image's config equals the
                            // wanted one, or when the cached config is 0; with no cached image it
                            // is 0.
                            if (currentConfig == null || currentConfig.value != 0) {
                                ImageConfig existingConfig;
                                if (image != null) {
                                    int configValue = image.config();
                                    existingConfig = new ImageConfig(configValue);
                                } else {
                                    existingConfig = null;
                                }
                                if (existingConfig == null || config != existingConfig.value) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            // Reuse the cached bitmap unless it is missing, too small or of another config
                            reuse: {
                                if (image != null && imageCanvas != null) {
                                    float layerWidth = Float.intBitsToFloat((int) (graphicsLayer.delegate.size() >> 32));
                                    Bitmap bitmap = image.bitmap;
                                    // Reuse needs both a cached image and a cached canvas, a layer
                                    // no larger than the bitmap on either axis, and a matching
                                    // config; otherwise a new bitmap of imageSize and config is
                                    // made, wrapped in a fresh canvas, and both are stored back in
                                    // the cache.
                                    if (!(layerWidth > bitmap.getWidth())
                                            && (!(Float.intBitsToFloat((int) (graphicsLayer.delegate.size() & 0xffffffffL))
                                            > bitmap.getHeight()) && configMatches != 0)) {
                                        break reuse;
                                    }
                                }
                                image = Images.create((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config);
                                borderCache.image = image;
                                Canvas emptyCanvas = Canvases.EMPTY_CANVAS;
                                imageCanvas = new CanvasWrapper();
                                imageCanvas.canvas = new Canvas(Bitmaps.unwrap(image));
                                borderCache.canvas = imageCanvas;
                            }
                            CanvasDrawScope contentDrawScope = borderCache.drawScope;
                            if (contentDrawScope == null) {
                                contentDrawScope = new CanvasDrawScope();
                                borderCache.drawScope = contentDrawScope;
                            }
                            DrawContext drawContext = contentDrawScope.drawContext;
                            DrawParams state = contentDrawScope.params;
                            long drawSize = Outline.toSize(imageSize);
                            Direction layoutDirection = graphicsLayer.delegate.getLayoutDirection();
                            // The shared draw scope's density, direction, canvas and size are
                            // saved, pointed at the bitmap for this drawing, and put back
                            // afterwards, so the cached scope is left as it was found.
                            DensitySource oldDensity = state.density;
                            DrawingScope drawScope = contentDrawScope;
                            Direction originalDirection = state.direction;
                            DrawCanvas oldCanvas = state.canvas;
                            long originalSize = state.size;
                            state.density = graphicsLayer;
                            state.direction = layoutDirection;
                            state.canvas = imageCanvas;
                            state.size = drawSize;
                            imageCanvas.save();
                            // The whole bitmap is painted with ColorValue.BLANK before the border
                            // is drawn. The translation then moves the bounds' top-left corner to
                            // the bitmap origin.
                            DrawingScope.drawRect(drawScope, ColorValue.BLANK, drawSize, 58);
                            float translateX = -left;
                            float translateY = -top;
                            ((Transformer) drawContext.transform).translate(translateX, translateY);
                            try {
                                // The shape outline is stroked at twice the computed width; then,
                                // inside a nested save, the combined path is drawn scaled about
                                // the center.
                                DrawingScope.drawPath(drawScope, shape.path, borderColor, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                                // Each axis grows by exactly one pixel. Example: a drawing 11 px
                                // wide gives scaleX = 12 / 11.
                                float scaleX = (Float.intBitsToFloat((int) (drawScope.size() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (drawScope.size() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL));
                                long center = drawScope.center();
                                long previousSize = drawContext.getSize();
                                drawContext.canvas().save();
                                try {
                                    ((Transformer) drawContext.transform).scale(scaleX, scaleY, center);
                                    DrawingScope.drawPath(drawScope, path, borderColor, 0.0F, null, 28);
                                } finally {
                                    // These finally blocks restore the canvas, the size and the
                                    // translation even when drawing throws; the inner restore runs
                                    // before the translation is undone.
                                    drawContext.canvas().restore();
                                    drawContext.setSize(previousSize);
                                }
                            } finally {
                                ((Transformer) drawContext.transform).translate(-translateX, -translateY);
                            }
                            imageCanvas.restore();
                            state.density = oldDensity;
                            state.direction = originalDirection;
                            state.canvas = oldCanvas;
                            state.size = originalSize;
                            // Once the bitmap is prepared, the draw callback receives the bounds,
                            // the image holder, the packed size and the tint, or null.
                            image.bitmap.prepareToDraw();
                            layoutImage.image = image;
                            setOutline = graphicsLayer.onDraw(new ImageBorderDraw(bounds, layoutImage, imageSize, tint));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        SolidBrush brush = target.brush;
                        RoundedRect roundRect = ((RoundedOutline) outline).roundRect;
                        // A simple rounded rectangle gets a stroke-based RoundBorderDraw that
                        // takes only the top-left radius; any other rounded rectangle builds its
                        // ring as a path.
                        if (RoundRects.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeft;
                            StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
                            setOutline = graphicsLayer.onDraw(new RoundBorderDraw(isRectangle, brush, cornerRadius, halfStroke, strokeWidth, strokeOffset, rectangleSize, stroke));
                        } else {
                            BorderCache cache = target.cache;
                            if (cache == null) {
                                cache = new BorderCache();
                                target.cache = cache;
                            }
                            PathImpl path = cache.path;
                            if (path == null) {
                                path = Paths.create();
                                cache.path = path;
                            }
                            path.reset();
                            PathImpl.addRoundRect(path, roundRect);
                            // Without full coverage, an inner rounded rectangle is combined with
                            // operation 0. It is built from strokeWidth, the outer width and
                            // height minus strokeWidth, and each corner radius shrunk by
                            // strokeWidth. Example: outer 100x40 with stroke 2 gives inner sizes
                            // 98 and 38.
                            if (!isRectangle) {
                                PathImpl innerPath = Paths.create();
                                float innerWidth = roundRect.right - roundRect.left - strokeWidth;
                                float innerHeight = roundRect.bottom - roundRect.top - strokeWidth;
                                long topLeft = Radii.shrink(strokeWidth, roundRect.topLeft);
                                long topRight = Radii.shrink(strokeWidth, roundRect.topRight);
                                long bottomLeft = Radii.shrink(strokeWidth, roundRect.bottomLeft);
                                long bottomRight = Radii.shrink(strokeWidth, roundRect.bottomRight);
                                PathImpl.addRoundRect(innerPath, new RoundedRect(strokeWidth, strokeWidth, innerWidth, innerHeight, topLeft, topRight, bottomRight, bottomLeft));
                                path.combine(path, innerPath, 0);
                            }
                            setOutline = graphicsLayer.onDraw(new TaggedCallback(path, brush, (byte) 5));
                        }
                    } else if (outline instanceof RectOutline) {
                        SolidBrush brush = target.brush;
                        // A plain rectangle is either filled over the whole layer from the origin,
                        // or stroked over the inset rectangle at the half-stroke offset.
                        long topLeftOffset = isRectangle ? 0L : strokeOffset;
                        long drawSize = isRectangle ? graphicsLayer.delegate.size() : rectangleSize;
                        PaintStyle style = isRectangle ? FillStyle.INSTANCE : new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
                        setOutline = graphicsLayer.onDraw(new RectBorderDraw(brush, topLeftOffset, drawSize, style));
                    } else {
                        CoroutineErrors.unreachable();
                        setOutline = null;
                    }
                } else {
                    setOutline = graphicsLayer.onDraw(new TaggedFunction((byte) 16));
                }
                return setOutline;
            }
            case 11: {
                TaggedCallback target = (TaggedCallback) this.target;
                RecordScope scope = (RecordScope) value;
                // Kind 11 runs the callback on the record scope and only then calls finish on it.
                target.invoke(scope);
                scope.finish();
                return UnitValue.INSTANCE;
            }
            case 12: {
                CancellationSignal target = (CancellationSignal) this.target;
                Throwable throwable = (Throwable) value;
                // Kind 12 cancels the signal only when a throwable arrives; a null value leaves
                // the signal untouched.
                if (throwable != null) {
                    target.cancel();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                HandleOwner target = (HandleOwner) this.target;
                HandleRequest request = (HandleRequest) value;
                Handle handle = target.handle;
                // Kind 13 creates the handle from the owner's context on the first request and
                // returns that same cached handle afterwards; the request itself is not read.
                if (handle == null) {
                    handle = new Handle(target.context);
                    target.handle = handle;
                }
                return handle;
            }
            case 14: {
                QueryJob target = (QueryJob) this.target;
                Throwable cancelCause = (Throwable) value;
                // Kind 14 completes the result with a Failure wrapping the cause when one is
                // given, then closes the lazy resource only if it was already initialized, so an
                // unused resource is not created just to be closed.
                if (cancelCause != null) {
                    Failure cause = new Failure(cancelCause);
                    target.result.complete(cause);
                }
                if (target.resource.value != LazyMarker.UNSET) {
                    ClosableResource queryDao = (ClosableResource) target.resource.getValue();
                    queryDao.close();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                StateValue target = (StateValue) this.target;
                DrawingScope drawScope = (DrawingScope) value;
                long color = ((ColorValue) target.getValue()).packed;
                // Kind 15 draws a rectangle in the state's current color and draws nothing when
                // that color is the unspecified value.
                if (!UnsignedLongs.equal(color, ColorValue.UNSPECIFIED)) {
                    DrawingScope.drawRect(drawScope, color, 0L, 126);
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                TraversalAction continueTraversal = TraversalAction.ContinueTraversal;
                Transformer onEach = (Transformer) this.target;
                TraversalNode node = (TraversalNode) value;
                // Kind 16 prunes detached nodes. For an attached node, the child is checked by a
                // new lambda of the same kind and its subtree is visited if that returns
                // ContinueTraversal; then child and sibling links are cleared.
                boolean notVisited = !node.element.attached;
                if (notVisited) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                TraversalNode last1;
                if ((last1 = node.child) != null) {
                    SwitchLambda switchLambda = new SwitchLambda(onEach, (byte) 16);
                    if (switchLambda.invoke(last1) == continueTraversal) {
                        Traversal.visit(last1, switchLambda);
                    }
                }
                node.child = null;
                node.sibling = null;
                return continueTraversal;
            }
            case 17: {
                Action target = (Action) this.target;
                FrameEvent animation = (FrameEvent) value;
                // Kind 17 ignores the frame event and simply runs the stored action.
                target.invoke();
                return UnitValue.INSTANCE;
            }
            case 18: {
                NodePredicate target = (NodePredicate) this.target;
                Element element = (Element) value;
                // Kind 18 tests only ElementItem elements with the predicate; every other element
                // counts as true.
                if (element instanceof ElementItem) {
                    return ((Boolean) target.invoke(element)).booleanValue();
                }
                return trueValue;
            }
            case 19: {
                EditCommand target = (EditCommand) this.target;
                EditCommand command = (EditCommand) value;
                // Kind 19 formats one command, prefixing " > " when it is the target command and
                // three spaces otherwise. Example: a target CommitTextCommand of 5 chars with
                // cursor 1 gives " > CommitTextCommand(text.length=5, newCursorPosition=1)".
                String s = target == command ? " > " : "   ";
                String targetText;
                if (command instanceof CommitTextCommand) {
                    CommitTextCommand commit = (CommitTextCommand) command;
                    // Commit and composing commands show only the text length, never the text
                    // itself.
                    int length = commit.annotated.text.length();
                    int cursorPosition = commit.newCursorPosition;
                    targetText = StringTools.join("CommitTextCommand(text.length=", length, ", newCursorPosition=", cursorPosition, ")");
                } else if (command instanceof SetComposingTextCommand) {
                    SetComposingTextCommand composing = (SetComposingTextCommand) command;
                    int length = composing.annotated.text.length();
                    int cursorPosition = composing.newCursorPosition;
                    targetText = StringTools.join("SetComposingTextCommand(text.length=", length, ", newCursorPosition=", cursorPosition, ")");
                } else if (command instanceof ComposingRegionCommand) {
                    targetText = ((ComposingRegionCommand) command).toString();
                } else if (command instanceof SurroundingDeleteCommand) {
                    targetText = ((SurroundingDeleteCommand) command).toString();
                } else if (command instanceof CodePointDeleteCommand) {
                    targetText = ((CodePointDeleteCommand) command).toString();
                } else if (command instanceof SelectionCommand) {
                    targetText = ((SelectionCommand) command).toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    targetText = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    targetText = "DeleteAllCommand()";
                } else {
                    // An unrecognized command prints its simple class name, or a fixed placeholder
                    // when that name is null.
                    String className = Reflection.typeOf(command.getClass()).simpleName();
                    targetText = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                }
                return s.concat(targetText);
            }
            case 20: {
                TextResolver target = (TextResolver) this.target;
                ResolveRequest delegate = (ResolveRequest) value;
                FamilyKey family = delegate.family;
                int weight = delegate.weight;
                int style = delegate.style;
                Object extra = delegate.extra;
                // Kind 20 copies the request with its first field set to null, keeping family,
                // weight, style and extra, then returns the value of the resolved result.
                ResolveRequest wrap = new ResolveRequest(null, family, weight, style, extra);
                return target.resolve(wrap).value;
            }
            case 21: {
                ResultSink target = (PendingResult) this.target;
                UnitValue unit = UnitValue.INSTANCE;
                // The flag lives on each pending result, so for each one only the first
                // call resumes.
                if (((PendingResult) target).performed.compareAndSet(false, true)) {
                    // Unit is returned whether or not this call did the resume.
                    target.resume(unit);
                }
                return unit;
            }
            case 22: {
                CanvasDrawer target = (CanvasDrawer) this.target;
                DrawingScope drawScope = (DrawingScope) value;
                // Kind 22 passes the scope's canvas and current layer to onDraw when it is set;
                // with no callback nothing is drawn.
                DrawCanvas canvas = drawScope.drawContext().canvas();
                BinaryFunction drawingLogic = target.onDraw;
                if (drawingLogic != null) {
                    drawingLogic.invoke(canvas, (LayerRef) drawScope.drawContext().layer);
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                ClickHandler target = (ClickHandler) this.target;
                ClickEvent clickEvent = (ClickEvent) value;
                // Kind 23 lets the handler process the click before the optional listener sees it.
                target.handle(clickEvent);
                UnaryFunction clickListener = target.listener;
                if (clickListener != null) {
                    clickListener.invoke(clickEvent);
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                ConnectionPool target = (ConnectionPool) this.target;
                PooledConnection pooled = (PooledConnection) value;
                // Kind 24 closes and clears the pooled connection, removes the first active entry
                // equal to it, and calls onEmpty whenever the list ends up empty, even when
                // nothing was removed.
                Connection connection = pooled.connection;
                if (connection != null) {
                    connection.closeConnection();
                    pooled.connection = null;
                }
                ObjectList taskList = target.active;
                Object[] entries = taskList.content;
                int count = taskList.size;
                // index of the matching entry, or -1
                while (true) {
                    // Linear search from index 0. Example: entries [a, p, b] with pooled p stop at
                    // index 1, which is then removed.
                    if (index >= count) {
                        index = -1;
                        break;
                    }
                    if (Checks.areEqual((ConnectionEntry) entries[index], pooled)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    taskList.removeAt(index);
                }
                if (taskList.size == 0) {
                    target.onEmpty.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                ActionProvider target = (ActionProvider) this.target;
                DensityScope density = (DensityScope) value;
                return new TaggedAction(target, (byte) 4);
            }
            case 26: {
                ActionFactory target = (ActionFactory) this.target;
                DensityScope density = (DensityScope) value;
                return new TaggedAction(target, (byte) 6);
            }
            case 27: {
                ScrollController target = (ScrollController) this.target;
                // Kind 27 handles a drag: the incoming value is negated, and the call returns the
                // negated amount actually consumed, or 0 when the layout cannot scroll that way.
                float delta = -(Float) value;
                // A negative delta needs canScrollForward and a positive one canScrollBackward; a
                // zero delta always passes.
                if ((!(delta < 0.0F) || target.canScrollForward()) && (!(delta > 0.0F) || target.canScrollBackward())) {
                    // pendingScroll must be within half a pixel on entry; otherwise
                    // StateChecks.fail is called with this message.
                    if (!(Math.abs(target.pendingScroll) <= 0.5F)) {
                        StateChecks.fail("entered drag with non-zero pending scroll");
                    }
                    target.scrolling = true;
                    // The delta accumulates in pendingScroll, and a whole-pixel shift is tried
                    // only once the total passes half a pixel. Example: pending 0.3 plus delta 0.4
                    // gives 0.7, which rounds to a shift of 1.
                    if (Math.abs(target.pendingScroll += delta) > 0.5F) {
                        float originalScroll = target.pendingScroll;
                        int scrollToScroll = Math.round(originalScroll);
                        // hit stays null when the current layout cannot shift, or when a next
                        // layout exists but cannot shift; then a remeasure is forced. notifyScroll
                        // always receives how much pendingScroll changed during this step.
                        ScrollLayout info = ((ScrollLayout) target.layoutInfo.getValue()).shiftedBy(scrollToScroll, !target.reversed);
                        if (info != null) {
                            ScrollLayout nextItem = target.nextLayout;
                            if (nextItem != null) {
                                ScrollLayout shiftedNext = nextItem.shiftedBy(scrollToScroll, true);
                                if (shiftedNext != null) {
                                    target.nextLayout = shiftedNext;
                                    hit = info;
                                }
                            } else {
                                hit = info;
                            }
                        } else {
                            hit = info;
                        }
                        if (hit != null) {
                            target.applyLayout(hit, target.reversed, true);
                            target.scrollEvent.setValue(UnitValue.INSTANCE);
                            target.notifyScroll(originalScroll - target.pendingScroll, hit);
                        } else {
                            Remeasurement invalidate = target.remeasurement;
                            if (invalidate != null) {
                                invalidate.forceRemeasure();
                            }
                            target.notifyScroll(originalScroll - target.pendingScroll, target.currentLayout());
                        }
                    }
                    // Any leftover beyond half a pixel is dropped: it is subtracted from delta, so
                    // the caller sees only the consumed part, and pendingScroll resets to 0.
                    // Example: delta 3.0 with 1.0 still pending reports 2.0.
                    if (!(Math.abs(target.pendingScroll) <= 0.5F)) {
                        delta -= target.pendingScroll;
                        target.pendingScroll = 0.0F;
                    }
                    result = delta;
                }
                return -result;
            }
            case 28: {
                ValueTest target = (ValueTest) this.target;
                // Kind 28 with a null test accepts every value.
                return target != null ? target.test(value) : trueValue;
            }
        }

        // Reached by any kind without a case: the target must be a MainActivity and the value a
        // locale string, and the result of selectLanguage is returned.
        MainActivity activity = (MainActivity) this.target;
        String newLocale = (String) value;
        return MainActivity.selectLanguage(activity, newLocale);

    }
}
