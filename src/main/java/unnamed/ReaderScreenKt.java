/*
 * Two Compose functions draw a reader screen. ReaderScreen resolves a ReaderViewModel, from the
 * parameter or the ViewModelStoreOwner, collects its uiState and screenFlag, and ties lifecycle,
 * context and toggle effects to them. Inside two full-size boxes it shows a loading indicator,
 * ReaderContent or an error text according to the state, with an animated overlay above.
 * ReaderContent hosts the reader through AndroidViews.a, keeping a navigator state, an input
 * listener holder and a view id across recompositions, and it wires two flows into that state.
 * Both functions register restart lambdas so the composer can rerun them with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

public abstract class ReaderScreenKt {
    public static final void ReaderContent(Ready publicationHolder, Function1 function1, Function0 flow, Flow flow2, Flow flow3, Function0 locatorProvider, Modifier alignment, Composer composer, int i) {
        composer.startRestartGroup(-110974717);
        // Each parameter gets its own bit slot: 4, 32, 256 and so on mark a changed argument, and
        // 2, 16, 128 and so on an unchanged one. These are ORed over the caller's i.
        int changed = i | (composer.changedInstance(publicationHolder) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | (composer.changedInstance(flow) ? 256 : 128) | (composer.changed(flow2) ? 2048 : 1024)
                | (composer.changed(flow3) ? 16384 : 8192) | (composer.changedInstance(locatorProvider) ? 131072 : 65536);
        int dirty = (composer.changed(alignment) ? 1048576 : 524288) | changed;
        // 0x92493 picks bit 0 plus the unchanged bit of all seven slots. The body is skipped only
        // when those bits equal 599186, meaning bit 0 is clear and every slot's unchanged bit is
        // set.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Context context = (Context) composer.consume(yl.b);
            androidx.fragment.app.FragmentActivity activity;
            // Any Context that is not a FragmentActivity leaves activity null, and the function
            // then ends early below.
            if (context instanceof androidx.fragment.app.FragmentActivity) {
                activity = (androidx.fragment.app.FragmentActivity) context;
            } else {
                activity = null;
            }
            if (activity == null) {
                // Without a hosting activity nothing is shown; only the restart is registered.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ReaderContentRestart(publicationHolder, function1, flow, flow2, flow3, locatorProvider, alignment, i, 0));
                    return;
                }
                return;
            }
            // The rememberedValue reads below must happen in the same order on every composition,
            // because each call consumes the next slot. EmptySlotMarker.a marks a slot being
            // filled for the first time.
            Object scopeValue = composer.rememberedValue();
            Object empty = EmptySlotMarker.a;
            if (scopeValue == empty) {
                scopeValue = ClickAndEffectHelpers.u(composer);
                composer.updateRememberedValue(scopeValue);
            }
            // The coroutine scope is created only when its slot is empty and is kept from then on.
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
                stateValue = kk2.o(null);
                composer.updateRememberedValue(stateValue);
            }
            // Navigator state shared by both flow effects, the holder and activity effects and the
            // view updater; it starts from kk2.o(null).
            en4 navigatorState = (en4) stateValue;
            en4 currentFlow = kk2.s(flow, composer);
            Object holderValue = composer.rememberedValue();
            if (holderValue == empty) {
                // The holder is built once from the first currentFlow, and later recompositions
                // keep it.
                holderValue = new InputListenerHolder(currentFlow);
                composer.updateRememberedValue(holderValue);
            }
            InputListenerHolder inputListenerHolder = (InputListenerHolder) holderValue;
            // 0x1c00 masks flow2's slot. It equals 2048 only when flow2 reported changed, so a new
            // flow2 rebuilds the effect lambda.
            int flow2Changed = (dirty & 0x1c00) != 2048 ? 0 : 1;
            Object firstEffect = composer.rememberedValue();
            if (flow2Changed != 0 || firstEffect == empty) {
                firstEffect = new ReaderEffect(flow2, navigatorState, null, 1);
                composer.updateRememberedValue(firstEffect);
            }
            // Both the lambda and the effect key follow flow2, so a new flow2 gives a new
            // ReaderEffect instance.
            ClickAndEffectHelpers.e((Function2) firstEffect, composer, flow2);
            // The same scheme applies to flow3 in bits 13 to 15, where 16384 means changed.
            int flow3Changed = (0xe000 & dirty) != 16384 ? 0 : 1;
            Object secondEffect = composer.rememberedValue();
            if (flow3Changed != 0 || secondEffect == empty) {
                secondEffect = new ReaderEffect(flow3, navigatorState, null, 2);
                composer.updateRememberedValue(secondEffect);
            }
            ClickAndEffectHelpers.e((Function2) secondEffect, composer, flow3);
            Object holderEffect = composer.rememberedValue();
            if (holderEffect == empty) {
                holderEffect = new DispatchLambda2(23, navigatorState, inputListenerHolder);
                composer.updateRememberedValue(holderEffect);
            }
            // The holder effect lambda is created once and keyed on the holder itself.
            ClickAndEffectHelpers.a(inputListenerHolder, (Function1) holderEffect, composer);
            boolean activityChanged = composer.changedInstance(activity);
            Object activityEffect = composer.rememberedValue();
            if (activityChanged || activityEffect == empty) {
                activityEffect = new ActivityStateLambda(activity, navigatorState, 1);
                composer.updateRememberedValue(activityEffect);
            }
            Function1 activityDisposable = (Function1) activityEffect;
            // The key is Unit, so a changed activity only rebuilds the remembered lambda and does
            // not change the key.
            ClickAndEffectHelpers.a(KotlinUnit.a, activityDisposable, composer);
            Object[] inputs = new Object[0];
            Object idInit = composer.rememberedValue();
            if (idInit == empty) {
                idInit = new ValueSupplierLambda(10);
                composer.updateRememberedValue(idInit);
            }
            // An int id that CompositionHelpers.l keeps from ValueSupplierLambda(10) with no
            // inputs. The view factory and updater below are rebuilt whenever it changes.
            int intValue = ((Number) CompositionHelpers.l(inputs, (Function0) idInit, composer, 48)).intValue();
            boolean idChanged = composer.changed(intValue);
            Object factoryValue = composer.rememberedValue();
            if (idChanged || factoryValue == empty) {
                factoryValue = new IntFactoryLambda(intValue, 1);
                composer.updateRememberedValue(factoryValue);
            }
            Function1 factory = (Function1) factoryValue;
            boolean activityOrIdChanged = composer.changedInstance(activity) | composer.changed(intValue);
            // The updater is rebuilt when any of these changes: publicationHolder (slot bits under
            // 0xe equal 4, or an instance change), activity, the id, locatorProvider (0x70000 bits
            // equal 131072), the coroutine scope, or function1 (0x70 bits equal 32).
            boolean updateChanged = ((dirty & 0xe) == 4 || composer.changedInstance(publicationHolder)) | activityOrIdChanged | (0x70000 & dirty) == 131072 | composer.changedInstance(coroutineScope) | (dirty & 0x70) == 32;
            Object updateValue = composer.rememberedValue();
            if (updateChanged || updateValue == empty) {
                PdfNavigatorInitializer updater = new PdfNavigatorInitializer(activity, navigatorState, intValue, publicationHolder, locatorProvider, inputListenerHolder, coroutineScope, function1);
                composer.updateRememberedValue(updater);
                updateValue = updater;
            }
            // dirty >> 15 & 0x70 moves alignment's slot into the second slot of AndroidViews.a:
            // 1048576 (changed) becomes 32, and 524288 (unchanged) becomes 16.
            AndroidViews.a(factory, alignment, (Function1) updateValue, composer, dirty >> 15 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda reruns ReaderContent with the same arguments and the caller's
        // original i.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReaderContentRestart(publicationHolder, function1, flow, flow2, flow3, locatorProvider, alignment, i, 1));
        }
    }

    public static final void ReaderScreen(Function0 function1, ReaderViewModel viewModel, Composer composer, int i) {
        // Alignment used for the loading indicator and the error text inside the box.
        WrappedAlignment contentAlignment = xq5.u;
        function1.getClass();
        composer.startRestartGroup(-261295498);
        // 0x10 marks the viewModel slot as unchanged without checking it, so only function1's
        // change bits can force execution.
        int dirty = i | (composer.changedInstance(function1) ? 4 : 2) | 0x10;
        ReaderViewModel readerViewModel;
        // 0x13 covers bit 0, function1's unchanged bit and the viewModel bit. Matching 18 skips
        // the body only when function1 reported unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // If bit 0 of i is set and the defaults are still valid, the passed viewModel is kept;
            // otherwise one is looked up from the owner.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                readerViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelOwners.a(composer);
                // Without a ViewModelStoreOwner, the function calls mn.m with a message and
                // returns before endDefaults.
                if (owner == null) {
                    mn.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ComposeHiltHelpers.J(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // An owner with a default factory supplies its own creation extras; any other
                // owner uses EmptyExtras.b.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.b;
                ViewModel created = CompositionHelpers.y(ReaderViewModel.class, owner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                readerViewModel = (ReaderViewModel) created;
            }
            composer.endDefaults();
            en4 uiState = kk2.c(readerViewModel.uiState, composer);
            en4 screenFlag = kk2.c(readerViewModel.screenFlag, composer);
            Context context = (Context) composer.consume(yl.b);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleOwnerLocals.a)).getLifecycle();
            ToggleHandler toggleHandler = ToggleHandlerKt.rememberToggleHandler(composer);
            ReaderState state = (ReaderState) uiState.getValue();
            // The collector effect takes each new ReaderState as its key. Its lambda is rebuilt
            // only when the uiState holder or the toggle handler changes.
            boolean stateChanged = composer.changed(uiState) | composer.changed(toggleHandler);
            Object stateEffect = composer.rememberedValue();
            Object empty = EmptySlotMarker.a;
            Ready ready = null;
            if (stateChanged || stateEffect == empty) {
                stateEffect = new ConnectionStateCollector(toggleHandler, uiState, null, 2);
                composer.updateRememberedValue(stateEffect);
            }
            ClickAndEffectHelpers.e((Function2) stateEffect, composer, state);
            boolean modelChanged = composer.changedInstance(readerViewModel);
            Object modelDisposable = composer.rememberedValue();
            if (modelChanged || modelDisposable == empty) {
                modelDisposable = new ModelDisposeLambda(20, readerViewModel);
                composer.updateRememberedValue(modelDisposable);
            }
            // A new view model gives a new ModelDisposeLambda and a new effect key.
            ClickAndEffectHelpers.a(readerViewModel, (Function1) modelDisposable, composer);
            boolean lifecycleChanged = composer.changedInstance(readerViewModel) | composer.changedInstance(lifecycle);
            Object lifecycleDisposable = composer.rememberedValue();
            if (lifecycleChanged || lifecycleDisposable == empty) {
                lifecycleDisposable = new DispatchLambda2(24, lifecycle, readerViewModel);
                composer.updateRememberedValue(lifecycleDisposable);
            }
            // The effect is keyed on the lifecycle, and its lambda is rebuilt when either the
            // lifecycle or the model changes.
            ClickAndEffectHelpers.a(lifecycle, (Function1) lifecycleDisposable, composer);
            Boolean flag = (Boolean) screenFlag.getValue();
            // A null screenFlag value throws here, before it is used as an effect key.
            flag.getClass();
            boolean flagChanged = composer.changedInstance(context) | composer.changed(screenFlag);
            Object flagDisposable = composer.rememberedValue();
            if (flagChanged || flagDisposable == empty) {
                flagDisposable = new ContextStateLambda(context, screenFlag, 1);
                composer.updateRememberedValue(flagDisposable);
            }
            ClickAndEffectHelpers.a(flag, (Function1) flagDisposable, composer);
            boolean contextChanged = composer.changedInstance(readerViewModel) | composer.changedInstance(context);
            Object contextEffect = composer.rememberedValue();
            if (contextChanged || contextEffect == empty) {
                contextEffect = new MultiSuspendLambda(readerViewModel, context, null, 27);
                composer.updateRememberedValue(contextEffect);
            }
            // Suspend effect keyed on the view model and built with the context; it is rebuilt
            // when either changes.
            ClickAndEffectHelpers.e((Function2) contextEffect, composer, readerViewModel);
            ReaderState current = (ReaderState) uiState.getValue();
            if (current instanceof Ready) {
                ready = (Ready) current;
            }
            String title;
            // The title passed to the overlay is the Ready title, or an empty string when the
            // state is loading, an error, or has a null title.
            if (ready == null || (title = ready.title) == null) {
                title = "";
            }
            FillSizeModifier fillModifier = cl6.c;
            WrappedAlignment boxAlignment = xq5.q;
            // Outer full-size box. Its node is created on insertion and reused otherwise, then
            // given its policy, locals, key hash and modifier in that order.
            PlainMeasurePolicy measurePolicy = BoxMeasurePolicies.d(boxAlignment, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = yx7.L(composer, fillModifier);
            ComposeUiNodes.c.getClass();
            LayoutNodeFactory constructor = lx0.b;
            composer.startReusableNode();
            // Alias of uiState, used to read the state again once the inner box is set up.
            tr6 stateRef = uiState;
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            yq setPolicy = lx0.f;
            cy4.u(setPolicy, composer, measurePolicy);
            yq setLocals = lx0.e;
            cy4.u(setLocals, composer, localMap);
            Integer integer = hashCode;
            yq setKeyHash = lx0.g;
            cy4.u(setKeyHash, composer, integer);
            bl nodeUpdate = lx0.h;
            cy4.t(composer, nodeUpdate);
            yq setModifier = lx0.d;
            cy4.u(setModifier, composer, modifier);
            xq5 boxScope = xq5.L;
            PlainMeasurePolicy innerPolicy = BoxMeasurePolicies.d(boxAlignment, false);
            int innerHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = yx7.L(composer, fillModifier);
            // Inner full-size box holding the state-dependent content; the endNode after the
            // branches closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            cy4.u(setPolicy, composer, innerPolicy);
            cy4.u(setLocals, composer, innerLocalMap);
            BuilderSteps.u(innerHashCode, composer, setKeyHash, composer, nodeUpdate);
            cy4.u(setModifier, composer, innerModifier);
            ReaderState shown = (ReaderState) stateRef.getValue();
            // Exactly one branch runs per state, and each sits in its own replace group, so
            // switching state replaces the previous content.
            boolean isLoading = n43.h(shown, ReaderLoading.INSTANCE);
            BlankModifier modifierCompanion = BlankModifier.a;
            if (isLoading) {
                composer.startReplaceGroup(-1840256145);
                ProgressBars.a(n43.K(boxScope.k(modifierCompanion, contentAlignment), "reader_loading"), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.endReplaceGroup();
            } else if (shown instanceof Ready) {
                composer.startReplaceGroup(-1839946827);
                en4 semantics = kk2.c(readerViewModel.semanticsState, composer);
                Ready holder = (Ready) shown;
                boolean dispatchChanged = composer.changed(toggleHandler) | composer.changedInstance(readerViewModel);
                Object dispatchValue = composer.rememberedValue();
                if (dispatchChanged || dispatchValue == empty) {
                    dispatchValue = new DispatchLambda2(25, toggleHandler, readerViewModel);
                    composer.updateRememberedValue(dispatchValue);
                }
                Function1 onLocator = (Function1) dispatchValue;
                boolean toggleChanged = composer.changed(toggleHandler);
                Object toggleValue = composer.rememberedValue();
                ToggleHandler currentToggle;
                if (!toggleChanged && toggleValue != empty) {
                    currentToggle = toggleHandler;
                } else {
                    // Bound reference to toggle() on the current handler, rebuilt only when the
                    // handler changes.
                    toggleValue = new FunctionReferenceAdapter(0, currentToggle = toggleHandler, ToggleHandler.class, "toggle", "toggle()V", 0, 13);
                    composer.updateRememberedValue(toggleValue);
                }
                Function0 onToggle = (Function0) (FunctionDescriptorFlags) toggleValue;
                Flow commands = readerViewModel.commandFlow;
                SharedFlow events = readerViewModel.eventFlow;
                boolean actionChanged = composer.changedInstance(readerViewModel);
                Object actionValue = composer.rememberedValue();
                if (actionChanged || actionValue == empty) {
                    actionValue = new ReaderViewModelAction(readerViewModel, 0);
                    composer.updateRememberedValue(actionValue);
                }
                Function0 action = (Function0) actionValue;
                Modifier readyModifier = n43.K(fillModifier, "reader_ready");
                boolean semanticsChanged = composer.changed(semantics) | composer.changed(screenFlag);
                Object semanticsValue = composer.rememberedValue();
                if (semanticsChanged || semanticsValue == empty) {
                    semanticsValue = new LambdaPair(semantics, screenFlag);
                    composer.updateRememberedValue(semanticsValue);
                }
                // ReaderContent receives the ready state, the locator dispatcher, the toggle
                // reference, both view-model flows and the view-model action. It also gets a
                // modifier built from fillModifier and "reader_ready" that carries semantics from
                // semanticsState and screenFlag.
                ReaderContent(holder, onLocator, onToggle, commands, events, action, SemanticsModifiers.a(readyModifier, false, (Function1) semanticsValue), composer, 8);
                composer.endReplaceGroup();
                toggleHandler = currentToggle;
            } else {
                // Any state other than loading, Ready or ReaderError ends in ExhaustiveWhen.j()
                // and a return.
                if (!(shown instanceof ReaderError)) {
                    composer.startReplaceGroup(494825855);
                    composer.endReplaceGroup();
                    ExhaustiveWhen.j();
                    return;
                }
                composer.startReplaceGroup(-1838749731);
                s37.b(((ReaderError) shown).message, n43.K(boxScope.k(modifierCompanion, contentAlignment), "reader_error_state"), 0L, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The overlay is visible exactly when the toggle handler's hiddenState is false.
            boolean visible = !(Boolean) toggleHandler.hiddenState.getValue();
            Object enterOffset = composer.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new OffsetLambda(15);
                composer.updateRememberedValue(enterOffset);
            }
            // The enter and exit transitions each combine an offset from OffsetLambda with a
            // second transition; both offset lambdas are remembered once.
            vx1 enter = EnterExitTransitions.i((Function1) enterOffset).a(EnterExitTransitions.c(13));
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new OffsetLambda(16);
                composer.updateRememberedValue(exitOffset);
            }
            // The overlay sits in the outer box after the inner one, so it is placed over the
            // reader content. Its body is ScreenLambda with the title and function1.
            ReaderUiHelpers.d(visible, null, enter, EnterExitTransitions.j((Function1) exitOffset).a(EnterExitTransitions.h(13)), null, ComposeHiltHelpers.X0(-204392492, new ScreenLambda(6, title, function1), composer), composer,
                    200064, 18);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            readerViewModel = viewModel;
        }
        // The restart lambda carries the resolved readerViewModel rather than the original
        // argument.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReaderScreenRestart(function1, readerViewModel, i, 0));
        }
    }
}
