/*
 * Draws Android EdgeEffect overscroll visuals around Compose content while handing pointer input
 * to a delegated node. On each draw it records the content and the active edge effects into one
 * reused RenderNode. The node is enlarged by a padding on the axis that needs room, and it is then
 * drawn onto the real canvas shifted back by that padding. overscrollState supplies size,
 * invalidation and a packed displacement. edgeEffects holds eight EdgeEffect slots: a main and a
 * negation effect for each side. A stretched negation effect is drawn once and finished. A
 * stretched main effect pulls its side's negation effect.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class OverscrollEffectNode extends DelegatingModifierNode implements DrawingModifierNode {
    public final OverscrollEffectState overscrollState;
    public final OverscrollEffects edgeEffects;
    /**
     * Null until the first getRenderNode call, then reused for every later frame.
     */
    public RenderNode renderNode;

    public OverscrollEffectNode(PointerInputNode pointerInputNode, OverscrollEffectState overscrollState, OverscrollEffects edgeEffects) {
        this.overscrollState = overscrollState;
        this.edgeEffects = edgeEffects;
        // Pointer input is handled by the delegated node; this node only draws.
        this.delegate(pointerInputNode);
    }

    /**
     * Creates the node on first use and caches it, so each draw records into the same RenderNode.
     */
    public final RenderNode getRenderNode() {
        RenderNode node = this.renderNode;
        if (node == null) {
            node = RenderNodes.create();
            this.renderNode = node;
        }

        return node;
    }

    /**
     * Returns EdgeEffect.draw's result, which is true while the effect still needs frames; a
     * rotation of 0 skips the save and restore.
     */
    public static boolean drawEdgeEffect(float degrees, EdgeEffect edgeEffect, Canvas canvas) {
        if (degrees == 0.0F) {
            return edgeEffect.draw(canvas);
        }
        // The rotation is about the canvas origin and is undone with restoreToCount, so later
        // effects start from an unrotated canvas.
        int saveCount = canvas.save();
        canvas.rotate(degrees);
        boolean needsInvalidate = edgeEffect.draw(canvas);
        canvas.restoreToCount(saveCount);
        return needsInvalidate;
    }

    @Override
    public final void draw(OverscrollDrawScope scope) {
        OverscrollCanvasScope canvasScope = scope.canvasScope;
        // The size is reported before the empty check, so overscrollState sees zero sizes too.
        this.overscrollState.updateSize(canvasScope.getSize());
        Canvas canvas = CanvasInterop.toNativeCanvas(canvasScope.drawContext.getCanvas());
        this.overscrollState.redrawSignal.getValue();
        // With an empty size the content is drawn without any effect.
        if (SizeUtils.isEmpty(canvasScope.getSize())) {
            scope.drawContent();
            return;
        }
        boolean hardwareAccelerated = canvas.isHardwareAccelerated();
        OverscrollEffects effects = this.edgeEffects;
        if (!hardwareAccelerated) {
            // Without hardware acceleration the effects are not drawn, only stopped.
            EdgeEffect effect = effects.topEffect;
            if (effect != null) {
                effect.finish();
            }

            effect = effects.bottomEffect;
            if (effect != null) {
                effect.finish();
            }

            effect = effects.leftEffect;
            if (effect != null) {
                effect.finish();
            }

            effect = effects.rightEffect;
            if (effect != null) {
                effect.finish();
            }

            effect = effects.topEffectNegation;
            if (effect != null) {
                effect.finish();
            }

            effect = effects.bottomEffectNegation;
            if (effect != null) {
                effect.finish();
            }

            effect = effects.leftEffectNegation;
            if (effect != null) {
                effect.finish();
            }

            effect = effects.rightEffectNegation;
            if (effect != null) {
                effect.finish();
            }

            scope.drawContent();
            return;
        }

        // The padding is 30 in density-independent units converted to pixels, so at density 2 it
        // is 60 px.
        float padding = scope.toPx(30.0F);
        // True when top or bottom has a main effect animating or a negation effect stretched.
        boolean needsVerticalDraw = OverscrollEffects.isAnimating(effects.topEffect) || OverscrollEffects.isStretched(effects.topEffectNegation) || OverscrollEffects.isAnimating(effects.bottomEffect) || OverscrollEffects.isStretched(effects.bottomEffectNegation);
        // The horizontal counterpart of needsVerticalDraw, over the left and right slots.
        boolean left = OverscrollEffects.isAnimating(effects.leftEffect) || OverscrollEffects.isStretched(effects.leftEffectNegation) || OverscrollEffects.isAnimating(effects.rightEffect) || OverscrollEffects.isStretched(effects.rightEffectNegation);
        // When both axes are active the node matches the canvas and no padding is added.
        if (needsVerticalDraw && left) {
            this.getRenderNode().setPosition(0, 0, canvas.getWidth(), canvas.getHeight());
        } else if (needsVerticalDraw) {
            RenderNode node = this.getRenderNode();
            int width = canvas.getWidth();
            // Only vertical effects widen the node by twice the rounded padding; with a 1000 px
            // canvas and 60 px padding the node is 1120 px wide.
            node.setPosition(0, 0, DetailsPanelsKt.roundToInt(padding) * 2 + width, canvas.getHeight());
        } else {
            // With no active effect the RenderNode is left untouched and the content is drawn
            // straight onto the canvas.
            if (!left) {
                scope.drawContent();
                return;
            }

            RenderNode node = this.getRenderNode();
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            // Only horizontal effects make the node taller by twice the padding instead.
            node.setPosition(0, 0, width, DetailsPanelsKt.roundToInt(padding) * 2 + height);
        }

        // Everything up to endRecording, the content included, goes into the node rather than onto
        // the real canvas.
        RecordingCanvas recordingCanvas = this.getRenderNode().beginRecording();
        boolean leftNegationStretched = OverscrollEffects.isStretched(effects.leftEffectNegation);
        ScrollState horizontal = ScrollState.Horizontal;
        // A stretched negation effect is drawn for this frame only and then finished; its draw
        // result does not affect needsInvalidate.
        if (leftNegationStretched) {
            EdgeEffect negation = effects.leftEffectNegation;
            // Slots are filled lazily, so a negation effect is created the first time it is
            // needed.
            if (negation == null) {
                negation = effects.createEdgeEffect(horizontal);
                effects.leftEffectNegation = negation;
            }

            drawEdgeEffect(90.0F, negation, recordingCanvas);
            negation.finish();
        }

        boolean needsInvalidate;
        if (OverscrollEffects.isAnimating(effects.leftEffect)) {
            EdgeEffect leftEffect = effects.getOrCreateLeftEffect();
            needsInvalidate = drawEdgeEffect(270.0F, leftEffect, recordingCanvas);
            if (OverscrollEffects.isStretched(effects.leftEffect)) {
                // The low 32 bits of the packed displacement are the float bits of displacementY.
                float displacementY = Float.intBitsToFloat((int) (this.overscrollState.displacement() & 0xffffffffL));
                EdgeEffect negation = effects.leftEffectNegation;
                if (negation == null) {
                    negation = effects.createEdgeEffect(horizontal);
                    effects.leftEffectNegation = negation;
                }

                int sdk = Build.VERSION.SDK_INT;
                float distance;
                // EdgeEffect.getDistance and onPullDistance exist from API 31; below that the pull
                // uses distance 0 through onPull.
                if (sdk >= 31) {
                    distance = EdgeEffectApi31.getDistance(leftEffect);
                } else {
                    distance = 0.0F;
                }

                // The left side pulls at 1 - displacementY while the right side uses displacementY
                // itself, so a displacementY of 0.75 gives 0.25 here.
                float pullDisplacement = 1.0F - displacementY;
                if (sdk >= 31) {
                    EdgeEffectApi31.onPullDistance(negation, distance, pullDisplacement);
                } else {
                    negation.onPull(distance, pullDisplacement);
                }
            }
        } else {
            needsInvalidate = false;
        }

        boolean topNegationStretched = OverscrollEffects.isStretched(effects.topEffectNegation);
        ScrollState vertical = ScrollState.Vertical;
        if (topNegationStretched) {
            EdgeEffect negation = effects.topEffectNegation;
            if (negation == null) {
                negation = effects.createEdgeEffect(vertical);
                effects.topEffectNegation = negation;
            }

            drawEdgeEffect(180.0F, negation, recordingCanvas);
            negation.finish();
        }

        if (OverscrollEffects.isAnimating(effects.topEffect)) {
            EdgeEffect topEffect = effects.getOrCreateTopEffect();
            // The draw comes before the OR so it always runs, even when needsInvalidate is already
            // true.
            needsInvalidate = drawEdgeEffect(0.0F, topEffect, recordingCanvas) || needsInvalidate;
            if (OverscrollEffects.isStretched(effects.topEffect)) {
                // The high 32 bits of the packed displacement are the float bits of displacementX,
                // used by the top and bottom sides.
                float displacementX = Float.intBitsToFloat((int) (this.overscrollState.displacement() >> 32));
                EdgeEffect negation = effects.topEffectNegation;
                if (negation == null) {
                    negation = effects.createEdgeEffect(vertical);
                    effects.topEffectNegation = negation;
                }

                int sdk = Build.VERSION.SDK_INT;
                float distance;
                if (sdk >= 31) {
                    distance = EdgeEffectApi31.getDistance(topEffect);
                } else {
                    distance = 0.0F;
                }

                if (sdk >= 31) {
                    EdgeEffectApi31.onPullDistance(negation, distance, displacementX);
                } else {
                    negation.onPull(distance, displacementX);
                }
            }
        }

        // The right negation effect is drawn at 270 degrees, the opposite of the right main
        // effect's 90.
        if (OverscrollEffects.isStretched(effects.rightEffectNegation)) {
            EdgeEffect negation = effects.rightEffectNegation;
            if (negation == null) {
                negation = effects.createEdgeEffect(horizontal);
                effects.rightEffectNegation = negation;
            }

            drawEdgeEffect(270.0F, negation, recordingCanvas);
            negation.finish();
        }

        if (OverscrollEffects.isAnimating(effects.rightEffect)) {
            EdgeEffect rightEffect = effects.getOrCreateRightEffect();
            needsInvalidate = drawEdgeEffect(90.0F, rightEffect, recordingCanvas) || needsInvalidate;
            if (OverscrollEffects.isStretched(effects.rightEffect)) {
                float displacementY = Float.intBitsToFloat((int) (this.overscrollState.displacement() & 0xffffffffL));
                EdgeEffect negation = effects.rightEffectNegation;
                if (negation == null) {
                    negation = effects.createEdgeEffect(horizontal);
                    effects.rightEffectNegation = negation;
                }

                int sdk = Build.VERSION.SDK_INT;
                float distance;
                if (sdk >= 31) {
                    distance = EdgeEffectApi31.getDistance(rightEffect);
                } else {
                    distance = 0.0F;
                }

                if (sdk >= 31) {
                    EdgeEffectApi31.onPullDistance(negation, distance, displacementY);
                } else {
                    negation.onPull(distance, displacementY);
                }
            }
        }

        // The bottom negation effect is drawn unrotated, the opposite of the bottom main effect's
        // 180.
        if (OverscrollEffects.isStretched(effects.bottomEffectNegation)) {
            EdgeEffect negation = effects.bottomEffectNegation;
            if (negation == null) {
                negation = effects.createEdgeEffect(vertical);
                effects.bottomEffectNegation = negation;
            }

            drawEdgeEffect(0.0F, negation, recordingCanvas);
            negation.finish();
        }

        if (OverscrollEffects.isAnimating(effects.bottomEffect)) {
            EdgeEffect bottomEffect = effects.getOrCreateBottomEffect();
            needsInvalidate = drawEdgeEffect(180.0F, bottomEffect, recordingCanvas) || needsInvalidate;
            if (OverscrollEffects.isStretched(effects.bottomEffect)) {
                float displacementX = Float.intBitsToFloat((int) (this.overscrollState.displacement() >> 32));
                EdgeEffect negation = effects.bottomEffectNegation;
                if (negation == null) {
                    negation = effects.createEdgeEffect(vertical);
                    effects.bottomEffectNegation = negation;
                }

                int sdk = Build.VERSION.SDK_INT;
                float distance;
                if (sdk >= 31) {
                    distance = EdgeEffectApi31.getDistance(bottomEffect);
                } else {
                    distance = 0.0F;
                }

                // The bottom side pulls at 1 - displacementX, mirroring the top side's plain
                // displacementX.
                float pullDisplacement = 1.0F - displacementX;
                if (sdk >= 31) {
                    EdgeEffectApi31.onPullDistance(negation, distance, pullDisplacement);
                } else {
                    negation.onPull(distance, pullDisplacement);
                }
            }
        }

        // Asks for another frame only when a main effect's draw reported it is still animating.
        if (needsInvalidate) {
            this.overscrollState.invalidateOverscroll();
        }

        float offsetX;
        // The content is shifted right by the padding only when the node was widened, that is when
        // no horizontal effect is active.
        if (left) {
            offsetX = 0.0F;
        } else {
            offsetX = padding;
        }

        // padding is reused as the vertical offset, 0 when the node was not made taller; only
        // vertical active at 60 px padding gives offsets (60, 0).
        if (needsVerticalDraw) {
            padding = 0.0F;
        }

        LayoutDirection layoutDirection = scope.getLayoutDirection();
        // Wraps the recording canvas so that drawContent below records into the RenderNode.
        AndroidDrawCanvas newDrawCanvas = new AndroidDrawCanvas();
        newDrawCanvas.nativeCanvas = recordingCanvas;
        long size = canvasScope.getSize();
        ScopedDrawContext drawContext = canvasScope.drawContext;
        OverscrollDrawParams drawParams = ((OverscrollCanvasScope) drawContext.scope).drawParams;
        Density previousDensity = drawParams.density;
        LayoutDirection previousLayoutDirection = drawParams.layoutDirection;
        DrawCanvas previousCanvas = drawContext.getCanvas();
        long previousSize = canvasScope.drawContext.getSize();
        ScopedDrawContext context = canvasScope.drawContext;
        DrawLayer previousLayer = (DrawLayer) context.layer;
        // The draw context's density, layout direction, canvas, size and layer were saved above
        // and are swapped here so the content draws into the node.
        context.setDensity(scope);
        context.setLayoutDirection(layoutDirection);
        context.setCanvas(newDrawCanvas);
        context.setSize(size);
        // The layer is cleared while recording and the saved one is put back afterwards.
        context.layer = null;
        newDrawCanvas.save();

        // The translation is undone in its own finally, and the context is restored in the outer
        // one, even if drawContent throws.
        try {
            ((DrawTransform) canvasScope.drawContext.transform).translate(offsetX, padding);

            try {
                scope.drawContent();
            } finally {
                ((DrawTransform) canvasScope.drawContext.transform).translate(-offsetX, -padding);
            }
        } finally {
            // The saved density, layout direction, canvas, size and layer go back in place before
            // the real canvas is touched again.
            newDrawCanvas.restore();
            ScopedDrawContext restoredContext = canvasScope.drawContext;
            restoredContext.setDensity(previousDensity);
            restoredContext.setLayoutDirection(previousLayoutDirection);
            restoredContext.setCanvas(previousCanvas);
            restoredContext.setSize(previousSize);
            restoredContext.layer = previousLayer;
        }

        // The recording must end before the node can be drawn.
        this.getRenderNode().endRecording();
        int saveCount = canvas.save();
        // Shifting back by the same offsets puts the content at its original place while the
        // effects may extend into the padding.
        canvas.translate(-offsetX, -padding);
        canvas.drawRenderNode(this.getRenderNode());
        canvas.restoreToCount(saveCount);
    }
}
