/*
 * Implements a two-argument function whose body is chosen by kind and reads up to three captured
 * arguments. Kinds 0 and 2 remember a callback through c.rememberedValue and c.updateRememberedValue and then emit content. Kinds
 * 1 and 4 and above forward to other composables with fixed flag constants. Kind 3 takes a float
 * and advances a drag offset.
 */
package app.selection;

import foundation.SelectionPrefs;

import layout.BoxKt;
import layout.OnGloballyPositionedModifierKt;
import material.ButtonKt;

import androidx.compose.runtime.MutableState;
import runtime.ComposableLambdaImpl;
import runtime.ComposableLambdaKt;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;

import layout.MeasurePolicy;

import ui.NodeHandle;

import app.pairing.ToolbarButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import foundation.ScrollDraggableState;
import foundation.ScrollingLogic;

import runtime.Composer;
import runtime.ComposerImpl;
import ui.Alignment;
import ui.ComposeUiNode;
import ui.ComposedModifierKt;
import ui.Modifier;
import foundation.SelectionContainerKt;

/// Merged two-argument lambdas; `kind` selects the body.
public final class ScreenLambda implements Function2 {
    public final int kind;

    public final Object arg0, arg1, arg2;

    public ScreenLambda(Object arg0, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixes kind 2 and stores onChange in arg0 and stateHolder in arg1, the reverse of the
     * parameter order, which matches how case 2 reads them back.
     */
    public ScreenLambda(MutableState stateHolder, Function1 onChange, app.pairing.DshColors colors) {
        this.kind = 2;
        this.arg1 = stateHolder;
        this.arg0 = onChange;
        this.arg2 = colors;
    }

    /**
     * Same as the first constructor; the fourth int is not stored.
     */
    public ScreenLambda(Object arg0, Object arg1, Object arg2, int unusedFlags, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object scope, Object flags) {
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) arg0;
                MutableState stateHolder = (MutableState) arg1;
                ComposableLambdaImpl content = (ComposableLambdaImpl) arg2;
                ComposerImpl c = (ComposerImpl) scope;
                int changed = ((Integer) flags).intValue();
                // The body runs only when c.shouldExecute returns true, given bit 0 of the flags and whether
                // the low two bits differ from 2; otherwise c.skipToGroupEnd() is called instead. For example,
                // flags 2 lead to shouldExecute(0, false).
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object localState = c.rememberedValue();
                    // Composer.Companion.getEmpty() marks an empty slot on the first run. The new WebViewCallback of
                    // kind 0 is stored with c.updateRememberedValue, so later runs reuse that instance instead of
                    // creating a fresh one.
                    if (localState == Composer.Companion.getEmpty()) {
                        localState = new WebViewCallback(stateHolder, 0);
                        c.updateRememberedValue(localState);
                    }
                    Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier,
                            (Function1) localState);
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(
                            Alignment.TopStart, true);
                    int hash = Long.hashCode(c.compoundKeyHash);
                    CompositionLocalMap localMap = c
                            .currentCompositionLocalMap();
                    Modifier outer = ComposedModifierKt.materializeModifier(c, positionedModifier);
                    NodeHandle factory = ComposeUiNode.Constructor;
                    // Between c.startNode() and c.endGroup(true), c.inserting picks either c.createNode with factory
                    // or c.useNode(). Then the measurePolicy, the local map, the hash, ComposeUiNode.ApplyOnDeviceChange and the
                    // outer modifier are applied before content.invoke runs with flags 0.
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposerKt.set(ComposeUiNode.SetMeasurePolicy, c, measurePolicy);
                    ComposerKt.set(ComposeUiNode.SetResolvedCompositionLocals, c, localMap);
                    ComposerKt.setCompositeKeyHash(c, hash, ComposeUiNode.SetCompositeKeyHash);
                    ComposerKt.init(
                            c, ComposeUiNode.ApplyOnDeviceChange);
                    ComposerKt.set(ComposeUiNode.SetModifier,
                            c, outer);
                    content.invoke(c, 0);
                    c.endGroup(true);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Flags come from the constant 439 through ComposerKt.updateChangedFlags, not from the flags argument.
                app.pairing.ScreensKt.guideStep((String) arg0, (String) arg1,
                        (String) arg2, (Composer) scope, ComposerKt.updateChangedFlags(439));
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState stateHolder = (MutableState) arg1;
                Function1 onChange = (Function1) arg0;
                app.pairing.DshColors colors = (app.pairing.DshColors) arg2;
                ComposerImpl c = (ComposerImpl) scope;
                int changed = ((Integer) flags).intValue();
                if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object localState = c.rememberedValue();
                    if (localState == Composer.Companion.getEmpty()) {
                        // Remembered as in case 0: a ScreenCallback of kind 10 over stateHolder
                        // and onChange is created once and then reused.
                        localState = new ScreenCallback(10, stateHolder,
                                onChange);
                        c.updateRememberedValue(localState);
                    }
                    ButtonKt
                            .TextButton((Function0) localState,
                                    null, false, null, null,
                                    null, ComposableLambdaKt
                                            .composableLambda(479691551,
                                                    new ToolbarButtons(
                                                            colors, 3),
                                                    c),
                                    c, 805306374, 510);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Ref.FloatRef dragState = (Ref.FloatRef) arg0;
                ScrollingLogic decay = (ScrollingLogic) arg1;
                ScrollDraggableState holder = (ScrollDraggableState) arg2;
                // The gap between consumed and dragState.element goes through decay.reverseIfNeeded and decay.toOffset to a
                // long, and inner.dispatchScroll advances it from inner.scrollScope. The result, mapped back through
                // decay.toFloat and decay.reverseIfNeeded, is added to dragState.element, so the offset accumulates across
                // calls.
                float consumed = ((Float) scope).floatValue();
                long relativeVelocity = decay.toOffset(
                        decay.reverseIfNeeded(consumed - dragState.element));
                ScrollingLogic inner = holder.scrollLogic;
                float adjusted = decay.reverseIfNeeded(decay.toFloat(
                        inner.dispatchScroll(inner.scrollScope, relativeVelocity, 1)));
                dragState.element += adjusted;
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) arg0;
                SelectionPrefs prefs = (SelectionPrefs) arg1;
                ComposableLambdaImpl content = (ComposableLambdaImpl) arg2;
                // As in case 1, the flags are the fixed constant 385 passed through ComposerKt.updateChangedFlags.
                Composer s = (Composer) scope;
                SelectionContainerKt.SelectionContainer(modifier, prefs,
                        content, s, ComposerKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
        }
    }
}
