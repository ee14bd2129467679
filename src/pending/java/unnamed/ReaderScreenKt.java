package unnamed;

import android.content.Context;

public abstract class ReaderScreenKt {
    public static final void ReaderContent(PublicationHolder publicationHolder, il2 function1, fl2 flow, od2 flow2, od2 flow3, fl2 locatorProvider, ri4 alignment, gn2 composer, int i) {
        composer.e0(-110974717);
        // Each parameter gets a two-bit slot in the change mask. The set bit records whether the
        // argument differs from the last composition, e.g. slot 1 holds 32 when function1 changed
        // and 16 when it did not.
        int changed = i | (composer.i(publicationHolder) ? 4 : 2) | (composer.i(function1) ? 32 : 16) | (composer.i(flow) ? 256 : 128) | (composer.g(flow2) ? 2048 : 1024)
                | (composer.g(flow3) ? 16384 : 8192) | (composer.i(locatorProvider) ? 131072 : 65536);
        // The alignment slot sits at bits 19 and 20. Its bits are shifted down by 15 further on so
        // that they land in the slot the layout call expects.
        int dirty = (composer.g(alignment) ? 1048576 : 524288) | changed;
        // Bit 0 forces composition; otherwise the body is skipped only when every parameter's
        // two-bit slot says "unchanged", and 0x92493 masks those slots.
        if (composer.T(dirty & 1, (0x92493 & dirty) != 599186)) {
            Context context = (Context) composer.k(yl.b);
            androidx.fragment.app.FragmentActivity activity;
            if (context instanceof androidx.fragment.app.FragmentActivity) {
                activity = (androidx.fragment.app.FragmentActivity) context;
            } else {
                activity = null;
            }
            // Without a FragmentActivity context there is nothing to host the reader view, so the
            // method registers a restart and returns before emitting anything.
            if (activity == null) {
                // Without a hosting activity nothing is shown; only the restart is registered.
                fx5 scope = composer.u();
                if (scope != null) {
                    scope.d = new ReaderContentRestart(publicationHolder, function1, flow, flow2, flow3, locatorProvider, alignment, i, 0);
                    return;
                }
                return;
            }
            // Created once per composition slot and reused on every recomposition, so coroutines
            // launched by the updater survive recompositions.
            Object scopeValue = composer.Q();
            ab0 empty = sx0.a;
            if (scopeValue == empty) {
                scopeValue = dg0.u(composer);
                composer.m0(scopeValue);
            }
            g51 coroutineScope = (g51) scopeValue;
            Object stateValue = composer.Q();
            if (stateValue == empty) {
                // Holds the navigator once the view exists. It starts null, and both effects and
                // the disposables read it through this shared state.
                stateValue = kk2.o(null);
                composer.m0(stateValue);
            }
            en4 navigatorState = (en4) stateValue;
            en4 currentFlow = kk2.s(flow, composer);
            Object holderValue = composer.Q();
            if (holderValue == empty) {
                // Remembered once, so listeners keep pointing at the latest toggle callback
                // through currentFlow even when the flow argument changes.
                holderValue = new InputListenerHolder(currentFlow);
                composer.m0(holderValue);
            }
            InputListenerHolder inputListenerHolder = (InputListenerHolder) holderValue;
            // The effect is rebuilt only when the flow2 slot reports a change, so an unchanged
            // flow keeps its running collector.
            int flow2Changed = (dirty & 0x1c00) != 2048 ? 0 : 1;
            Object firstEffect = composer.Q();
            if (flow2Changed != 0 || firstEffect == empty) {
                firstEffect = new ReaderEffect(flow2, navigatorState, null, 1);
                composer.m0(firstEffect);
            }
            dg0.e((tl2) firstEffect, composer, flow2);
            int flow3Changed = (0xe000 & dirty) != 16384 ? 0 : 1;
            Object secondEffect = composer.Q();
            if (flow3Changed != 0 || secondEffect == empty) {
                secondEffect = new ReaderEffect(flow3, navigatorState, null, 2);
                composer.m0(secondEffect);
            }
            dg0.e((tl2) secondEffect, composer, flow3);
            Object holderEffect = composer.Q();
            if (holderEffect == empty) {
                holderEffect = new DispatchLambda2(23, navigatorState, inputListenerHolder);
                composer.m0(holderEffect);
            }
            // Keyed on the holder, which never changes after creation, so this disposable is
            // registered once for the lifetime of the content.
            dg0.a(inputListenerHolder, (il2) holderEffect, composer);
            boolean activityChanged = composer.i(activity);
            Object activityEffect = composer.Q();
            if (activityChanged || activityEffect == empty) {
                activityEffect = new ActivityStateLambda(activity, navigatorState, 1);
                composer.m0(activityEffect);
            }
            il2 activityDisposable = (il2) activityEffect;
            // Keyed on a constant, so the effect runs once per entry into composition. A changed
            // activity still replaces the remembered lambda.
            dg0.a(ek7.a, activityDisposable, composer);
            Object[] inputs = new Object[0];
            Object idInit = composer.Q();
            if (idInit == empty) {
                idInit = new ValueSupplierLambda(10);
                composer.m0(idInit);
            }
            // An id saved across recreation, with no inputs. It keys both the view factory and the
            // updater, so a new id means a new view.
            int intValue = ((Number) hy4.l(inputs, (fl2) idInit, composer, 48)).intValue();
            boolean idChanged = composer.e(intValue);
            Object factoryValue = composer.Q();
            if (idChanged || factoryValue == empty) {
                factoryValue = new IntFactoryLambda(intValue, 1);
                composer.m0(factoryValue);
            }
            il2 factory = (il2) factoryValue;
            boolean activityOrIdChanged = composer.i(activity) | composer.e(intValue);
            // The updater is rebuilt whenever any value it captures changes: holder, activity, id,
            // locator provider, scope or callback.
            boolean updateChanged = ((dirty & 0xe) == 4 || composer.i(publicationHolder)) | activityOrIdChanged | (0x70000 & dirty) == 131072 | composer.i(coroutineScope) | (dirty & 0x70) == 32;
            Object updateValue = composer.Q();
            if (updateChanged || updateValue == empty) {
                ReaderViewUpdater updater = new ReaderViewUpdater(activity, navigatorState, intValue, publicationHolder, locatorProvider, inputListenerHolder, coroutineScope, function1);
                composer.m0(updater);
                updateValue = updater;
            }
            // Shifting right by 15 moves the alignment slot from bits 19 and 20 down to bits 4 and
            // 5.
            m43.a(factory, alignment, (il2) updateValue, composer, dirty >> 15 & 0x70);
        } else {
            composer.W();
        }
        // Registered on every path that reaches the end, so the runtime can recompose this
        // function with the same arguments.
        fx5 scope = composer.u();
        if (scope != null) {
            scope.d = new ReaderContentRestart(publicationHolder, function1, flow, flow2, flow3, locatorProvider, alignment, i, 1);
        }
    }

    /**
     * Shows loading, the reader or an error depending on the view model state, with a top bar that
     * appears or hides with the toggle handler.
     */
    public static final void ReaderScreen(fl2 function1, ReaderViewModel viewModel, gn2 composer, int i) {
        xa0 contentAlignment = xq5.u;
        function1.getClass();
        composer.e0(-261295498);
        // 0x10 marks the view model slot as always changed, because the default is resolved here
        // rather than passed in.
        int dirty = i | (composer.i(function1) ? 4 : 2) | 0x10;
        ReaderViewModel readerViewModel;
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            composer.Y();
            // On recomposition with a default already resolved, the remembered view model is
            // reused and no new lookup is made.
            if ((i & 1) != 0 && !composer.C()) {
                composer.W();
                readerViewModel = viewModel;
            } else {
                composer.d0(1890788296);
                pq7 owner = b24.a(composer);
                // A view model cannot be obtained without a store owner, so the method reports the
                // failure and returns.
                if (owner == null) {
                    mn.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                mr2 factory = nz5.J(owner, composer);
                composer.d0(1729797275);
                a61 extras = owner instanceof vq2 ? ((vq2) owner).getDefaultViewModelCreationExtras() : y51.b;
                fq7 created = hy4.y(ReaderViewModel.class, owner, factory, extras, composer);
                composer.q(false);
                composer.q(false);
                readerViewModel = (ReaderViewModel) created;
            }
            composer.r();
            en4 uiState = kk2.c(readerViewModel.uiState, composer);
            en4 screenFlag = kk2.c(readerViewModel.screenFlag, composer);
            Context context = (Context) composer.k(yl.b);
            kw3 lifecycle = ((rw3) composer.k(o14.a)).getLifecycle();
            ToggleHandler toggleHandler = ToggleHandlerKt.rememberToggleHandler(composer);
            ReaderState state = (ReaderState) uiState.getValue();
            boolean stateChanged = composer.g(uiState) | composer.g(toggleHandler);
            Object stateEffect = composer.Q();
            ab0 empty = sx0.a;
            PublicationHolder ready = null;
            if (stateChanged || stateEffect == empty) {
                stateEffect = new ConnectionStateCollector(toggleHandler, uiState, null, 2);
                composer.m0(stateEffect);
            }
            dg0.e((tl2) stateEffect, composer, state);
            boolean modelChanged = composer.i(readerViewModel);
            Object modelDisposable = composer.Q();
            if (modelChanged || modelDisposable == empty) {
                modelDisposable = new ModelDisposeLambda(20, readerViewModel);
                composer.m0(modelDisposable);
            }
            dg0.a(readerViewModel, (il2) modelDisposable, composer);
            boolean lifecycleChanged = composer.i(readerViewModel) | composer.i(lifecycle);
            Object lifecycleDisposable = composer.Q();
            if (lifecycleChanged || lifecycleDisposable == empty) {
                lifecycleDisposable = new DispatchLambda2(24, lifecycle, readerViewModel);
                composer.m0(lifecycleDisposable);
            }
            dg0.a(lifecycle, (il2) lifecycleDisposable, composer);
            Boolean flag = (Boolean) screenFlag.getValue();
            flag.getClass();
            boolean flagChanged = composer.i(context) | composer.g(screenFlag);
            Object flagDisposable = composer.Q();
            if (flagChanged || flagDisposable == empty) {
                flagDisposable = new ContextStateLambda(context, screenFlag, 1);
                composer.m0(flagDisposable);
            }
            dg0.a(flag, (il2) flagDisposable, composer);
            boolean contextChanged = composer.i(readerViewModel) | composer.i(context);
            Object contextEffect = composer.Q();
            if (contextChanged || contextEffect == empty) {
                contextEffect = new ContextSuspendLambda(readerViewModel, context, null, 27);
                composer.m0(contextEffect);
            }
            dg0.e((tl2) contextEffect, composer, readerViewModel);
            ReaderState current = (ReaderState) uiState.getValue();
            if (current instanceof PublicationHolder) {
                ready = (PublicationHolder) current;
            }
            String title;
            // The title is empty unless the state is a loaded publication that has a non-null
            // title.
            if (ready == null || (title = ready.title) == null) {
                title = "";
            }
            za2 fillModifier = cl6.c;
            xa0 boxAlignment = xq5.q;
            m74 measurePolicy = nd0.d(boxAlignment, false);
            int hashCode = Long.hashCode(composer.T);
            xa5 localMap = composer.m();
            ri4 modifier = yx7.L(composer, fillModifier);
            mx0.c.getClass();
            sy0 constructor = lx0.b;
            composer.g0();
            tr6 stateRef = uiState;
            // While inserting, a new layout node is created. Otherwise the existing node is reused
            // and only its properties are updated below.
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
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
            m74 innerPolicy = nd0.d(boxAlignment, false);
            int innerHashCode = Long.hashCode(composer.T);
            xa5 innerLocalMap = composer.m();
            ri4 innerModifier = yx7.L(composer, fillModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            cy4.u(setPolicy, composer, innerPolicy);
            cy4.u(setLocals, composer, innerLocalMap);
            k31.u(innerHashCode, composer, setKeyHash, composer, nodeUpdate);
            cy4.u(setModifier, composer, innerModifier);
            ReaderState shown = (ReaderState) stateRef.getValue();
            boolean isLoading = n43.h(shown, ReaderLoading.INSTANCE);
            oi4 modifierCompanion = oi4.a;
            if (isLoading) {
                composer.c0(-1840256145);
                vk5.a(n43.K(boxScope.k(modifierCompanion, contentAlignment), "reader_loading"), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.q(false);
            } else if (shown instanceof PublicationHolder) {
                composer.c0(-1839946827);
                en4 semantics = kk2.c(readerViewModel.semanticsState, composer);
                PublicationHolder holder = (PublicationHolder) shown;
                boolean dispatchChanged = composer.g(toggleHandler) | composer.i(readerViewModel);
                Object dispatchValue = composer.Q();
                if (dispatchChanged || dispatchValue == empty) {
                    dispatchValue = new DispatchLambda2(25, toggleHandler, readerViewModel);
                    composer.m0(dispatchValue);
                }
                il2 onLocator = (il2) dispatchValue;
                boolean toggleChanged = composer.g(toggleHandler);
                Object toggleValue = composer.Q();
                ToggleHandler currentToggle;
                if (!toggleChanged && toggleValue != empty) {
                    currentToggle = toggleHandler;
                } else {
                    toggleValue = new FunctionReferenceAdapter(0, currentToggle = toggleHandler, ToggleHandler.class, "toggle", "toggle()V", 0, 13);
                    composer.m0(toggleValue);
                }
                fl2 onToggle = (fl2) (yb3) toggleValue;
                ql0 commands = readerViewModel.commandFlow;
                fw5 events = readerViewModel.eventFlow;
                boolean actionChanged = composer.i(readerViewModel);
                Object actionValue = composer.Q();
                if (actionChanged || actionValue == empty) {
                    actionValue = new ReaderViewModelAction(readerViewModel, 0);
                    composer.m0(actionValue);
                }
                fl2 action = (fl2) actionValue;
                ri4 readyModifier = n43.K(fillModifier, "reader_ready");
                boolean semanticsChanged = composer.g(semantics) | composer.g(screenFlag);
                Object semanticsValue = composer.Q();
                if (semanticsChanged || semanticsValue == empty) {
                    semanticsValue = new LambdaPair(semantics, screenFlag);
                    composer.m0(semanticsValue);
                }
                ReaderContent(holder, onLocator, onToggle, commands, events, action, cd6.a(readyModifier, false, (il2) semanticsValue), composer, 8);
                composer.q(false);
                // Keeps the handler that was captured for the toggle reference, so visibility
                // below reads the same instance.
                toggleHandler = currentToggle;
            } else {
                // Any state other than loading, ready or error is treated as unreachable.
                if (!(shown instanceof ReaderError)) {
                    composer.c0(494825855);
                    composer.q(false);
                    d44.j();
                    return;
                }
                composer.c0(-1838749731);
                s37.b(((ReaderError) shown).message, n43.K(boxScope.k(modifierCompanion, contentAlignment), "reader_error_state"), 0L, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                composer.q(false);
            }
            composer.q(true);
            // The top bar is shown only while the toggle handler's hidden state is false.
            boolean visible = !(Boolean) toggleHandler.hiddenState.getValue();
            Object enterOffset = composer.Q();
            if (enterOffset == empty) {
                enterOffset = new OffsetLambda(15);
                composer.m0(enterOffset);
            }
            vx1 enter = qx1.i((il2) enterOffset).a(qx1.c(13));
            Object exitOffset = composer.Q();
            if (exitOffset == empty) {
                exitOffset = new OffsetLambda(16);
                composer.m0(exitOffset);
            }
            i64.d(visible, null, enter, qx1.j((il2) exitOffset).a(qx1.h(13)), null, nz5.X0(-204392492, new ScreenLambda(6, title, function1), composer), composer,
                    200064, 18);
            composer.q(true);
        } else {
            composer.W();
            readerViewModel = viewModel;
        }
        fx5 scope = composer.u();
        if (scope != null) {
            scope.d = new ReaderScreenRestart(function1, readerViewModel, i, 0);
        }
    }
}
