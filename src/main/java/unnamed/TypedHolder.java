/*
 * Holds two untyped slots, first and second, whose role is fixed by the constructor that built the
 * instance. Each constructor sets kind and fills the slots with the objects that one group of
 * methods later casts them back to. Methods therefore work only on an instance built by the
 * matching constructor, and a mismatch shows up as a ClassCastException or NullPointerException.
 * The roles cover several areas: a type-system context whose operations mostly forward to
 * TypeUtils, image options with hardware-bitmap and offline fallbacks, a wake-lock switch, work
 * tasks queued on a serial executor, a per-thread object pool, a string-to-id table, and a
 * timestamp search over a program stream.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.PowerManager;
import android.os.RemoteException;
import android.view.WindowInsetsAnimation;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import coil.request.NullRequestDataException;
import coil.size.Scale;

import androidx.core.graphics.Insets;

import kotlin.jvm.functions.Function0;

import java.lang.ref.SoftReference;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

public class TypedHolder extends WorkLauncher implements TypeSystemOperations, Cancellable, ValueTransform, PackSeeker, ContextFolder {
	/**
	 * Set once by each constructor. Among the methods only toString reads it, and 20 is the only
	 * value it treats specially; every other method relies on the caller knowing which constructor
	 * was used.
	 */
	public final int kind;
	/**
	 * Its meaning depends on the constructor: for example a Context for the wake-lock role, the
	 * per-thread pool for the pooling role, or the id map for kind 16.
	 */
	public Object first;
	/**
	 * Companion to first. For kind 14 it is only a lock object, and for the wake-lock role it
	 * starts null and later holds the wake lock once it is created.
	 */
	public Object second;

	/**
	 * Sets only kind and leaves both slots null until a caller assigns them directly.
	 */
	public TypedHolder(int kind, boolean ignoredCompactFlag) {
		this.kind = kind;
	}

	/**
	 * Kind 0: second keeps the controller that flushCommandQueue reads, and first is a Handler on
	 * the given looper whose messages go to a MessageCallback holding this instance.
	 */
	public TypedHolder(ControllerBase controller, Looper looper) {
		this.kind = 0;
		this.second = controller;
		Handler.Callback cb = new MessageCallback(1, this);
		this.first = new Handler(looper, cb);
	}

	/**
	 * Kind 21: first and the inherited processor field both get the processor, which postTask
	 * passes into each StopWorkTask, and second gets the executor whose serialExecutor runs the
	 * tasks. throw null raises NullPointerException for a missing argument before anything is
	 * stored.
	 */
	public TypedHolder(WorkProcessor processor, WorkTaskExecutor executor) {
		this.kind = 21;
		if (processor == null) throw null;
		if (executor == null) throw null;
		this.first = processor;
		this.processor = processor;
		this.second = executor;
	}

	/**
	 * General form for callers that choose the kind and fill both slots, as transform and fold
	 * expect when a slot holds a function.
	 */
	public TypedHolder(int kind, Object key, Object value) {
		this.kind = kind;
		this.first = key;
		this.second = value;
	}

	/**
	 * Kind 7 copies both maps out of the snapshot, so registerWrapper adds to this holder's copy
	 * and leaves the snapshot's wrappers map unchanged.
	 */
	public TypedHolder(RegistrySnapshot input) {
		this.kind = 7;
		this.first = new HashMap(input.constructors);
		this.second = new HashMap(input.wrappers);
	}

	/**
	 * Records the constructing thread next to the object it holds.
	 */
	public TypedHolder(Object serviceSurface) {
		this.kind = 12;
		this.first = serviceSurface;
		this.second = Thread.currentThread();
	}

	/**
	 * Kind 13: second is the factory that obtainFromPool falls back on, and first is the
	 * thread-local whose value pushToPool and obtainFromPool read as a SoftReference to a deque.
	 */
	public TypedHolder(Supplier factory) {
		this.kind = 13;
		this.second = factory;
		DequeFactory stack = new DequeFactory(4);
		this.first = new SuppliedThreadLocal(stack, 1);
	}

	/**
	 * Kind 4: state 0 means the action in first has not run yet, and cancel moves the state to 1.
	 */
	public TypedHolder(Function0 cls) {
		this.kind = 4;
		this.first = cls;
		this.second = new AtomicState(0);
	}

	/**
	 * Kind 8: connect uses the adjuster to convert raw pack timestamps, and reuses the buffer as
	 * scratch space across calls until release empties it.
	 */
	public TypedHolder(TimestampAdjuster input) {
		this.kind = 8;
		this.first = input;
		this.second = new ParsableBuffer();
	}

	/**
	 * Kind 14: the new Object serves only as the lock that getCached, getCachedOrNull and hasEntry
	 * hold around every registry access.
	 */
	public TypedHolder(TokenRegistry input) {
		this.kind = 14;
		this.first = input;
		this.second = new Object();
	}

	/**
	 * Kind 5: getClass throws NullPointerException at once for a null matcher. The map may be
	 * null, and areEqualConstructors then treats it as adding no extra equivalences.
	 */
	public TypedHolder(HashMap constructorMap, ConstructorMatcher matcher) {
		this.kind = 5;
		matcher.getClass();
		this.first = constructorMap;
		this.second = matcher;
	}

	/**
	 * Kind 19, used by updateWakeLock. second stays null until the first call that asks for
	 * playback creates the wake lock.
	 */
	public TypedHolder(Context ctx) {
		this.kind = 19;
		this.first = ctx;
	}

	/**
	 * Kind 3: second is a memoized function built around a MappingFunction that refers back to
	 * this holder, and transform calls it.
	 */
	public TypedHolder(Map delegate) {
		this.kind = 3;
		this.first = delegate;
		StorageManager wrapper = new StorageManager("Java nullability annotation states");
		this.second = wrapper.memoize(new MappingFunction(21, this));
	}

	/**
	 * When observer is null, first stays null, so postToHandler posts nothing. A non-null observer
	 * requires a non-null handler, or requireNonNull throws.
	 */
	public TypedHolder(Handler target, Listener observer) {
		this.kind = 18;
		this.first = (observer != null) ? Objects.requireNonNull(target) : null;
		this.second = observer;
	}

	/**
	 * Kind 20 stores the lower and upper insets of the animation bounds, which toString prints.
	 */
	public TypedHolder(WindowInsetsAnimation.Bounds bounds) {
		this.kind = 20;
		this.first = BoundsConverter.lowerOf(bounds);
		this.second = BoundsConverter.upperOf(bounds);
	}

	/**
	 * Kind 9: first is the network monitor that applyConfigFallback polls, and second is the
	 * hardware-bitmap policy chosen by API level. For example, API 26 or 27 gets
	 * LimitedHardwarePolicy and API 28 or above gets a FixedHardwarePolicy passed true. API 25 or
	 * below, or any level when BitmapQuirks.disableHardware is set, gets one passed false.
	 */
	public TypedHolder(LoaderConfig handlerMap, NetworkMonitor tokenHolder) {
		this.kind = 9;
		this.first = tokenHolder;
		Object ctx;
		int sdkInt = Build.VERSION.SDK_INT;
		if (sdkInt >= 26 && !BitmapQuirks.disableHardware) {
			ctx = (sdkInt == 26 || sdkInt == 27) ? new LimitedHardwarePolicy(20) : new FixedHardwarePolicy(1, true);
		} else {
			ctx = new FixedHardwarePolicy(1, false);
		}
		this.second = ctx;
	}

	/**
	 * Kind 16 gets the concurrent map and counter that getOrAssignId uses, and kind 17 gets a
	 * KeyedCache and an IndexPool. Every other kind gets two empty HashMaps.
	 */
	public TypedHolder(int kind) {
		this.kind = kind;
		switch (this.kind) {
			case 16: {
				this.first = new ConcurrentHashMap();
				this.second = new AtomicInteger(0);
				return;
			}
			case 17: {
				this.first = new KeyedCache(21);
				this.second = new IndexPool(16);
				return;
			}
			default: {
				this.first = new HashMap();
				this.second = new HashMap();
				return;
			}
		}
	}
	/**
	 * Empty input maps to the shared WrappedList.EMPTY, so every empty result is the same
	 * instance. A non-empty list gets a new WrappedList.
	 */
	public static WrappedList wrapList(List list) {
		WrappedList singleElem;
		if (list.isEmpty()) {
			WrappedList emptyList = WrappedList.EMPTY;
			singleElem = emptyList;
		} else {
			WrappedList wrapped = new WrappedList(list);
			singleElem = wrapped;
		}
		return singleElem;
	}
	/**
	 * Both branches only dereference the request and its defaults, so a null request or null
	 * defaults throws NullPointerException. Otherwise the result wraps the request and the
	 * throwable, with a null first argument.
	 */
	public static ImageErrorResult errorResult(ImageRequest request, Throwable th) {
		if (th instanceof NullRequestDataException) {
			request.getClass();
			DefaultRequestOptions defaults = request.defaults;
			defaults.getClass();
			DefaultRequestOptions globalDefaults = RequestUtils.DEFAULTS;
			defaults.getClass();
		} else {
			request.defaults.getClass();
			DefaultRequestOptions globalDefaults = RequestUtils.DEFAULTS;
		}
		return new ImageErrorResult(null, request, th);
	}
	/**
	 * Synchronized on the holder, so concurrent calls cannot both create a wake lock or interleave
	 * acquire and release. The lock is created at most once: on the first call with isPlaying
	 * true, when WAKE_LOCK is granted and a PowerManager exists. Example: (true, true) acquires,
	 * while (true, false) and (false, anything) release; if no lock exists yet, nothing happens.
	 */
	public static void updateWakeLock(TypedHolder wakeLockManager, boolean isPlaying, boolean stayAwake) {
		synchronized (wakeLockManager) {
			PowerManager.WakeLock wakeLock;
			boolean acquire = false;
			if (isPlaying && wakeLockManager.second == null) {
				// A result of 0 means the permission is granted. Otherwise a warning is logged and
				// no lock is made, so a later call tries again.
				if (((Context) wakeLockManager.first).checkSelfPermission("android.permission.WAKE_LOCK") == 0) {
					PowerManager powerManager = (PowerManager) ((Context) wakeLockManager.first).getSystemService("power");
					if (powerManager == null) {
						TypeUtils.logWarning("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
					} else {
						PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
						wakeLockManager.second = newWakeLock;
						PowerManager.WakeLock wakeLock2 = newWakeLock;
						// Turning off reference counting means one release drops the lock however
						// many acquire calls came before it.
						wakeLock2.setReferenceCounted(false);
					}
				} else {
					TypeUtils.logWarning("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
				}
			}
			// Read again after the creation attempt. It stays null when playback was never
			// requested or when permission or PowerManager was missing, and the method then does
			// nothing.
			wakeLock = (PowerManager.WakeLock) wakeLockManager.second;
			if (wakeLock == null) {
			} else {
				if (isPlaying && stayAwake) {
					acquire = true;
				}
				if (acquire) {
					wakeLock.acquire();
				} else {
					wakeLock.release();
				}
			}
		}
	}
	/**
	 * The TypeSystemOperations methods that follow mostly forward to TypeUtils. Those that pass
	 * this let TypeUtils call back into the other operations of this holder.
	 */
	@Override
	public Collection supertypesOf(TypeConstructorMarker constructor) {
		return TypeUtils.supertypes(constructor);
	}
	@Override
	public boolean isDynamicType(TypeMarker type) {
		return TypeUtils.isDynamic(type);
	}
	@Override
	public boolean isClassConstructor(TypeConstructorMarker constructor) {
		return TypeUtils.isClassConstructor(constructor);
	}
	/**
	 * Works on the kind-7 wrapper map in second, keyed by each wrapper's input class. The first
	 * wrapper for a class is stored, and registering an equal one again is a no-op. A non-equal
	 * one for the same class goes to SecurityFailures.reject, and the map is left unchanged.
	 */
	public void registerWrapper(RegisteredWrapper newWrapper) throws GeneralSecurityException {
		Map map = (HashMap) this.second;
		if (newWrapper == null) {
			throw new NullPointerException("wrapper must be non-null");
		} else {
			Class<?> primitiveClass = newWrapper.inputClass();
			if (map.containsKey(primitiveClass)) {
				Object existingWrapper = map.get(primitiveClass);
				RegisteredWrapper wrapper = (RegisteredWrapper) existingWrapper;
				// Equality is checked in both directions, so an asymmetric equals on one wrapper
				// cannot let a different wrapper pass as a duplicate.
				if (!wrapper.equals(newWrapper) || !newWrapper.equals(wrapper)) {
					SecurityFailures.reject("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type", primitiveClass);
				} else {
					return;
				}
			} else {
				map.put(primitiveClass, newWrapper);
			}
		}
	}
	@Override
	public TypeConstructorMarker constructorOf(SimpleTypeMarker type) {
		return TypeUtils.typeConstructor(type);
	}
	/**
	 * Each thread has its own deque held through a SoftReference, so the garbage collector may
	 * drop an idle pool. A cleared reference is replaced by a new empty deque. The code relies on
	 * the thread-local returning a non-null reference.
	 */
	public void pushToPool(Object obj) {
		ThreadLocal threadLocal = (ThreadLocal) this.first;
		SoftReference softRef = (SoftReference) threadLocal.get();
		ArrayDeque deque = (ArrayDeque) softRef.get();
		if (deque == null) {
			deque = new ArrayDeque();
			threadLocal.set(new SoftReference(deque));
		}
		// Caps each thread's pool at 12 objects. An object offered when 12 are already pooled is
		// not kept.
		if (deque.size() < 12) {
			deque.push(obj);
		}
	}
	@Override
	public CaptureStatus captureStatusOf(CapturedTypeMarker type) {
		return TypeUtils.captureStatus(type);
	}
	/**
	 * Kind 14: getClass throws NullPointerException for a null id before the lock is taken. The
	 * result comes from the registry's obtain while the shared lock is held.
	 */
	public WorkRequestWrapper getCached(WorkGenerationId id) {
		id.getClass();
		synchronized (this.second) {
			return ((TokenRegistry) this.first).obtain(id);
		}
	}
	@Override
	public boolean hasFlexibleNullability(TypeMarker type) {
		// True only when exactly one of the two bounds is marked nullable. A non-flexible type is
		// returned as both its lower and upper bound, so it always gives false.
		type.getClass();
		return TypeUtils.isMarkedNullable(lowerBoundIfFlexible(type)) != TypeUtils.isMarkedNullable(upperBoundIfFlexible(type));
	}
	/**
	 * Kind 21: wraps the request and start parameters in a WorkStartTask bound to this holder and
	 * hands it to the executor's serialExecutor.
	 */
	public void executeAsync(WorkRequestWrapper workRequest, StartParameters move) {
		workRequest.getClass();
		WorkTaskExecutor taskExecutor = (WorkTaskExecutor) this.second;
		WorkStartTask workStartTask = new WorkStartTask(this, workRequest, move, 20);
		((SerialExecutor) taskExecutor.serialExecutor).execute(workStartTask);
	}
	@Override
	public boolean hasDefinitelyNotNullPart(TypeMarker type) {
		type.getClass();
		ConcreteSimpleType simpleType = TypeUtils.asSimpleType(type);
		// Gives true only when the type converts to a simple type and that simple type then
		// converts to a definitely-not-null type. A failure at either step gives false.
		DefinitelyNotNullType definitelyNotNull = simpleType != null ? TypeUtils.asDefinitelyNotNull(simpleType) : null;
		return definitelyNotNull != null;
	}
	/**
	 * Builds a StopWorkTask from the kind-21 processor in first, passing false and taskCount. It
	 * is queued on the same serialExecutor that executeAsync uses.
	 */
	public void postTask(WorkRequestWrapper foregroundState, int taskCount) {
		foregroundState.getClass();
		WorkTaskExecutor taskExecutor = (WorkTaskExecutor) this.second;
		StopWorkTask wrapper = new StopWorkTask((WorkProcessor) this.first, foregroundState, false, taskCount);
		((SerialExecutor) taskExecutor.serialExecutor).execute(wrapper);
	}
	@Override
	public ConcreteSimpleType simpleTypeOf(AbstractType type) {
		return TypeUtils.asSimpleType(type);
	}
	/**
	 * Unlike getCached, this calls the registry's remove under the same lock, and it makes no null
	 * check on id.
	 */
	public WorkRequestWrapper getCachedOrNull(WorkGenerationId id) {
		synchronized (this.second) {
			return ((TokenRegistry) this.first).remove(id);
		}
	}
	@Override
	public boolean isDefinitelyNotNullType(SimpleTypeMarker type) {
		type.getClass();
		return TypeUtils.asDefinitelyNotNull(type) != null;
	}
	/**
	 * Kind 9, with two fallbacks. A hardware config that the policy currently disallows becomes
	 * ARGB_8888, and a network-read policy becomes DISABLED while the monitor reports offline. A
	 * new ImageOptions copying every other field is built only when one of these fired; otherwise
	 * the argument itself is returned. Example: hardware allowed and online gives back the same
	 * instance.
	 */
	public ImageOptions applyConfigFallback(ImageOptions imageOptions) {
		Bitmap.Config config = imageOptions.config;
		CachePolicy networkCachePolicy = imageOptions.networkCachePolicy;
		boolean changed = true;
		boolean fallbackToRgb;
		if (BitmapConfigs.isHardware(config) && !((HardwareBitmapPolicy) this.second).isHardwareAllowed()) {
			config = Bitmap.Config.ARGB_8888;
			fallbackToRgb = true;
		} else {
			fallbackToRgb = false;
		}
		if (imageOptions.networkCachePolicy.readEnabled) {
			NetworkMonitor monitor = (NetworkMonitor) this.first;
			boolean online;
			// Refresh and the read of online happen together under the monitor's lock.
			synchronized (monitor) {
				monitor.refresh();
				online = monitor.online;
			}
			if (!online) {
				networkCachePolicy = CachePolicy.DISABLED;
			} else {
				// Being online leaves the network policy as it was, so only the config fallback
				// can force a copy.
				changed = fallbackToRgb;
			}
		} else {
			changed = fallbackToRgb;
		}
		if (changed) {
			ColorSpace colorSpace = imageOptions.colorSpace;
			Size sizeResolver = imageOptions.size;
			Scale scale = imageOptions.scale;
			boolean allowInexactSize = imageOptions.allowInexactSize;
			boolean allowRgb565 = imageOptions.allowRgb565;
			boolean premultipliedAlpha = imageOptions.premultipliedAlpha;
			String diskCacheKey = imageOptions.diskCacheKey;
			RequestHeaders headers = imageOptions.headers;
			RequestParameters parameters = imageOptions.parameters;
			RequestExtras extras = imageOptions.extras;
			CachePolicy memoryCachePolicy = imageOptions.memoryCachePolicy;
			CachePolicy diskCachePolicy = imageOptions.diskCachePolicy;
			ImageOptions imageOptions1 = new ImageOptions(imageOptions.context, config, colorSpace, sizeResolver, scale, allowInexactSize, allowRgb565, premultipliedAlpha, diskCacheKey, headers, parameters, extras, memoryCachePolicy, diskCachePolicy, networkCachePolicy);
			imageOptions = imageOptions1;
		}
		return imageOptions;
	}
	@Override
	public boolean isIntegerLiteralType(SimpleTypeMarker type) {
		TypeConstructorMarker constructor = TypeUtils.typeConstructor(type);
		return TypeUtils.isIntegerLiteral(constructor);
	}
	/**
	 * Kind 18: nothing is posted when first is null, which the constructor arranges whenever the
	 * observer was null. The posted TaggedRunnable carries this holder and the callback.
	 */
	public void postToHandler(WorkStopper callback) {
		Handler handler = (Handler) this.first;
		if (handler != null) {
			handler.post(new TaggedRunnable(14, this, callback));
		}
	}
	/**
	 * Pops the object the calling thread pushed most recently, so pools are never shared between
	 * threads. An empty or reclaimed pool falls back to the factory in second for a new object.
	 */
	public Object obtainFromPool() {
		ThreadLocal threadLocal = (ThreadLocal) this.first;
		SoftReference softRef = (SoftReference) threadLocal.get();
		ArrayDeque deque = (ArrayDeque) softRef.get();
		if (deque == null) {
			deque = new ArrayDeque();
			threadLocal.set(new SoftReference(deque));
		}
		return !deque.isEmpty() ? deque.pop() : ((Supplier) this.second).get();
	}
	/**
	 * Reads the registry's tokens map directly under the shared lock. True means an entry for id
	 * is present.
	 */
	public boolean hasEntry(WorkGenerationId id) {
		synchronized (this.second) {
			return ((TokenRegistry) this.first).tokens.containsKey(id);
		}
	}
	@Override
	public SupertypesPolicy substitutionPolicy(SimpleTypeMarker type) {
		return TypeUtils.supertypePolicy(this, type);
	}
	@Override
	public Collection possibleIntegerTypesOf(SimpleTypeMarker type) {
		return TypeUtils.possibleIntegerTypes(this, type);
	}
	@Override
	public TypeMarker makeDefinitelyNotNull(TypeMarker type) {
		return TypeUtils.definitelyNotNullOrNotNull(type);
	}
	/**
	 * Kind 0: sends the flush only when the controller has a session binder whose remote side is
	 * still alive; otherwise it does nothing. A RemoteException is logged and not rethrown, so the
	 * caller never sees the failure.
	 */
	public void flushCommandQueue() {
		ControllerBase sessionImpl = (ControllerBase) this.second;
		if (sessionImpl.sessionBinder != null) {
			boolean aliveBinderExists = sessionImpl.sessionBinder.asBinder().isBinderAlive();
			if (aliveBinderExists) {
				try {
					sessionImpl.sessionBinder.flushCommandQueue(sessionImpl.controllerStub);
				} catch (RemoteException remoteException) {
					TypeUtils.logError("MCImplBase", "Error in sending flushCommandQueue", remoteException);
				}
			} else {
			}
		} else {
		}
	}
	@Override
	public void validateType(SimpleTypeMarker type) {
		TypeUtils.validate(type);
	}
	@Override
	public int parameterCountOf(TypeConstructorMarker constructor) {
		return TypeUtils.parameterCount(constructor);
	}
	@Override
	public SimpleTypeMarker upperBoundIfFlexible(TypeMarker type) {
		type.getClass();
		FlexibleType flexible = TypeUtils.asFlexibleType(type);
		if (flexible != null) {
			ConcreteSimpleType upper = TypeUtils.upperBound(flexible);
			if (upper != null) {
				return upper;
			}
		}
		ConcreteSimpleType simpleType = TypeUtils.asSimpleType(type);
		simpleType.getClass();
		return simpleType;
	}
	@Override
	public CapturedTypeMarker asCapturedType(SimpleType type) {
		return TypeUtils.asCaptured(this, type);
	}
	/**
	 * Kind 16: ids start at 0 and rise by one for each new key. For example, looking up "a" then
	 * "b" gives 0 and 1, and "a" again gives 0. The unlocked read serves keys already known. A
	 * miss rechecks under the map's lock, so two threads racing on one new key use a single
	 * counter value and get the same id.
	 */
	public int getOrAssignId(String resourceKey) {
		ConcurrentHashMap map = (ConcurrentHashMap) this.first;
		map.getClass();
		Integer val = (Integer) map.get(resourceKey);
		if (val != null) {
			return val;
		}
		int result;
		synchronized (map) {
			Integer val2 = (Integer) map.get(resourceKey);
			if (val2 != null) {
				result = val2;
			} else {
				result = ((AtomicInteger) this.second).getAndIncrement();
				map.putIfAbsent(resourceKey, result);
			}
		}
		return result;
	}
	@Override
	public TypeMarker intersectTypes(ArrayList types) {
		int size = types.size();
		if (size == 0) {
			Checks.fail("Expected some types");
			return null;
		}
		if (size == 1) {
			return (UnwrappedType) ListUtils.single(types);
		}
		ArrayList lowerBounds = new ArrayList<>(CollectionUtils.sizeOrDefault(types, 10));
		Iterator iterator = types.iterator();
		boolean hasError = false;
		boolean hasFlexible = false;
		while (iterator.hasNext()) {
			UnwrappedType type = (UnwrappedType) iterator.next();
			hasError = hasError || TypeChecks.isError(type);
			ConcreteSimpleType lower;
			if (type instanceof ConcreteSimpleType) {
				lower = (ConcreteSimpleType) type;
			} else {
				// Only simple and flexible members are expected; any other kind goes to
				// Branches.noMatch.
				if (!(type instanceof FlexibleType)) {
					Branches.noMatch();
					return null;
				}
				lower = TypeUtils.lowerBound((FlexibleType) type);
				hasFlexible = true;
			}
			lowerBounds.add(lower);
		}
		if (hasError) {
			String[] details = {types.toString()};
			return ErrorTypeFactory.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, details);
		}
		TypeIntersector intersector = TypeIntersector.INSTANCE;
		if (!hasFlexible) {
			return intersector.intersect(lowerBounds);
		}
		// Flexible members: intersect the upper bounds separately and rebuild a flexible type
		ArrayList upperBounds = new ArrayList<>(CollectionUtils.sizeOrDefault(types, 10));
		Iterator upperIterator = types.iterator();
		while (upperIterator.hasNext()) {
			upperBounds.add(FlexibleTypes.upperIfFlexible((UnwrappedType) upperIterator.next()));
		}
		return Dimension.flexibleType(intersector.intersect(lowerBounds), intersector.intersect(upperBounds));
	}
	@Override
	public TypeArgumentMarker asTypeArgumentOf(TypeMarker type) {
		return TypeUtils.asTypeArgument(type);
	}
	@Override
	public TypeArgumentMarker projectionOf(CapturedConstructorMarker constructor) {
		return TypeUtils.projection(constructor);
	}
	@Override
	public boolean haveIdenticalArguments(SimpleTypeMarker type, SimpleTypeMarker otherType) {
		return TypeUtils.identicalArguments(type, otherType);
	}
	@Override
	public SeekResult connect(MediaInput extractorInput, long tsProgress) {
		// Kind 8: peeks at most 20000 bytes from the current position and looks for the pack whose
		// adjusted timestamp lies closest below tsProgress. Example with tsProgress 5000000: a
		// pack at 4800000 becomes the candidate but is not close enough, because 4800000 + 100000
		// is not above the target. A following pack at 4950000 is within 100000, so its position
		// is returned at once.
		long posOffset = extractorInput.getPosition();
		int bytesToSearch = (int) Math.min(20000L, extractorInput.getLength() - posOffset);
		ParsableBuffer outBuffer = (ParsableBuffer) this.second;
		outBuffer.resetSize(bytesToSearch);
		extractorInput.peek(0, outBuffer.data, bytesToSearch);
		int lastPackEnd = -1;
		int lastGoodPos = -1;
		// Marks that no timestamp has been accepted yet, and is also the value that unreadable
		// timestamps are compared against.
		long candidatePts = -9223372036854775807L;
		// Walks the pack headers (start code 0x000001BA) and compares their SCR timestamps with the target
		while (outBuffer.bytesLeft() >= 4) {
			// Not at a pack start, so advance one byte and keep scanning.
			if (PacketUtils.peekInt(outBuffer.data, outBuffer.position) != 442) {
				outBuffer.skip(1);
				continue;
			}
			outBuffer.skip(4);
			long packPts = PsTimestamps.readScr(outBuffer);
			if (packPts != -9223372036854775807L) {
				long tsUs = ((TimestampAdjuster) this.first).adjust(packPts);
				// The target has been passed. If no earlier pack was accepted, the whole window
				// lies after the target and the overshooting timestamp is returned with type -1.
				// Otherwise the position of the last accepted pack is returned.
				if (tsUs > tsProgress) {
					if (candidatePts == -9223372036854775807L) {
						return new SeekResult(-1, tsUs, posOffset);
					}
					return new SeekResult(0, -9223372036854775807L, posOffset + lastGoodPos);
				}
				candidatePts = tsUs;
				// Positions are offsets within the peeked window, measured just after the
				// timestamp was read. Results add posOffset to turn them into input positions.
				lastGoodPos = outBuffer.position;
				if (100000L + candidatePts > tsProgress) {
					return new SeekResult(0, -9223372036854775807L, posOffset + lastGoodPos);
				}
			}
			// windowStart is the buffer limit. Setting the position there ends the outer loop,
			// which is how a pack cut off by the window stops the scan.
			int windowStart = outBuffer.limit;
			skipPack: {
				if (outBuffer.bytesLeft() < 10) {
					outBuffer.setPosition(windowStart);
				} else {
					outBuffer.skip(9);
					// Only the low three bits count, so 0 to 7 stuffing bytes follow.
					int stuffBytesAvailable = outBuffer.readUnsignedByte() & 7;
					if (outBuffer.bytesLeft() < stuffBytesAvailable) {
						outBuffer.setPosition(windowStart);
					} else {
						outBuffer.skip(stuffBytesAvailable);
						if (outBuffer.bytesLeft() >= 4) {
							// A start code of 443 carries its own two-byte length, and that many
							// bytes are skipped before the packets of the pack.
							if (PacketUtils.peekInt(outBuffer.data, outBuffer.position) == 443) {
								outBuffer.skip(4);
								int headerLength = outBuffer.readUnsignedShort();
								if (outBuffer.bytesLeft() < headerLength) {
									outBuffer.setPosition(windowStart);
									break skipPack;
								}
								outBuffer.skip(headerLength);
							}
							while (outBuffer.bytesLeft() >= 4) {
								int startCode = PacketUtils.peekInt(outBuffer.data, outBuffer.position);
								// Stops at the next pack (442), at 441, or at any four bytes that
								// do not begin with the prefix 00 00 01. Every other start code is
								// a packet whose two-byte length is skipped, capped at the buffer
								// limit.
								if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
									break;
								}
								outBuffer.skip(4);
								if (outBuffer.bytesLeft() < 2) {
									outBuffer.setPosition(windowStart);
									break;
								}
								int packetLength = outBuffer.readUnsignedShort();
								outBuffer.setPosition(Math.min(outBuffer.limit, outBuffer.position + packetLength));
							}
						} else {
							outBuffer.setPosition(windowStart);
						}
					}
				}
			}
			// Records where this pack's contents ended, which is used if the scan runs out without
			// passing the target.
			lastPackEnd = outBuffer.position;
		}
		// Every pack read was at or below the target, but none was close enough. The last
		// timestamp is returned with the end of the last pack, as type -2. With no readable
		// timestamp at all, NOT_FOUND is returned.
		if (!(candidatePts == -9223372036854775807L)) {
			return new SeekResult(-2, candidatePts, posOffset + ((long) lastPackEnd));
		}
		return SeekResult.NOT_FOUND;
	}
	@Override
	public TypeParameterMarker parameterAt(TypeConstructorMarker constructor, int index) {
		return TypeUtils.parameterAt(constructor, index);
	}
	@Override
	public Object transform(Object obj) {
		// Applies the function held in second, which the Map constructor builds as a memoized
		// function.
		return ((UnaryFunction) this.second).invoke(obj);
	}
	@Override
	public boolean areEqualConstructors(TypeConstructorMarker constructor, TypeConstructorMarker otherConstructor) {
		boolean w;
		constructor.getClass();
		otherConstructor.getClass();
		if (!(constructor instanceof TypeConstructor)) {
			Checks.failRequirement("Failed requirement.");
			return false;
		} else if (!(otherConstructor instanceof TypeConstructor)) {
			Checks.failRequirement("Failed requirement.");
			return false;
		} else {
			w = TypeUtils.sameConstructor(constructor, otherConstructor);
			if (!w) {
				Map map;
				if (!((ConstructorMatcher) this.second).matches((TypeConstructor) constructor, (TypeConstructor) otherConstructor)) {
					map = (Map) this.first;
					if (!(map == null)) {
						Object s1 = map.get((TypeConstructor) constructor);
						Object s2 = map.get((TypeConstructor) otherConstructor);
						w = true;
						if ((s1 != null) && s1.equals((TypeConstructor) otherConstructor)) {
						} else {
							w = (s2 != null) && s2.equals((TypeConstructor) constructor);
						}
					} else {
						w = false;
					}
				} else {
					w = true;
				}
			} else {
				w = true;
			}
			return w;
		}
	}
	@Override
	public TypeBuilder newBuilder() {
		throw new UnsupportedOperationException("Not supported");
	}
	@Override
	public boolean hasCapturedType(SimpleTypeMarker type) {
		ConcreteSimpleType simpleType = TypeUtils.asSimpleType(type);
		// Unwraps a definitely-not-null type first, so one that wraps a captured type still counts
		// as captured.
		CapturedTypeMarker captured = simpleType != null ? TypeUtils.asCaptured(this, originalSimpleType(simpleType)) : null;
		return captured != null;
	}
	@Override
	public void cancel() {
		// compareAndSet(0, 1) succeeds only on the first call, which moves the state to 1, so the
		// action runs once.
		if (((AtomicState) this.second).compareAndSet(0, 1)) {
			((Function0) this.first).invoke();
		}
	}
	@Override
	public SimpleTypeMarker asNotNullable(SimpleTypeMarker type) {
		return TypeUtils.withNullability(type, false);
	}
	@Override
	public ConcreteSimpleType asNullable(SimpleTypeMarker type) {
		return TypeUtils.withNullability(type, true);
	}
	@Override
	public boolean isStubType(TypeMarker type) {
		type.getClass();
		return (type instanceof StubType);
	}
	@Override
	public SimpleTypeMarker upperBound(FlexibleTypeMarker type) {
		return TypeUtils.upperBound(type);
	}
	@Override
	public ConcreteSimpleType upperBoundType(FlexibleTypeMarker type) {
		return TypeUtils.upperBound(type);
	}
	/**
	 * Passes this holder as the type-system context, so the checker state calls back into these
	 * operations, with the default preparator and refiner.
	 */
	public TypeCheckerState createDefaultOptions() {
		TypeRefiner refiner = TypeRefiner.DEFAULT;
		TypePreparator preparator = TypePreparator.DEFAULT;
		return new TypeCheckerState(true, true, true, this, preparator, refiner);
	}
	@Override
	public SimpleTypeMarker lowerBound(FlexibleTypeMarker type) {
		return TypeUtils.lowerBound(type);
	}
	@Override
	public ConcreteSimpleType lowerBoundType(FlexibleTypeMarker type) {
		return TypeUtils.lowerBound(type);
	}
	@Override
	public void validateSimpleType(SimpleTypeMarker type) {
		TypeUtils.validateSimple(type);
	}
	@Override
	public boolean hasRecursiveBounds(TypeParameterMarker parameter, TypeConstructorMarker constructor) {
		return TypeUtils.hasRecursiveBounds(parameter, constructor);
	}
	@Override
	public FlexibleTypeMarker asFlexibleType(TypeMarker type) {
		return TypeUtils.asFlexibleType(type);
	}
	@Override
	public int argumentCountOf(TypeMarker type) {
		return TypeUtils.argumentCount(type);
	}
	@Override
	public TypeConstructorMarker typeConstructorOf(TypeMarker type) {
		// A type with no simple form is resolved through the constructor of its lower bound.
		type.getClass();
		SimpleTypeMarker simpleType = TypeUtils.asSimpleType(type);
		SimpleTypeMarker source = simpleType == null ? lowerBoundIfFlexible(type) : simpleType;
		return TypeUtils.typeConstructor(source);
	}
	@Override
	public boolean isCapturedTypeImpl(CapturedTypeMarker type) {
		return (type instanceof CapturedType);
	}
	@Override
	public boolean isIntegerLiteralConstructor(TypeConstructorMarker constructor) {
		return TypeUtils.isIntegerLiteral(constructor);
	}
	/**
	 * Applies the two-argument function held in first to the key and the accumulated object, and
	 * returns its result.
	 */
	@Override
	public Object fold(ContextKey key, Object obj) {
		return ((BinaryFunction) this.first).invoke(key, obj);
	}
	/**
	 * Kind 9: forces ARGB_8888 in two cases. One is when transformations are present and the
	 * config is not among BitmapDefaults.VALID_CONFIGS; the other is when a hardware config is
	 * disallowed by the request or by the policy for this size. Scale becomes FIT when either
	 * dimension is undefined. RGB 565 stays allowed only for requests that allow it, have no
	 * transformations and use a config other than ALPHA_8. Color space and disk cache key start as
	 * null.
	 */
	public ImageOptions buildOptions(ImageRequest imageRequest, Size sizeResolver) {
		List transformations = imageRequest.transformations;
		Bitmap.Config config = imageRequest.config;
		if (!transformations.isEmpty() && !SetFactory.contains(config, BitmapDefaults.VALID_CONFIGS)
				|| BitmapConfigs.isHardware(config) && (BitmapConfigs.isHardware(config) && !imageRequest.allowHardware
						|| !((HardwareBitmapPolicy) this.second).isHardwareAllowedFor(sizeResolver))) {
			config = Bitmap.Config.ARGB_8888;
		}
		UndefinedDimension dimensionResolver = UndefinedDimension.INSTANCE;
		Dimension resolver = sizeResolver.width;
		boolean isDensityScale = resolver.equals(dimensionResolver) || sizeResolver.height.equals(dimensionResolver);
		Scale scaling = isDensityScale ? Scale.FIT : imageRequest.scale;
		boolean fallbackToDefaultSettings = imageRequest.allowRgb565 && imageRequest.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8;
		return new ImageOptions(imageRequest.context, config, null, sizeResolver, scaling, RequestUtils.allowInexactSize(imageRequest), fallbackToDefaultSettings, imageRequest.premultipliedAlpha, null, imageRequest.headers, imageRequest.parameters, imageRequest.extras, imageRequest.memoryCachePolicy, imageRequest.diskCachePolicy, imageRequest.networkCachePolicy);
	}
	@Override
	public boolean isStarProjection(TypeArgumentMarker argument) {
		return TypeUtils.isStarProjection(argument);
	}
	@Override
	public SimpleTypeMarker originalIfDefinitelyNotNull(SimpleTypeMarker type) {
		return TypeUtils.originalIfDefinitelyNotNull(type);
	}
	@Override
	public int argumentListSize(TypeArgumentListMarker arguments) {
		// Accepts a simple type, counted through TypeUtils, or a TypeArgumentList. Anything else
		// goes to Failures.raise with its class, and 0 is returned only if that call returns.
		if (arguments instanceof SimpleTypeMarker) {
			SimpleTypeMarker simpleType = (SimpleTypeMarker) arguments;
			return TypeUtils.argumentCount(simpleType);
		}
		if (arguments instanceof TypeArgumentList) {
			return ((TypeArgumentList) arguments).size();
		}
		StringBuilder sb = new StringBuilder("unknown type argument list type: ");
		sb.append(arguments);
		Class<?> cls = arguments.getClass();
		Failures.raise(sb, ClassNames.INSTANCE.classOf(cls));
		return 0;
	}
	@Override
	public SimpleTypeMarker asSimpleType(TypeMarker type) {
		return TypeUtils.asSimpleType(type);
	}
	@Override
	public TypeVariance argumentVariance(TypeArgumentMarker argument) {
		return TypeUtils.varianceOf(argument);
	}
	@Override
	public CapturedTypeMarker asCapturedTypeOf(SimpleTypeMarker type) {
		return TypeUtils.asCaptured(this, originalSimpleType(type));
	}
	@Override
	public void inspectFlexibleType(TypeMarker type) {
		type.getClass();
		TypeUtils.asFlexibleType(type);
	}
	@Override
	public boolean isAnyConstructor(TypeConstructorMarker constructor) {
		return TypeUtils.isAnyConstructor(constructor);
	}
	@Override
	public TypeMarker argumentType(TypeArgumentMarker argument) {
		return TypeUtils.typeOfArgument(this, argument);
	}
	@Override
	public boolean isProjectionNotNull(CapturedTypeMarker type) {
		return TypeUtils.isProjectionNotNull(type);
	}
	@Override
	public boolean isIntersectionConstructor(TypeConstructorMarker constructor) {
		return TypeUtils.isIntersectionConstructor(constructor);
	}
	@Override
	public boolean isNothingConstructor(TypeConstructorMarker constructor) {
		return TypeUtils.isNothingConstructor(constructor);
	}
	@Override
	public CapturedConstructorMarker capturedConstructorOf(CapturedTypeMarker type) {
		return TypeUtils.capturedConstructor(type);
	}
	@Override
	public TypeArgumentMarker argumentAt(TypeArgumentListMarker arguments, int index) {
		if (arguments instanceof SimpleType) {
			return TypeUtils.argumentAt((TypeMarker) arguments, index);
		}
		if (arguments instanceof TypeArgumentList) {
			Object element = ((TypeArgumentList) arguments).get(index);
			// getClass makes a null element throw NullPointerException rather than be returned.
			element.getClass();
			return (TypeArgumentMarker) element;
		}
		StringBuilder sb = new StringBuilder("unknown type argument list type: ");
		sb.append(arguments);
		Class<?> cls = arguments.getClass();
		Failures.raise(sb, ClassNames.INSTANCE.classOf(cls));
		return null;
	}
	@Override
	public boolean isDenotable(TypeConstructorMarker constructor) {
		return TypeUtils.isDenotable(constructor);
	}
	@Override
	public boolean isTypeParameterConstructor(TypeConstructorMarker constructor) {
		return TypeUtils.isTypeParameterConstructor(constructor);
	}
	@Override
	public void release() {
		// Swaps the scratch buffer's data for the shared empty array, so the up to 20000 bytes
		// that connect peeked are no longer held here.
		ParsableBuffer outBuffer = (ParsableBuffer) this.second;
		byte[] dataByteArray = ArrayUtils.EMPTY_BYTES;
		outBuffer.getClass();
		outBuffer.resetData(dataByteArray, ((byte[]) dataByteArray).length);
	}
	@Override
	public TypeArgumentMarker getArgument(TypeMarker type, int index) {
		return TypeUtils.argumentAt(type, index);
	}
	@Override
	public boolean isNothingType(SimpleTypeMarker type) {
		type.getClass();
		// Only a non-nullable type whose constructor is the Nothing constructor qualifies; its
		// nullable form does not.
		return TypeUtils.isNothingConstructor(typeConstructorOf(type)) && !TypeUtils.isNullable(type);
	}
	@Override
	public boolean hasDistinctBoundConstructors(TypeMarker type) {
		type.getClass();
		SimpleTypeMarker lower = lowerBoundIfFlexible(type);
		SimpleTypeMarker upper = upperBoundIfFlexible(type);
		TypeConstructorMarker lowerConstructor = TypeUtils.typeConstructor(lower);
		TypeConstructorMarker upperConstructor = TypeUtils.typeConstructor(upper);
		return !Objects2.areEqual(lowerConstructor, upperConstructor);
	}
	@Override
	public String toString() {
		// Only kind 20 has its own text, which prints the stored insets; every other kind uses the
		// inherited toString.
		switch (this.kind) {
			case 20: {
				Insets lower = (Insets) this.first;
				Object upperObj = this.second;
				return "Bounds{lower=" + lower + " upper=" + ((Insets) upperObj) + "}";
			}
			default: {
				return super.toString();
			}
		}
	}
	@Override
	public boolean isDenotableType(SimpleTypeMarker type) {
		type.getClass();
		TypeConstructorMarker constructor = TypeUtils.typeConstructor(type);
		return TypeUtils.isDenotable(constructor);
	}
	@Override
	public boolean isMarkedNullableType(TypeMarker type) {
		return TypeUtils.isMarkedNullable(type);
	}
	@Override
	public TypeArgumentMarker argumentOrNull(SimpleTypeMarker type, int index) {
		// Access is bounds-checked. With 2 arguments, indexes 0 and 1 return arguments, while -1
		// or 2 return null instead of failing.
		int argCount = TypeUtils.argumentCount(type);
		boolean nonNegative = index >= 0;
		if (nonNegative && index < argCount) {
			return TypeUtils.argumentAt(type, index);
		}
		return null;
	}
	@Override
	public void onConstructorResolved(SimpleTypeMarker type, TypeConstructorMarker constructor) {
	}
	@Override
	public TypeVariance parameterVariance(TypeParameterMarker parameter) {
		return TypeUtils.parameterVariance(parameter);
	}
	@Override
	public TypeArgumentListMarker argumentsOf(SimpleTypeMarker type) {
		return TypeUtils.argumentsOf(type);
	}
	/**
	 * Unwraps a definitely-not-null type to the simple type it wraps. Any other type is cast to
	 * SimpleType, so a marker of another class throws ClassCastException.
	 */
	public SimpleType originalSimpleType(SimpleTypeMarker type) {
		DefinitelyNotNullType definitelyNotNull = TypeUtils.asDefinitelyNotNull(type);
		if (definitelyNotNull != null) {
			ConcreteSimpleType original = definitelyNotNull.original;
			if (original != null) {
				return original;
			}
		}
		return (SimpleType) type;
	}
	@Override
	public SimpleTypeMarker lowerBoundIfFlexible(TypeMarker type) {
		type.getClass();
		FlexibleType flexible = TypeUtils.asFlexibleType(type);
		if (flexible != null) {
			ConcreteSimpleType lower = TypeUtils.lowerBound(flexible);
			if (lower != null) {
				return lower;
			}
		}
		ConcreteSimpleType simpleType = TypeUtils.asSimpleType(type);
		simpleType.getClass();
		return simpleType;
	}
	@Override
	public UnwrappedType createFlexibleType(SimpleType lowerBound, SimpleType upperBound) {
		return TypeUtils.createFlexibleType(this, lowerBound, upperBound);
	}
	@Override
	public TypeMarker capturedLowerType(CapturedTypeMarker type) {
		return TypeUtils.capturedLowerType(type);
	}
	@Override
	public TypeMarker prepareType(TypeMarker type) {
		return TypeUtils.prepareType(this, type);
	}
}
