package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.List;

public abstract class UiState {
    public static final int NONE = 0;

    public static final void themeSelector(final ThemeMode mode, final il2 onSelect, gn2 composer, final int changed) {
        composer.e0(-820629815);
        int flags = changed | (composer.e(mode.ordinal()) ? 4 : 2) | (composer.i(onSelect) ? 32 : 16);
        // 19 = 16 + 2 + 1 and 18 = 16 + 2. The second argument is false only when bit 0 is clear
        // and both slots hold the bit written when composer.e and composer.i returned false.
        if (composer.T(flags & 1, (flags & 19) != 18)) {
            // The options keep this fixed order: Light, Dark, System.
            List options = w71.C(new m65[]{
                    new m65(ThemeMode.Light, "Light"),
                    new m65(ThemeMode.Dark, "Dark"),
                    new m65(ThemeMode.System, "System")
            });
            cs4.c(
                    ot.h0(cl6.e(oi4.a, 1.0F), 16.0F, 8.0F),
                    0.0F,
                    nz5.X0(1850099476, new zb6(options, mode, onSelect, 4), composer),
                    composer,
                    390
            );
        } else {
            composer.W();
        }
        fx5 scope = composer.u();
        if (scope != null) {
            scope.d = new ba5(mode, onSelect, changed, 8);
        }
    }

    public static final void updateStatus(final String version, UpdateState status, fl2 onInstall, fl2 onCancel, gn2 composer, final int changed) {
        composer.e0(1662660547);
        int flags = changed | (composer.g(version) ? 4 : 2) | (composer.g(status) ? 32 : 16) | (composer.i(onInstall) ? 256 : 128) | (composer.i(onCancel) ? 2048 : 1024);
        // Same test over four slots: 1171 = 1024 + 128 + 16 + 2 + 1.
        if (composer.T(flags & 1, (flags & 1171) != 1170)) {
            final String text;

            if (status instanceof UpdateIdle) {
                text = cd4.e("Installed: v", version);
            } else if (status instanceof UpdateChecking) {
                text = "Checking for updates…";
            } else if (status instanceof UpdateUpToDate) {
                text = cd4.w("Installed: v", version, " · Up to date");
            } else if (status instanceof UpdateAvailable) {
                text = "Update available: v".concat(((UpdateAvailable) status).version);
            } else if (status instanceof UpdateDownloading) {
                text = k31.m("Downloading update… ", ((UpdateDownloading) status).progress, "%");
            } else if (status instanceof UpdateInstalling) {
                text = "Starting installer…";
            } else if (status instanceof UpdateFailed) {
                text = "Update check failed: ".concat(((UpdateFailed) status).message);
            } else {
                // Any other UpdateState subtype calls d44.j() and returns without reaching the
                // scope registration.
                d44.j();
                return;
            }

            g08.d(
                    yb1.v,
                    null,
                    nz5.X0(41275172, new fe(text, 19), composer),
                    null,
                    nz5.X0(-114705370, new mc(status, onCancel, onInstall, 20), composer),
                    null,
                    composer,
                    199686,
                    470
            );
        } else {
            composer.W();
        }

        fx5 scope = composer.u();
        if (scope != null) {
            scope.d = new xp1(version, status, onInstall, onCancel, changed, 14);
        }
    }

    public static final void sectionHeader(String title, gn2 composer, final int changed) {
        composer.e0(1634326091);
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            o47 style = ((oi7) composer.k(qi7.a)).n;
            long color = ((ss0) composer.k(us0.a)).s;
            s37.b(
                    title,
                    ot.j0(oi4.a, 24.0F, 12.0F, 16.0F, 4.0F),
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    6,
                    0,
                    131064
            );
        } else {
            composer.W();
        }

        fx5 scope = composer.u();
        if (scope != null) {
            scope.d = new fe(title, changed, 21);
        }
    }

    /**
     * Takes changed before composer, unlike the other helpers here; callers pass 6.
     */
    public static final void noLibrariesMessage(int changed, gn2 composer) {
        composer.e0(673735942);
        if (composer.T(changed & 1, (changed & 3) != 2)) {
            o47 textStyle = ((oi7) composer.k(qi7.a)).l;
            long color = ((ss0) composer.k(us0.a)).s;
            s37.b(
                    "No libraries found.",
                    ot.j0(oi4.a, 24.0F, 4.0F, 16.0F, 12.0F),
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    6,
                    0,
                    131064
            );
        } else {
            composer.W();
        }

        fx5 scope = composer.u();
        if (scope != null) {
            scope.d = new c86(changed);
        }
    }

    public static final void themedProvider(final long color, final o47 style, final tl2 content, gn2 composer, final int changed) {
        composer.e0(-684938728);
        int flags;
        // Each argument is probed only when changed carries no bits for it: bits 1-2 for color,
        // 4-5 for style and 7-8 for content. Otherwise the caller's bits are kept as given.
        if ((changed & 6) == 0) {
            flags = changed | (composer.f(color) ? 4 : 2);
        } else {
            flags = changed;
        }

        if ((changed & 48) == 0) {
            flags |= (composer.g(style) ? 32 : 16);
        }

        if ((changed & 384) == 0) {
            flags |= (composer.i(content) ? 256 : 128);
        }

        // Same test over three slots: 147 = 128 + 16 + 2 + 1.
        if (composer.T(flags & 1, (flags & 147) != 146)) {
            fp5[] providers = new fp5[2];
            wy0 key = s37.a;
            o47 styleValue = ((o47) composer.k(key)).d(style);
            providers[0] = cd4.c(color, p21.a);
            providers[1] = key.a(styleValue);
            // flags >> 3 & 112 moves the content bits 7-9 down to 4-6, so 256 becomes 32; the
            // constant 8 is added on top.
            wl.b(providers, content, composer, flags >> 3 & 112 | 8);
        } else {
            composer.W();

        }

        fx5 scope = composer.u();
        if (scope != null) {
            scope.d = new ep5(color, style, content, changed, 0);
        }
    }

    public static final void libraryListScreen(LibrariesState state, List items, ReadaloudStats padding, tl2 onItemSelected, il2 onAction, fl2 onBack, gn2 composer, final int changed) {
        // These getClass() calls throw NullPointerException on a null argument before anything is
        // composed.
        state.getClass();
        onItemSelected.getClass();
        onAction.getClass();
        onBack.getClass();
        composer.e0(1891846355);
        int flags = changed | (composer.i(state) ? 4 : 2) | (composer.g(items) ? 32 : 16) | (composer.g(padding) ? 256 : 128) | (composer.i(onItemSelected) ? 2048 : 1024) | (composer.i(onAction) ? 16384 : 8192) | (composer.i(onBack) ? 131072 : 65536);
        // Same test over six slots: 74899 = 65536 + 8192 + 1024 + 128 + 16 + 2 + 1.
        if (composer.T(flags & 1, (74899 & flags) != 74898)) {
            fy3 ripple = yx7.i(ks0.f, composer);
            oi4 colors = oi4.a;
            ri4 modifier = g08.n(
                    cl6.e(colors, 1.0F),
                    ks0.b(0.3F, ((ss0) composer.k(us0.a)).r),
                    dg0.i
            );
            et0 measure = ct0.a(vw.c, xq5.C, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            xa5 density = composer.m();
            ri4 alignedModifier = yx7.L(composer, modifier);
            sy0 factory = lx0.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }

            cy4.u(lx0.f, composer, measure);
            cy4.u(lx0.e, composer, density);
            Integer integer = hashCode;
            cy4.u(lx0.g, composer, integer);
            cy4.t(composer, lx0.h);
            cy4.u(lx0.d, composer, alignedModifier);
            // Ordinal 0 lists enabled libraries and 1 shows readaloud matches. Any other ordinal
            // calls d44.j() and returns before the scope registration.
            int ordinal = state.tab.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.c0(1323669016);
                    composer.q(false);
                    d44.j();
                    return;
                }
                composer.c0(-1915399456);
                sectionHeader("Readaloud matches", composer, 6);
                // A null padding falls back to all-zero stats.
                ReadaloudStats stats = padding == null ? new ReadaloudStats(0, 0, 0, 0) : padding;

                ri4 itemModifier = ot.k0(
                        colors,
                        24.0F,
                        0.0F,
                        0.0F,
                        0.0F,
                        14
                );

                // Bits 16-18 (458752 = 7 << 16) belong to onBack. The value 131072 is written when
                // composer.i(onBack) returned true, and it forces a new pq2 wrapper instead of
                // reusing the stored one.
                boolean hasBackHandler = (flags & 458752) == 131072;
                Object cached = composer.Q();
                if (hasBackHandler || cached == sx0.a) {
                    cached = new pq2(7, onBack);
                    composer.m0(cached);
                }

                ri4 listModifier = dg0.r(
                        itemModifier,
                        false,
                        null,
                        (fl2) cached,
                        15
                );

                g08.d(
                        yb1.t,
                        listModifier,
                        nz5.X0(1030959947, new ch6(0, stats), composer),
                        null,
                        yb1.u,
                        ripple,
                        composer,
                        199686,
                        404
                );
                composer.q(false);
            } else {
                composer.c0(-1915902152);
                sectionHeader("Enabled libraries", composer, 6);
                // An empty list shows the message instead of calling renderItems.
                if (items.isEmpty()) {
                    composer.c0(-1915815507);
                    noLibrariesMessage(6, composer);
                    composer.q(false);
                } else {
                    composer.c0(-1915728645);
                    int groupFlags = flags >> 6;
                    ReadaloudUtils.renderItems(
                            items,
                            onItemSelected,
                            onAction,
                            composer,
                            groupFlags & 896 | (groupFlags & 112 | flags >> 3 & 14)
                    );
                    composer.q(false);
                }
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.W();
        }
        fx5 scope = composer.u();
        if (scope != null) {
            scope.d = new dh6(state, items, padding, onItemSelected, onAction, onBack, changed);
        }
    }

    public static final void readAloudSettings(final WindowSizeInfo windowSize,
                                               final fl2 onBack,
                                               final fl2 onDone,
                                               final il2 onNavigate,
                                               SettingsViewModel viewModelArg,
                                               gn2 composer,
                                               final int changed) {
        onBack.getClass();
        onDone.getClass();
        composer.e0(-1301310490);

        // The viewModel slot is always given 8192, so the masked test can pass without probing
        // viewModelArg.
        int flags = changed
                | (composer.g(windowSize) ? 4 : 2)
                | (composer.i(onBack) ? 32 : 16)
                | (composer.i(onDone) ? 256 : 128)
                | (composer.i(onNavigate) ? 2048 : 1024)
                | 8192;

        SettingsViewModel viewModel;
        if (composer.T(flags & 1, (flags & 9363) != 9362)) {
            composer.Y();
            int newFlags;

            // viewModelArg is used only when bit 0 of changed is set and composer.C() is false.
            // Every other pass gets a SettingsViewModel through the owner and ignores the
            // argument.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                // Clears bits 13-15 (57344 = 7 << 13), which form the viewModel slot.
                newFlags = flags & ~57344;
                viewModel = viewModelArg;
            } else {
                composer.d0(1890788296);
                pq7 owner = b24.a(composer);
                // With no owner the method calls mn.m and returns before the scope registration at
                // the end.
                if (owner == null) {
                    mn.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                mr2 factory = nz5.J(owner, composer);
                composer.d0(1729797275);
                // Owners that are vq2 supply their own creation extras; all others get y51.b.
                a61 extras = owner instanceof vq2 ? ((vq2) owner).getDefaultViewModelCreationExtras() : y51.b;
                fq7 vm = hy4.y(SettingsViewModel.class, owner, factory, extras, composer);
                composer.q(false);
                composer.q(false);

                viewModel = (SettingsViewModel) vm;
                newFlags = flags & ~57344;
            }
            composer.r();

            SettingsViewModel vm = viewModel;
            w51 fileSnapshot = vm.fileSnapshot;

            tr6 repositoryState = kk2.c(vm.repositoryState, composer);
            tr6 sessionActive = kk2.c(vm.sessionActive, composer);
            tr6 dynamicColor = kk2.c(vm.dynamicColor, composer);
            tr6 reducedMotion = kk2.c(vm.reducedMotion, composer);
            en4 themeMode = kk2.c(vm.themeMode, composer);
            en4 pages = kk2.c(vm.pages, composer);
            en4 status = kk2.c(vm.status, composer);
            en4 pending = kk2.c(vm.pending, composer);
            en4 filteredPages = kk2.c(vm.filteredPages, composer);
            en4 version = kk2.c(vm.version, composer);
            en4 accentColor = kk2.c(vm.accentColor, composer);
            tr6 fontScale = kk2.c(vm.fontScale, composer);
            tr6 timeout = kk2.c(vm.timeout, composer);
            tr6 pageSize = kk2.c(vm.pageSize, composer);
            tr6 retryCount = kk2.c(vm.retryCount, composer);

            hq0 scale = (hq0) composer.k(uy0.f);
            Object cached = composer.Q();

            ab0 empty = sx0.a;
            // Each stored value is built only when the read returns the empty marker. So scope,
            // hostState and the three flags, which start false, are created once and then reused.
            if (cached == empty) {
                cached = dg0.u(composer);
                composer.m0(cached);
            }

            g51 scope = (g51) cached;
            cached = composer.Q();

            if (cached == empty) {
                cached = new ro6();
                composer.m0(cached);
            }

            ro6 hostState = (ro6) cached;
            cached = composer.Q();

            if (cached == empty) {
                cached = kk2.o(Boolean.FALSE);
                composer.m0(cached);
            }

            en4 flagOne = (en4) cached;
            cached = composer.Q();
            if (cached == empty) {
                cached = kk2.o(Boolean.FALSE);
                composer.m0(cached);
            }

            en4 flagTwo = (en4) cached;
            cached = composer.Q();
            if (cached == empty) {
                cached = kk2.o(Boolean.FALSE);
                composer.m0(cached);
            }

            en4 flagThree = (en4) cached;
            // Bits 10-12 hold onNavigate and bits 7-9 hold onDone; 2048 and 256 are the values
            // written when composer.i returned true for them. The non-short-circuit | makes the
            // composer.i(vm) call happen on every pass.
            boolean navChanged = (newFlags & 7168) == 2048
                    | (composer.i(vm) | (newFlags & 896) == 256);

            cached = composer.Q();
            if (navChanged || cached == empty) {
                cached = new zp4(vm, onDone, onNavigate, null, 11);
                composer.m0(cached);
            }

            dg0.e((tl2) cached, composer, ek7.a);

            so4.e(
                    null,
                    nz5.X0(174645154, new ge(22, onBack), composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    nz5.X0(-857468873, new fh6(windowSize, onDone, vm, fileSnapshot, pages, hostState, status, pending, filteredPages, themeMode, flagTwo, flagThree, accentColor, scope, scale, flagOne, version), composer),
                    composer,
                    805306416,
                    509
            );

            // flagTwo gates the preferences dialog, and its dismiss callback cr4(flagTwo, 11) is
            // built over the same flag.
            if ((Boolean) flagTwo.getValue()) {
                composer.c0(-951040391);
                EpubPreferences preferences = (EpubPreferences) repositoryState.getValue();
                // Rebuilt whenever composer.i(vm) is true, as are the other eh6 callbacks below.
                boolean themeChanged = composer.i(vm);
                Object themeCached = composer.Q();
                if (themeChanged || themeCached == empty) {
                    themeCached = new eh6(vm, 3);
                    composer.m0(themeCached);
                }

                il2 onThemeSelect = (il2) themeCached;
                Object fontCached = composer.Q();
                // Keyed on nothing, so it is never rebuilt.
                if (fontCached == empty) {
                    fontCached = new y90(4);
                    composer.m0(fontCached);
                }

                fl2 onFontSelect = (fl2) fontCached;
                Object dismissCached = composer.Q();
                if (dismissCached == empty) {
                    dismissCached = new cr4(flagTwo, 11);
                    composer.m0(dismissCached);
                }

                fl2 onDismiss = (fl2) dismissCached;
                boolean sessionValue = (Boolean) sessionActive.getValue();
                boolean sessionChanged = composer.i(vm);
                Object sessionCached = composer.Q();
                if (sessionChanged || sessionCached == empty) {
                    sessionCached = new eh6(vm, 4);
                    composer.m0(sessionCached);
                }

                il2 onSessionActive = (il2) sessionCached;
                boolean dynamicColorValue = (Boolean) dynamicColor.getValue();
                boolean dynChanged = composer.i(vm);
                Object dynCached = composer.Q();
                if (dynChanged || dynCached == empty) {
                    dynCached = new eh6(vm, 5);
                    composer.m0(dynCached);
                }

                il2 onDynamicColor = (il2) dynCached;
                boolean reducedMotionValue = (Boolean) reducedMotion.getValue();
                boolean motionChanged = composer.i(vm);
                Object motionCached = composer.Q();
                if (motionChanged || motionCached == empty) {
                    motionCached = new eh6(vm, 6);
                    composer.m0(motionCached);
                }

                nz5.k(
                        preferences,
                        false,
                        onThemeSelect,
                        onFontSelect,
                        onDismiss,
                        sessionValue,
                        onSessionActive,
                        dynamicColorValue,
                        onDynamicColor,
                        reducedMotionValue,
                        (il2) motionCached,
                        true,
                        composer,
                        27696,
                        48,
                        0
                );
                composer.q(false);
            } else {
                // Empty branches still pair composer.c0 with composer.q(false), just like the
                // filled ones.
                composer.c0(-950360964);
                composer.q(false);
            }

            // flagThree gates the number settings dialog, and cr4(flagThree, 10) is built over the
            // same flag.
            if ((Boolean) flagThree.getValue()) {
                composer.c0(-950310496);
                float fontScaleValue = ((Number) fontScale.getValue()).floatValue();
                boolean scaleChanged = composer.i(vm);
                Object scaleCached = composer.Q();
                if (scaleChanged || scaleCached == empty) {
                    scaleCached = new eh6(vm, 7);
                    composer.m0(scaleCached);
                }

                il2 onFontScale = (il2) scaleCached;
                int timeoutValue = ((Number) timeout.getValue()).intValue();
                boolean timeoutChanged = composer.i(vm);
                Object timeoutCached = composer.Q();
                if (timeoutChanged || timeoutCached == empty) {
                    timeoutCached = new eh6(vm, 0);
                    composer.m0(timeoutCached);
                }

                il2 onTimeout = (il2) timeoutCached;
                int pageSizeValue = ((Number) pageSize.getValue()).intValue();
                boolean pageChanged = composer.i(vm);
                Object pageCached = composer.Q();
                if (pageChanged || pageCached == empty) {
                    pageCached = new eh6(vm, 1);
                    composer.m0(pageCached);
                }

                il2 onPageSize = (il2) pageCached;
                int retryCountValue = ((Number) retryCount.getValue()).intValue();
                boolean retryChanged = composer.i(vm);
                Object retryCached = composer.Q();
                if (retryChanged || retryCached == empty) {
                    retryCached = new eh6(vm, 2);
                    composer.m0(retryCached);
                }

                il2 onRetryCount = (il2) retryCached;
                Object doneCached = composer.Q();
                if (doneCached == empty) {
                    doneCached = new cr4(flagThree, 10);
                    composer.m0(doneCached);
                }

                Navigation.numberSettingsDialog(
                        fontScaleValue,
                        onFontScale,
                        timeoutValue,
                        onTimeout,
                        pageSizeValue,
                        onPageSize,
                        retryCountValue,
                        onRetryCount,
                        (fl2) doneCached,
                        composer,
                        100663296
                );
                composer.q(false);
            } else {
                composer.c0(-949668548);
                composer.q(false);
            }
        } else {
            composer.W();
            viewModel = viewModelArg;
        }

        fx5 scope = composer.u();
        if (scope != null) {
            scope.d = new ie(windowSize, onBack, onDone, onNavigate, viewModel, changed, 6);
        }
    }

    public static tw6 defaultInstance() {
        return new tw6(null);
    }

    public static final long packFloats(float float1, float float2) {
        long floatBits1 = Float.floatToRawIntBits(float1);
        long floatBits2 = Float.floatToRawIntBits(float2);
        // Raw bits keep NaN payloads intact. The int bits are sign-extended when widened to long,
        // so the low half must be masked, or a negative second float would fill the high half with
        // ones. The high half needs no mask because the shift drops the extension. Example:
        // packFloats(1f, 2f) gives 0x3F80000040000000.
        long packedValue = (floatBits1 << 32) | (floatBits2 & 0xFFFFFFFFL);
        int i = dd7.c;
        return packedValue;
    }

    public static final float selectBestValue(xb5 selector, boolean maximize, ps2[] values, float fallback) {
        // NaN marks that no value is held yet, so the first candidate is always taken.
        float result = Float.NaN;
        for (ps2 value : values) {
            float candidate = selector.c(value);
            if (Float.isNaN(result)) {
                result = candidate;
            } else if (maximize == (candidate > result)) {
                result = candidate;
            }
        }
        // An empty values array, or a result left NaN, gives fallback.
        if (Float.isNaN(result)) {
            return fallback;
        }
        return result;
    }

    public static final void updateDeltaTracker(dk6 holder, rf5 event, long scaleFactor) {
        hh1 tracker = (hh1) holder.o;
        tracker.getClass();
        ko7 currentBuffer = tracker.a;
        ko7 nextBuffer = tracker.b;

        // When hs4.f(event) holds, both buffers and tracker.c are cleared before any sample is
        // added.
        boolean isStart = hs4.f(event);
        long timestamp = event.b;

        if (isStart) {
            px.W(currentBuffer.d, null);
            currentBuffer.e = 0;
            px.W(nextBuffer.d, null);
            nextBuffer.e = 0;
            tracker.c = 0L;
        }

        // The entries of event.m go in first and the event's own sample last, each time passed
        // through k05.f with scaleFactor. A null list is replaced by mw1.n.
        if (!hs4.h(event)) {
            List positions = event.m;
            if (positions == null) {
                positions = mw1.n;
            }
            int size = positions.size();
            for (int i = 0; i < size; i++) {
                rr2 position = (rr2) positions.get(i);
                long duration = k05.f(position.e, scaleFactor);
                tracker.a(position.a, duration);
            }
            long finalDuration = k05.f(event.n, scaleFactor);
            tracker.a(timestamp, finalDuration);
        }

        // tracker.c still holds the previous timestamp here, so this gap test must stay above the
        // assignment below. After a reset earlier in this same call the gap is measured from 0.
        // Example: previous 100 and current 141 clears both buffers; 140 does not.
        if (hs4.h(event) && timestamp - tracker.c > 40L) {
            px.W(currentBuffer.d, null);
            currentBuffer.e = 0;
            px.W(nextBuffer.d, null);
            nextBuffer.e = 0;
            tracker.c = 0L;
        }

        // Always recorded, so the next call measures its gap from this event.
        tracker.c = timestamp;
    }

    /**
     * Requires values sorted ascending. Returns the index of a match (any one of several equal
     * keys) or -(insertion point + 1), so a miss is always negative. Example: {10, 20, 30} with
     * key 25 returns -3; an empty array returns -1.
     */
    public static final int binarySearch(long[] values, long key) {
        int low = 0;
        int high = values.length - 1;

        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high exceeds
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            long midValue = values[mid];

            if (key > midValue) {
                low = mid + 1;
            } else if (key < midValue) {
                high = mid - 1;
            } else {
                return mid;
            }
        }

        return -(low + 1);
    }

    /**
     * The length comes from buffer. kernel must be at least as long, and any extra kernel elements
     * are ignored.
     */
    public static final float dotProduct(float[] buffer, float[] kernel) {
        int size = buffer.length;
        float sum = 0.0f;

        for (int i = 0; i < size; i++) {
            sum += buffer[i] * kernel[i];
        }

        return sum;
    }

    public static final Field getJavaField(vc3 getter) {
        getter.getClass();

        qz5 property = ym7.b(getter);
        // Returns null when ym7.b finds nothing for getter.
        Field field = property != null ? property.i() : null;

        return field;
    }

    public static final Method getJavaMethod(yb3 descriptor) {
        descriptor.getClass();

        Member reference = null;
        lz5 function = ym7.a(descriptor);

        if (function != null) {
            ni0 signature = function.f();
            if (signature != null) {
                reference = signature.b();
            }
        }

        // Only a Method is returned; a Constructor or any other Member gives null.
        Method method = reference instanceof Method ? (Method) reference : null;
        return method;
    }

    public static final ys selectedText(g37 textFieldValue) {
        ys text = textFieldValue.a;
        long selection = textFieldValue.b;

        int startIndex = f47.f(selection);
        int endIndex = f47.e(selection);

        ys result = text.subSequence(startIndex, endIndex);
        return result;
    }

    public static final ys textAfterCursor(g37 textFieldValue, int maxChars) {
        ys text = textFieldValue.a;
        long selection = textFieldValue.b;

        int startIndex = f47.e(selection);
        // The sign bit of the test below is set only when both operands differ in sign from the
        // sum. Example: start 10 with maxChars Integer.MAX_VALUE wraps negative and is clamped.
        int endIndex = startIndex + maxChars;

        // On int overflow the end is clamped to the text length
        int actualEndIndex = ((maxChars ^ endIndex) & (startIndex ^ endIndex)) < 0
                ? textFieldValue.a.o.length()
                : endIndex;

        // Caps the end at the text length, since maxChars may reach past it.
        actualEndIndex = Math.min(actualEndIndex, textFieldValue.a.o.length());
        ys result = text.subSequence(startIndex, actualEndIndex);

        return result;
    }

    public static final ys textBeforeCursor(g37 textFieldValue, int maxChars) {
        ys text = textFieldValue.a;
        long selection = textFieldValue.b;

        int endIndex = f47.f(selection);
        // For end - maxChars, the sign bit of the test is set only when end and maxChars differ in
        // sign and the result's sign differs from end's. Example: end 3 with maxChars 10 gives -7,
        // which is not an overflow and is raised to 0 below.
        int startIndex = endIndex - maxChars;

        // On int overflow the start is clamped to 0
        int actualStartIndex = ((startIndex ^ endIndex) & (maxChars ^ endIndex)) < 0
                ? 0
                : startIndex;

        actualStartIndex = Math.max(0, actualStartIndex);
        ys result = text.subSequence(actualStartIndex, endIndex);

        return result;
    }

    public static boolean isPunctuation(int charCode) {
        // Only these seven punctuation categories count; symbols such as currency or math signs
        // return false.
        int type = Character.getType(charCode);

        return type == 23   // CONNECTOR_PUNCTUATION
                || type == 20   // DASH_PUNCTUATION
                || type == 22   // END_PUNCTUATION
                || type == 30   // FINAL_QUOTE_PUNCTUATION
                || type == 29   // INITIAL_QUOTE_PUNCTUATION
                || type == 24   // OTHER_PUNCTUATION
                || type == 21;  // START_PUNCTUATION
    }

    public static ri4 applyModifier(ri4 alignment, vo initFlags) {
        nf5 modifierInfo = new nf5(initFlags);

        return alignment.d(modifierInfo);
    }

    // Least-squares polynomial fit (degree at most 2) via QR decomposition with Gram-Schmidt
    public static final void solvePolynomial(float[] x, float[] y, int sampleCount, float[] result) {
        if (sampleCount == 0) {
            u03.a("At least one point must be provided");
        }

        int maxDegree = 2;
        // Caps the degree at sampleCount - 1 so the system is never underdetermined: 1 sample
        // gives degree 0, 2 give degree 1, and 3 or more give degree 2. x and y need at least
        // sampleCount entries.
        int effectiveDegree = maxDegree >= sampleCount ? sampleCount - 1 : maxDegree;
        int coeffCount = effectiveDegree + 1;
        float[][] basis = new float[coeffCount][];

        int ri;
        for (int row = 0; row < coeffCount; ++row) {
            basis[row] = new float[sampleCount];
        }

        // Row k of basis holds x to the power k for every sample; row 0 is all ones.
        for (ri = 0; ri < sampleCount; ++ri) {
            basis[0][ri] = 1.0F;

            for (int power = 1; power < coeffCount; ++power) {
                float previous = basis[power - 1][ri];
                basis[power][ri] = previous * x[ri];
            }
        }

        float[][] Q = new float[coeffCount][];

        for (ri = 0; ri < coeffCount; ++ri) {
            Q[ri] = new float[sampleCount];
        }

        float[][] R = new float[coeffCount][];

        for (ri = 0; ri < coeffCount; ++ri) {
            R[ri] = new float[coeffCount];
        }

        for (ri = 0; ri < coeffCount; ++ri) {
            float[] qRow = Q[ri];
            float[] basisRow = basis[ri];
            basisRow.getClass();
            qRow.getClass();
            System.arraycopy(basisRow, 0, qRow, 0, sampleCount);

            int col;
            for (int prev = 0; prev < ri; ++prev) {
                float[] qPrev = Q[prev];
                // proj is taken against the already reduced qRow, so each pass removes only what
                // the earlier passes left.
                float proj = dotProduct(qRow, qPrev);

                for (col = 0; col < sampleCount; ++col) {
                    qRow[col] -= qPrev[col] * proj;
                }
            }

            float rNorm = (float) Math.sqrt(dotProduct(qRow, qRow));

            float val = rNorm;
            // Floors the norm at 1e-6 so dependent columns, for example all x equal, are scaled by
            // 1e6 instead of divided by zero.
            if (rNorm < 1.0E-6f) {
                val = 1.0E-6f;
            }

            float invNorm = 1.0F / val;

            for (col = 0; col < sampleCount; ++col) {
                qRow[col] *= invNorm;
            }

            float[] rRow = R[ri];

            for (int rCol = 0; rCol < coeffCount; ++rCol) {
                float dotVal = 0.0F;
                // Entries below the diagonal stay 0, which keeps R upper triangular for the back
                // substitution.
                if (rCol >= ri) {
                    dotVal = dotProduct(qRow, basis[rCol]);
                }

                rRow[rCol] = dotVal;
            }
        }

        // Runs from the highest degree down because each coefficient needs all higher ones already
        // in result. result[k] is the coefficient of x to the power k; result needs
        // effectiveDegree + 1 slots, and any beyond are left untouched. Example: x = {0, 1, 2} and
        // y = {1, 3, 5} yield about {1, 2, 0}.
        for (ri = effectiveDegree; -1 < ri; --ri) {
            float value = dotProduct(Q[ri], y);
            float[] rRow = R[ri];
            int next = ri + 1;

            if (next <= effectiveDegree) {
                for (int col = effectiveDegree; next <= col; --col) {
                    float coefficient = result[col];
                    value -= rRow[col] * coefficient;
                }
            }

            result[ri] = value / rRow[ri];
        }

    }

    // Unsigned decimal parse; overflow is detected by comparing with the sign bit flipped
    public static final gj7 parseLongOrNull(String input) {
        input.getClass();

        int radix = 10;
        x71.t(radix);

        int length = input.length();
        if (length == 0) {
            return null;
        }

        int start = 0;
        char firstChar = input.charAt(0);

        // Only a leading '+' is accepted as a sign. A '-' or any other leading character below '0'
        // returns null, as does "+" alone. Example: "+12" parses to 12.
        if (firstChar < '0') {
            start = 1;
            if (length == 1 || firstChar != '+') {
                return null;
            }
        }

        long result = 0L;

        long limit = 512409557603043100L;

        for (int i = start; i < length; i++) {
            // Character.digit also accepts non-ASCII decimal digits, so those parse too; any other
            // character gives -1 and null.
            int digit = Character.digit(input.charAt(i), radix);

            if (digit < 0) {
                return null;
            }

            long resultUnsigned = result ^ Long.MIN_VALUE;

            // Before multiplying, result is compared unsigned with limit. Going past the first
            // limit is allowed once, and only if the inner comparison also passes. After that
            // limit is raised, and any later excess returns null.
            if (Long.compare(resultUnsigned, limit ^ Long.MIN_VALUE) > 0) {
                if (limit != 512409557603043100L || Long.compare(resultUnsigned, -7378697629483820647L) > 0) {
                    return null;
                }

                limit = 1844674407370955161L;
            }

            long resultTimesRadix = result * 10L;
            result = resultTimesRadix + digit;

            // If adding the digit wrapped around, the unsigned sum is smaller than result * 10, so
            // the input is rejected.
            if (Long.compare(result ^ Long.MIN_VALUE, resultTimesRadix ^ Long.MIN_VALUE) < 0) {
                return null;
            }
        }

        return new gj7(result);
    }

    // Unsigned decimal parse; overflow is detected by comparing with the sign bit flipped
    public static final bj7 parseIntOrNull(String input) {
        // input.length() throws NullPointerException on a null input before any parsing.
        int radix = 10;
        x71.t(radix);

        int length = input.length();
        if (length == 0) {
            return null;
        }

        int start = 0;
        char firstChar = input.charAt(0);

        if (firstChar < '0') {
            start = 1;
            if (length == 1 || firstChar != '+') {
                return null;
            }
        }

        int result = 0;

        int limit = 119304647;

        for (int i = start; i < length; i++) {
            int digit = Character.digit(input.charAt(i), radix);

            if (digit < 0) {
                return null;
            }

            int resultUnsigned = result ^ Integer.MIN_VALUE;

            // Uses the same two-stage unsigned bound as the long parser, with int constants.
            if (Integer.compare(resultUnsigned, limit ^ Integer.MIN_VALUE) > 0) {
                if (limit != 119304647 || Integer.compare(resultUnsigned, -1717986919) > 0) {
                    return null;
                }

                limit = 429496729;
            }

            int resultTimesRadix = result * 10;
            result = resultTimesRadix + digit;

            if (Integer.compare(result ^ Integer.MIN_VALUE, resultTimesRadix ^ Integer.MIN_VALUE) < 0) {
                return null;
            }
        }

        return new bj7(result);
    }

    public abstract xx5 getStateHolder();
}
