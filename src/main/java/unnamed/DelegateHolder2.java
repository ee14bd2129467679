/*
 * A two-slot holder: each constructor fills `primary` and `secondary` with its own pair of
 * objects, and most methods cast those slots back to the types one particular constructor stored,
 * so a method only works on an instance built by the matching constructor. For example, the
 * Function1 constructor pairs a factory with a ConcurrentHashMap that getOrCreateInstance uses as
 * a cache, and the ExtensionLoader constructor pairs a loader with an AtomicBoolean that
 * createExtractor uses. head and tail are called in pairs during a DOM walk, copying allowed nodes
 * under a current parent kept in `primary`. buildAnnotation, readAnnotationValue and
 * isValidArgument call one another recursively to turn annotation protos into descriptors, and
 * several visitor methods return null or hand off to visitScript.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.media3.extractor.Extractor;

import com.google.crypto.tink.shaded.protobuf.WireFormat.FieldType;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty1;
import kotlin.ranges.IntRange;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

import kotlinx.coroutines.CoroutineScope;

public class DelegateHolder2 implements ValueFactory, DescriptorVisitor, NodeVisitor, HelperFactory, Cancellable {
    /**
     * First slot; its type depends on which constructor built the instance, and the methods that
     * read it cast it without checking.
     */
    public Object primary;
    /**
     * Second slot, typed by the constructor in the same way; some constructors leave it null, and
     * getUnmodifiableMap and the extension-message constructor rely on that null.
     */
    public Object secondary;

    /**
     * Accepts `values` as the new secondary only if every null-keyed entry of holder.primary lists
     * keys whose values match between the new and current secondary. Example: with an entry null
     * -> [a] and a current secondary of {a:1}, new values {a:1, b:7} pass and replace it, while
     * {a:2} ends in an exception. If any entry has a non-null key, the method calls Failures.fail
     * and returns without replacing secondary. An empty map always replaces secondary.
     */
    public static void mergeInto(DelegateHolder2 holder, KeyedValues values) {
        holder.getClass();
        // Iterates over a copy of the map, so the loop does not walk the live map in primary.
        Iterator it = new HashMap((HashMap) holder.primary).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() == null) {
                List keys = (List) entry.getValue();
                if (!filterKeys(values, keys).equals(filterKeys((KeyedValues) holder.secondary, keys))) {
                    throw null;
                }
            } else {
                Failures.fail();
                return;
            }
        }
        holder.secondary = values;
    }

    /**
     * Returns a new KeyedValues that holds only the keys of `source` that also appear in `list`.
     * Keys in `list` that source lacks are not added. Example: {a:1, b:2} filtered by [a, c] gives
     * {a:1}.
     */
    public static KeyedValues filterKeys(KeyedValues source, List list) {
        source.getClass();
        Map map = source.map;
        HashMap hashMap = new HashMap(map);
        HashSet hashSet = new HashSet(list);
        // Loops over the original key set and removes from the copy, so the map being iterated is
        // never modified.
        for (String key : (Set<String>) map.keySet()) {
            if (!hashSet.contains(key)) {
                hashMap.remove(key);
            }
        }
        return new KeyedValues(hashMap);
    }

    /**
     * Sends a Message to the Messenger in primary. If its binder is no longer alive, the call
     * returns silently and sends nothing. A RemoteException from send propagates to the caller.
     */
    public void sendMessage(int what, Bundle bundle, Messenger replyTo) throws RemoteException {
        Messenger messenger = (Messenger) this.primary;
        if (!messenger.getBinder().isBinderAlive()) {
            return;
        }
        Message message = Message.obtain();
        message.what = what;
        // arg1 is set to 1 on every message sent by this method.
        message.arg1 = 1;
        if (bundle != null) {
            message.setData(bundle);
        }
        // replyTo is assigned even when it is null, and the bundle is attached only when one is
        // given.
        message.replyTo = replyTo;
        messenger.send(message);
    }

    /**
     * Cancels the running job, if any, and puts a fresh state at 0 in secondary. primary still
     * refers to the cancelled job afterwards.
     */
    public void cancelAndReset() {
        CancellableJob job = (JobHandle) this.primary;
        if (job != null) {
            job.cancel(null);
        }
        this.secondary = new AnimatedValueState(LayoutUtils.floatSpec, Float.valueOf(0.0f), null, 60);
    }

    @Override
    public Object visitClassDescriptor(ClassDescriptor descriptor, Object obj) {
        return null;
    }

    /**
     * Shifts the animated offset by -delta and launches a new animation job. Deltas up to 1 dp
     * converted to pixels are ignored, so at a density where 1 dp is 2 px, a delta of 1.5 changes
     * nothing.
     */
    public void animateBy(float delta, Density density, CoroutineScope coroutineScope) {
        if (delta <= density.dpToPx(1.0f)) {
            return;
        }
        Snapshot snapshot = Sets.currentSnapshot();
        Function1 observer = null;
        if (snapshot != null) {
            observer = snapshot.getReadObserver();
        }
        // The reads and writes below run inside the current snapshot, and the finally block
        // restores the previous snapshot and read observer even when an exception is thrown.
        Snapshot previous = Sets.enter(snapshot);
        try {
            float floatValue = ((Number) ((AnimatedValueState) this.secondary).valueState.getValue()).floatValue();
            // Any earlier job is cancelled before a new one is launched, so at most one job
            // started here is left running.
            CancellableJob job = (JobHandle) this.primary;
            if (job != null) {
                job.cancel(null);
            }
            AnimatedValueState state = (AnimatedValueState) this.secondary;
            // A running state continues from its current value: a value of -5 with a delta of 10
            // becomes -15. A state that is not running restarts at -delta, for example -10.
            if (state.running) {
                this.secondary = Lists.copyWith(state, floatValue - delta, 0.0f, 30);
            } else {
                this.secondary = new AnimatedValueState(LayoutUtils.floatSpec, Float.valueOf(-delta), null, 60);
            }
            // The new job's handle is stored in primary, which is where cancelAndReset and the
            // next animateBy call look for it.
            this.primary = Coroutines.launch(coroutineScope, null, null, new DispatchingSuspendLambda(10, null, this), 3);
        } finally {
            Sets.restore(snapshot, previous, observer);
        }
    }

    /**
     * Scans every record in the list. Each record of type 1 overwrites secondary, so afterwards
     * secondary holds the wrapper of the last type-1 record, or null if that wrapping threw
     * RecordFormatException. With no type-1 record, secondary is left unchanged.
     */
    public void wrapFirstMatch(ArrayList arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (((TypedRecord) arrayList.get(i)).type == 1) {
                TypedRecord record = (TypedRecord) arrayList.get(i);
                TypedRecordWrapper wrapper = null;
                try {
                    // Keeps the catch clause legal; the constructor can throw this exception undeclared.
                    if (false) {
                        throw (RecordFormatException) null;
                    }
                    wrapper = new TypedRecordWrapper(record);
                } catch (RecordFormatException ignored) {
                }
                this.secondary = wrapper;
            }
        }
    }

    @Override
    public Object visitVarargs(ItemWrapper item, Object obj) {
        return null;
    }

    /**
     * Writes extension fields while their number is below `limit`. primary is the entry iterator
     * and secondary is the current entry, read one step ahead. The first entry at or above the
     * limit stays in secondary for the next call. Example: with numbers 2, 5 and 9 and a limit of
     * 6, fields 2 and 5 are written and 9 waits. This cuts in field-number order only if the
     * iterator yields ascending numbers.
     */
    public void writeFieldsUpTo(int limit, DataBuffer output) {
        Iterator it = (Iterator) this.primary;
        while (true) {
            Map.Entry entry = (Map.Entry) this.secondary;
            if (entry == null || ((PrioritizedItem) entry.getKey()).priority >= limit) {
                return;
            }
            PrioritizedItem prioritizedItem = (PrioritizedItem) ((Map.Entry) this.secondary).getKey();
            Object value = ((Map.Entry) this.secondary).getValue();
            FieldSet defaultSet = FieldSet.DEFAULT_INSTANCE;
            FieldType fieldType = prioritizedItem.item;
            int number = prioritizedItem.priority;
            // A field flagged as repeated writes each list element under its own tag, rather than
            // writing the list once.
            if (prioritizedItem.enabled) {
                for (Object element : (List) value) {
                    if (fieldType == FieldType.GROUP) {
                        Message2 group = (Message2) element;
                        // A group is written between a start tag of wire type 3 and an end tag of
                        // wire type 4, with the message's own bytes in between.
                        output.writeTag(number, 3);
                        group.writeTo(output);
                        output.writeTag(number, 4);
                    } else {
                        output.writeTag(number, fieldType.getWireType());
                        FieldSet.writeElement(output, fieldType, element);
                    }
                }
            } else if (fieldType == FieldType.GROUP) {
                Message2 group = (Message2) value;
                output.writeTag(number, 3);
                group.writeTo(output);
                output.writeTag(number, 4);
            } else {
                output.writeTag(number, fieldType.getWireType());
                FieldSet.writeElement(output, fieldType, value);
            }
            // Advances the lookahead. A null secondary means every entry has been written, and
            // later calls then return at once.
            if (it.hasNext()) {
                this.secondary = (Map.Entry) it.next();
            } else {
                this.secondary = null;
            }
        }
    }

    /**
     * Builds the same FunctionImpl result that visitScript returns.
     */
    @Override
    public Object transformAnnotation(ConstructorDescriptor constructor, Object obj) {
        return visitScript(constructor, obj);
    }

    @Override
    public Object create(SuspendStateMachine2 suspendStateMachine2, StoreEventCollector storeEventCollector) {
        Object animateTo = ((AnchoredDragState) this.secondary).animateTo(DragPriority.UserInput, new ReadingStateEmitter(this, suspendStateMachine2, null), storeEventCollector);
        if (animateTo == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return animateTo;
        }
        return Unit.INSTANCE;
    }

    @Override
    public ApplyResult apply() {
        // Computes the result from the value in secondary, using the computer held in primary.
        return ((ValueComputer) this.primary).compute(this.secondary);
    }

    @Override
    public Object visitTypeAlias(TypeAliasDescriptor typeAlias, Object obj) {
        return visitScript(typeAlias, obj);
    }

    @Override
    public Object visitValueParam(ValueParameterDescriptor parameter, Object obj) {
        return null;
    }

    @Override
    public void cancel() {
    }

    @Override
    public Object visitPackageFragment(PackageFragmentDescriptor fragment, Object obj) {
        return null;
    }

    @Override
    public Object visitProperty(PropertyDeclaration property, Object obj) {
        return null;
    }

    /**
     * Applies the commands in order to the buffer in secondary, then builds a new EditorValue,
     * stores it in primary and returns it. Commands applied before a failure stay applied, because
     * the buffer is modified in place.
     */
    public EditorValue applyEditBatch(List list) {
        TimeValue selectionRange = null;
        EditCommand command = null;
        try {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // `command` is kept outside the loop, so when an exception occurs it holds the
                // command that failed, and the error message can use it.
                command = (EditCommand) list.get(i);
                command.applyTo((EditingBuffer) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((EditingBuffer) this.secondary).getLength$ui_text_release();
            StringBuilder sb2 = new StringBuilder("Error while applying EditCommand batch to buffer (length=");
            sb2.append(length);
            sb2.append(", composition=");
            sb2.append(EditingBuffers.composition((EditingBuffer) this.secondary));
            sb2.append(", selection=");
            EditingBuffer failedBuffer = (EditingBuffer) this.secondary;
            sb2.append(TimeValue.describe(DbUtil.packRange(failedBuffer.getSelectionStart$ui_text_release(), failedBuffer.getSelectionEnd$ui_text_release())));
            sb2.append("):");
            sb.append(sb2.toString());
            sb.append('\n');
            ListUtils.joinTo(list, sb, "\n", null, null, new DispatchLambda3(command, this), 60);
            throw new RuntimeException(sb.toString(), e);
        }
        EditingBuffer buffer = (EditingBuffer) this.secondary;
        buffer.getClass();
        AnnotatedText text = new AnnotatedText(buffer.toString());
        EditingBuffer current = (EditingBuffer) this.secondary;
        long packed = DbUtil.packRange(current.getSelectionStart$ui_text_release(), current.getSelectionEnd$ui_text_release());
        TimeValue newSelection = new TimeValue(packed);
        // The direction of the previous selection is kept. If the old selection in primary was
        // reversed, the new one is stored end-first: buffer selection 2..5 becomes packRange(5,
        // 2).
        if (!TimeValue.isReversed(((EditorValue) this.primary).selection)) {
            selectionRange = newSelection;
        }
        long selection = selectionRange != null ? selectionRange.packed : DbUtil.packRange(TimeValue.end(packed), TimeValue.start(packed));
        EditorValue value = new EditorValue(text, selection, EditingBuffers.composition((EditingBuffer) this.secondary));
        this.primary = value;
        return value;
    }

    @Override
    public void head(DomNode node, int depth) {
        AllowList allowList = (AllowList) ((Cleaner) this.secondary).allowList;
        if (node instanceof HtmlElement) {
            HtmlElement source = (HtmlElement) node;
            TagInfo tag = source.tag;
            if (allowList.allowedTags.contains(TagName.valueOf(tag.normalName))) {
                HtmlElement copy = source.shallowCopy();
                String tagName = tag.tagName;
                AttributeList copyAttributes = copy.attributes();
                // Strips every attribute from the shallow copy, so it ends up with only the
                // filtered attributes added below. An attribute store left empty is set back to
                // null.
                if (copy.attributeStore != null) {
                    if (copy.hasAttributes()) {
                        AttributeIterator existing = new AttributeIterator(copy.attributes());
                        while (existing.hasNext()) {
                            existing.next();
                            existing.remove();
                        }
                    }
                    if (copy.attributeStore.size == 0) {
                        copy.attributeStore = null;
                    }
                }
                AttributeIterator sourceAttributes = new AttributeIterator(source.attributes());
                while (sourceAttributes.hasNext()) {
                    AttributeEntry attribute = (AttributeEntry) sourceAttributes.next();
                    // Only attributes the allow list accepts for this tag are copied. For keys
                    // that must resolve to an absolute URL, the resolved form is used, and the raw
                    // value is kept when resolution gives an empty string.
                    if (allowList.isSafeAttribute(tagName, source, attribute)) {
                        String key = attribute.key;
                        String value = AttributeList.nullToEmpty(attribute.value);
                        if (allowList.resolvesToAbsolute(TagName.valueOf(tagName), new AttributeKey(PainterResources.normalize(key)))) {
                            value = source.absUrl(key);
                            if (value.isEmpty()) {
                                value = AttributeList.nullToEmpty(attribute.value);
                            }
                        }
                        copyAttributes.put(key, value);
                    }
                }
                allowList.getClass();
                AttributeList enforced = new AttributeList();
                TagName name = TagName.valueOf(tagName);
                HashMap enforcedAttributes = allowList.enforcedAttributes;
                if (enforcedAttributes.containsKey(name)) {
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) enforcedAttributes.get(name)).entrySet()) {
                        enforced.put(((AttributeKey) entry.getKey()).name, ((AttributeValue) entry.getValue()).value);
                    }
                }
                // A link whose absolute href begins with the element's base URI has the enforced
                // rel=nofollow dropped. Links elsewhere keep it.
                if (source.nameIs("a") && enforced.get("rel").equals("nofollow")) {
                    String href = source.absUrl("href");
                    String baseUri = source.baseUri();
                    if (!href.isEmpty() && !baseUri.isEmpty() && href.startsWith(baseUri)) {
                        int relIndex = enforced.indexOfKeyIgnoreCase("rel");
                        if (relIndex != -1) {
                            enforced.removeAt(relIndex);
                        }
                    }
                }
                // Enforced attributes overwrite any copied attribute with the same key: the old
                // one is removed first, then the enforced value is put.
                AttributeIterator enforcedIterator = new AttributeIterator(enforced);
                while (enforcedIterator.hasNext()) {
                    AttributeEntry attribute = (AttributeEntry) enforcedIterator.next();
                    String key = attribute.key;
                    int index = copyAttributes.indexOfKey(key);
                    if (index != -1) {
                        copyAttributes.removeAt(index);
                    }
                    copyAttributes.put(key, AttributeList.nullToEmpty(attribute.value));
                }
                copy.attributes().addAll(copyAttributes);
                ((HtmlElement) this.primary).appendChild(copy);
                this.primary = copy;
            }
            return;
        }
        // Text is always copied. Data nodes are copied only when their parent's tag is allowed.
        if (node instanceof TextNode) {
            LeafNode leaf = (TextNode) node;
            TextNode textNode = new TextNode(leaf.content());
            ((HtmlElement) this.primary).appendChild(textNode);
        } else if (node instanceof DataNode) {
            String normalName = ((LeafNode) node).parent.tag.normalName;
            if (allowList.allowedTags.contains(TagName.valueOf(normalName))) {
                LeafNode leaf = (DataNode) node;
                DataNode dataNode = new DataNode(leaf.content());
                ((HtmlElement) this.primary).appendChild(dataNode);
            }
        }
    }

    /**
     * Builds an annotation descriptor for the class found in the module in primary, looked up with
     * the dispatcher in secondary. Arguments are read only when the proto has some, the class
     * resolves without error, it is an annotation class and singleOrNull returns a constructor. In
     * every other case the argument map stays empty.
     */
    public AnnotationDescriptor buildAnnotation(FirstMessage proto, NameResolver nameResolver) {
        proto.getClass();
        nameResolver.getClass();
        ClassId classId = ComposeHelpers.loadFontResource(nameResolver, proto.typeIndex);
        ClassDescriptor annotationClass = SectionHeaderKey.findClass((ModuleDescriptor) this.primary, classId, (Dispatcher3) this.secondary);
        Map map = EmptyMap.INSTANCE;
        if (proto.arguments.size() != 0 && !ErrorTypes.isError(annotationClass)) {
            int flags = DescriptorUtils.defaultFlags;
            if (DescriptorUtils.isKind(annotationClass, ClassKind.ANNOTATION_CLASS)) {
                Collection constructors = annotationClass.getConstructors();
                constructors.getClass();
                CallableDescriptor constructor = (ConstructorDescriptor) ListUtils.singleOrNull(constructors);
                if (constructor != null) {
                    Iterable parameters = constructor.getValueParameters();
                    // The parameter-by-name map starts with a capacity of at least 16.
                    int capacity = FontProviderLoader.capacityFor(CollectionUtils.sizeOrDefault(parameters, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap parametersByName = new LinkedHashMap(capacity);
                    for (Object parameter : parameters) {
                        parametersByName.put(((ValueParameterDescriptor) parameter).getName(), parameter);
                    }
                    Iterable iterable = proto.arguments;
                    iterable.getClass();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        ArgumentProto argument = (ArgumentProto) it.next();
                        argument.getClass();
                        // Arguments whose name matches no constructor parameter are dropped from
                        // the result.
                        TypedDescriptor parameter = (ValueParameterDescriptor) parametersByName.get(Name.identifier(nameResolver.getString(argument.nameId)));
                        Object pair = null;
                        if (parameter != null) {
                            Name name = Name.identifier(nameResolver.getString(argument.nameId));
                            KotlinType type = parameter.getType();
                            type.getClass();
                            ValueProto valueProto = argument.value;
                            valueProto.getClass();
                            ConstantValue readAnnotationValue = readAnnotationValue(type, valueProto, nameResolver);
                            Object argumentValue = null;
                            // A value whose deserialized type does not fit the parameter is not
                            // discarded. It is replaced by an ErrorValue that names both the
                            // actual kind and the expected type.
                            if (isValidArgument(readAnnotationValue, type, valueProto)) {
                                argumentValue = readAnnotationValue;
                            }
                            if (argumentValue == null) {
                                argumentValue = new ErrorValue("Unexpected argument value: actual type " + valueProto.kind + " != expected type " + type);
                            }
                            pair = new Pair2(name, argumentValue);
                        }
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                    map = FontProviderLoader.toMap(arrayList);
                }
            }
        }
        SimpleType defaultType = annotationClass.getDefaultType();
        SourceElement source = SourceElements.NOT_AVAILABLE;
        return new AnnotationDescriptor(defaultType, map, source);
    }

    @Override
    public Object visitConstructor(SimpleFunctionDescriptor function, Object obj) {
        return visitScript(function, obj);
    }

    /**
     * Checks a deserialized constant against the type expected for it. Index 10 is the
     * class-literal case and 13 the array case, the same numbers readAnnotationValue switches on.
     * Every other kind, including a null kind, which maps to -1, is valid only when the constant's
     * type equals the expected type.
     */
    public boolean isValidArgument(ConstantValue constant, KotlinType expectedType, ValueProto valueProto) {
        ModuleDescriptor module = (ModuleDescriptor) this.primary;
        ValueKind kind = valueProto.kind;
        int i = kind == null ? -1 : ValueKindSwitch.$SwitchMap$unnamed$ValueKind[kind.ordinal()];
        if (i != 10) {
            if (i != 13) {
                return Objects2.areEqual(constant.getType(module), expectedType);
            }
            if (constant instanceof ArrayValue) {
                Object elements = ((ArrayValue) constant).value;
                // An array is valid only when its element count matches the proto's element count
                // and each element is valid, checked recursively, against the element type of the
                // expected array. An empty array is valid.
                if (((List) elements).size() == valueProto.elements.size()) {
                    KotlinType elementType = module.builtIns().arrayElementTypeOf(expectedType);
                    if (elementType == null) {
                        return false;
                    }
                    IntRange indices = Lists.indices((Collection) elements);
                    if (indices.isEmpty()) {
                        return true;
                    }
                    Iterator iterator = indices.iterator();
                    ConstantValue element;
                    ValueProto elementProto;
                    // The loop returns true once the indices run out, and stops with false at the
                    // first element that fails.
                    do {
                        if (!iterator.hasNext()) {
                            return true;
                        }
                        int nextInt = ((IntIterator) iterator).nextInt();
                        element = (ConstantValue) ((List) elements).get(nextInt);
                        elementProto = (ValueProto) valueProto.elements.get(nextInt);
                        elementProto.getClass();
                    } while (isValidArgument(element, elementType, elementProto));
                    return false;
                }
            }
            // Reached when the constant is not an ArrayValue or the counts differ. The problem is
            // reported and the argument is treated as invalid.
            Failures.reportIllegalState("Deserialized ArrayValue should have the same number of elements as the original array value: ", constant);
            return false;
        }
        // A class literal is accepted when the expected type's classifier is not a class at all,
        // or when it is the CLASS_REFERENCE class. Any other expected class rejects it.
        ClassifierDescriptor classifier = expectedType.getConstructor().getDeclarationDescriptor();
        ClassDescriptor classDescriptor;
        if (classifier instanceof ClassDescriptor) {
            classDescriptor = (ClassDescriptor) classifier;
        } else {
            classDescriptor = null;
        }
        if (classDescriptor == null) {
            return true;
        }
        Name builtInsName = BuiltInChecks.builtInsName;
        if (BuiltInChecks.isClass(classDescriptor, FqNames.CLASS_REFERENCE)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the cached instance for `cls`, creating it with the factory in primary on a miss.
     * Under concurrent misses the factory may run more than once, but putIfAbsent keeps the first
     * stored value, so every caller receives the same instance. The factory must not return null,
     * which ConcurrentHashMap rejects.
     */
    public Object getOrCreateInstance(Class cls) {
        cls.getClass();
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.secondary;
        Object obj = concurrentHashMap.get(cls);
        if (obj == null) {
            Object invoke = ((Function1) this.primary).invoke(cls);
            Object putIfAbsent = concurrentHashMap.putIfAbsent(cls, invoke);
            return putIfAbsent == null ? invoke : putIfAbsent;
        }
        return obj;
    }

    /**
     * Loads the extension's constructor under a lock on the flag in secondary. After a
     * ClassNotFoundException the flag stays set, so every later call returns null without trying
     * to load again. Any other loading error is wrapped and thrown. The constructor is invoked
     * outside the lock, and a failure there becomes an IllegalStateException.
     */
    public Extractor createExtractor(Object... args) {
        Constructor constructor;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.secondary;
        synchronized (atomicBoolean) {
            if (((AtomicBoolean) this.secondary).get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((ExtensionLoader) this.primary).getConstructor();
                } catch (ClassNotFoundException notFound) {
                    ((AtomicBoolean) this.secondary).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (Extractor) constructor.newInstance(args);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    /**
     * The extension's extractor as DefaultDemuxerFactory takes it: a Demuxer handing on to createExtractor's extractor;
     * null when the extension is not there.
     */
    public Demuxer instantiate(Object... args) {
        Extractor extractor = createExtractor(args);
        // An extractor that is already a Demuxer is returned as it is. Only other extractors are
        // wrapped in ExtractorDemuxer.
        return extractor == null || extractor instanceof Demuxer ? (Demuxer) extractor : new ExtractorDemuxer(extractor);
    }

    @Override
    public Object visitTypeParameter(TypeParameterDescriptor typeParameter, Object obj) {
        return null;
    }

    @Override
    public Object visitFunction(FunctionDeclaration function, Object obj) {
        return null;
    }

    /**
     * Stores the same container in both slots: visitScript reads it from primary, and
     * createPropertyVisitor reads it from secondary.
     */
    public DelegateHolder2(DeclarationContainer container) {
        container.getClass();
        this.primary = container;
        this.secondary = container;
    }

    public InputMethodManager getInputMethodManager() {
        // Returns the lazily computed value that the View constructor stores in secondary.
        return (InputMethodManager) ((LazyHolder) this.secondary).getValue();
    }

    @Override
    public Object visitScript(FunctionDescriptor function, Object obj) {
        Unit unit = (Unit) obj;
        return new FunctionImpl((DeclarationContainer) this.primary, function);
    }

    public ButtonColors getDefaultScope() {
        // Reads the same lazy holder in secondary that getInputMethodManager reads.
        return (ButtonColors) ((LazyHolder) this.secondary).getValue();
    }

    @Override
    public LayoutHelper createLayoutHelper() {
        Context context = (Context) this.primary;
        return new ContextLayoutHelper(context, ((HelperOptions) this.secondary).build());
    }

    @Override
    public Object visitEnumEntry(EnumEntryDescriptor enumEntry, Object obj) {
        return null;
    }

    /**
     * The first call freezes a read-only copy of the map in primary. Later changes to primary are
     * not reflected, because secondary is then no longer null. The method is synchronized so that
     * only one copy is ever published.
     */
    public synchronized Map getUnmodifiableMap() {
        if (((Map) this.secondary) == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
        }
        return (Map) this.secondary;
    }

    @Override
    public void tail(DomNode node, int depth) {
        if (node instanceof HtmlElement) {
            AllowList allowList = (AllowList) ((Cleaner) this.secondary).allowList;
            if (allowList.allowedTags.contains(TagName.valueOf(((HtmlElement) node).tag.normalName))) {
                this.primary = ((HtmlElement) this.primary).parent;
            }
        }
    }

    /**
     * Extracts `bitWidth` bits starting at `offset` from the property's integer value and compares
     * them with the field's value. Example: 0b1010 with offset 1 and width 1 gives (5 & 1) = 1,
     * which matches a value of 1. `setting` is only null-checked.
     */
    public boolean matchesFlag(Object obj, Setting setting) {
        setting.getClass();
        FlagField field = (FlagField) this.secondary;
        return ((((Number) ((KMutableProperty1) this.primary).get(obj)).intValue() >>> field.offset) & ((1 << field.bitWidth) - 1)) == field.value;
    }

    @Override
    public boolean isAllowed(Candidate candidate) {
        return true;
    }

    @Override
    public boolean supportsRemoval() {
        return true;
    }

    @Override
    public Object createPropertyVisitor(PropertyDescriptor property, Object obj) {
        Unit unit = (Unit) obj;
        DeclarationContainer container = (DeclarationContainer) this.secondary;
        property.getClass();
        Collection contextReceivers = property.contextReceivers();
        contextReceivers.getClass();
        // Counts the receivers, giving 0 to 2, or -1 when any context receiver exists. An
        // extension property declared inside a class gives 2 and is wrapped as a Property2Impl, or
        // as the mutable variant when the property is mutable.
        int i = !contextReceivers.isEmpty() ? -1 : (property.extensionReceiver != null ? 1 : 0) + (property.dispatchReceiver != null ? 1 : 0);
        boolean mutable = property.mutable;
        CallableOverrideState callableOverrideState = CallableOverrideState.DEFAULT;
        if (mutable) {
            if (i == -1) {
                return new MutablePropertyWithContext(container, property, callableOverrideState);
            }
            if (i == 0) {
                return new MutableProperty0Impl(container, property, callableOverrideState);
            }
            if (i == 1) {
                return new MutableProperty1Impl(container, property, callableOverrideState);
            }
            if (i == 2) {
                return new MutableProperty2Impl(container, property, callableOverrideState);
            }
        } else {
            if (i == -1) {
                return new PropertyWithContext(container, property, callableOverrideState);
            }
            if (i == 0) {
                return new Property0Impl(container, property, callableOverrideState);
            }
            if (i == 1) {
                return new Property1Impl(container, property, callableOverrideState);
            }
            if (i == 2) {
                return new Property2Impl(container, property, callableOverrideState);
            }
        }
        ErrorReports.reportUnsupported("Unsupported property: ", property);
        return null;
    }

    /**
     * Converts one proto value into a constant, choosing the case from the kind. A null or
     * unlisted kind throws IllegalStateException.
     */
    public ConstantValue readAnnotationValue(KotlinType expectedType, ValueProto valueProto, NameResolver nameResolver) {
        valueProto.getClass();
        nameResolver.getClass();
        boolean isUnsigned = Flags.IS_UNSIGNED.get(valueProto.flags);
        ValueKind kind = valueProto.kind;
        switch (kind == null ? -1 : ValueKindSwitch.$SwitchMap$unnamed$ValueKind[kind.ordinal()]) {
            case 1:
                // Integer kinds narrow the stored long with a cast, so 200 read as a byte becomes
                // -56. When the unsigned flag is set, the same narrowed bits are wrapped in
                // UnsignedValue.
                byte b = (byte) valueProto.intValue;
                if (isUnsigned) {
                    return new UnsignedValue(b);
                }
                return new ByteValue(b);
            case 2:
                return new CharValue((char) valueProto.intValue);
            case 3:
                short s = (short) valueProto.intValue;
                if (isUnsigned) {
                    return new UnsignedValue(s);
                }
                return new ShortValue(s);
            case 4:
                int i = (int) valueProto.intValue;
                if (isUnsigned) {
                    return new UnsignedValue(i);
                }
                return new IntValue(i);
            case 5:
                long j = valueProto.intValue;
                if (isUnsigned) {
                    return new UnsignedValue(j);
                }
                return new LongValue(j);
            case 6:
                return new PrimitiveValue(valueProto.floatValue);
            case 7:
                return new PrimitiveValue(valueProto.doubleValue);
            case 8:
                return new PrimitiveValue(Boolean.valueOf(valueProto.intValue != 0));
            case 9:
                return new StringValue(nameResolver.getString(valueProto.stringValue));
            case 10:
                return new ClassLiteralValue(ComposeHelpers.loadFontResource(nameResolver, valueProto.classId), valueProto.arrayDimensionCount);
            case 11:
                return new EnumValue(ComposeHelpers.loadFontResource(nameResolver, valueProto.classId), Name.identifier(nameResolver.getString(valueProto.enumValueId)));
            case 12:
                FirstMessage firstMessage = valueProto.annotation;
                firstMessage.getClass();
                // A nested annotation recurses into buildAnnotation with the same name resolver.
                return new AnnotationValue((Object) buildAnnotation(firstMessage, nameResolver));
            case 13:
                Iterable elements = valueProto.elements;
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(elements, 10));
                // Each element is read against the Any type, and only the finished list carries
                // expectedType. isValidArgument then checks each element against the array's real
                // element type.
                for (ValueProto element : (Iterable<ValueProto>) elements) {
                    SimpleType anyType = ((ModuleDescriptor) this.primary).builtIns().anyType();
                    arrayList.add(readAnnotationValue(anyType, element, nameResolver));
                }
                return new TypedArrayValue(arrayList, expectedType);
            default:
                throw new IllegalStateException(("Unsupported annotation argument type: " + valueProto.kind + " (expected " + expectedType + ")").toString());
        }
    }

    /**
     * The not-found flag starts false. createExtractor sets it after the first
     * ClassNotFoundException and also uses the flag as its lock.
     */
    public DelegateHolder2(ExtensionLoader loader) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.primary = loader;
        this.secondary = atomicBoolean;
    }

    /** DefaultDemuxerFactory's extension loaders: a SharedLambda is also a Function1, and is taken here as the loader. */
    public DelegateHolder2(SharedLambda loader) {
        this((ExtensionLoader) loader);
    }

    /**
     * The factory used by getOrCreateInstance, paired with an empty concurrent cache.
     */
    public DelegateHolder2(Function1 function1) {
        this.primary = function1;
        this.secondary = new ConcurrentHashMap();
    }

    /**
     * Only flags with bitWidth 1 and value 1 are accepted. Any other field ends construction with
     * an exception.
     */
    public DelegateHolder2(KMutableProperty1 property, FlagField field) {
        this.primary = property;
        this.secondary = field;
        if (field.bitWidth != 1 || field.value != 1) {
            Checks.fail(Strings.concat("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ", field, " was passed"));
            throw null;
        }
    }

    /**
     * Module and dispatcher used when buildAnnotation resolves classes.
     */
    public DelegateHolder2(ModuleDescriptor module, Dispatcher3 dispatcher3) {
        module.getClass();
        dispatcher3.getClass();
        this.primary = module;
        this.secondary = dispatcher3;
    }

    /**
     * Keeps the view in primary and a lazy holder in secondary, created with thread-safety mode
     * NONE, which getInputMethodManager and getDefaultScope read.
     */
    public DelegateHolder2(View view) {
        this.primary = view;
        IndexedLambda lambda = new IndexedLambda(25, this);
        ThreadSafetyMode mode = ThreadSafetyMode.NONE;
        this.secondary = ComposeHelpers.createAnimatorForType(mode, lambda);
    }

    public DelegateHolder2(Object obj, Object obj2) {
        this.primary = obj;
        this.secondary = obj2;
    }

    public DelegateHolder2(Context context) {
        HelperOptions options = new HelperOptions(4);
        // Keeps the application context rather than the context that was passed in.
        this.primary = context.getApplicationContext();
        this.secondary = options;
    }

    public DelegateHolder2(Animation animation) {
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * primary stays null, and the given animator is played inside a new AnimatorSet held in
     * secondary.
     */
    public DelegateHolder2(Animator animator) {
        this.primary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        animatorSet.play(animator);
    }

    public DelegateHolder2(ExtendableMessage message) {
        FieldSet extensions = message.extensions;
        extensions.getClass();
        Iterator it = ((EntrySetView) extensions.fields.entrySet()).iterator();
        this.primary = it;
        // Primes the lookahead that writeFieldsUpTo expects. With no extensions, secondary stays
        // null, and nothing is written.
        if (it.hasNext()) {
            this.secondary = (Map.Entry) it.next();
        }
    }

    /**
     * Picks a slot layout by selector. Case 17 gives the HashMap and KeyedValues pair used by
     * mergeInto. Case 22 leaves secondary null, as getUnmodifiableMap needs. Case 28 gives the
     * zero animation state used by animateBy and cancelAndReset. Case 16 pairs a byte stream with
     * a DataOutputStream writing into it, and any unlisted selector gets a 500-byte direct buffer.
     */
    public DelegateHolder2(int i) {
        switch (i) {
            case 14:
                this.primary = new IntHolder(0);
                this.secondary = new IntHolder(0);
                return;
            case 16:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                return;
            case 17:
                this.primary = new HashMap();
                this.secondary = KeyedValues.DEFAULT;
                return;
            case 22:
                this.primary = new HashMap();
                return;
            case 25:
                this.primary = new ArrayList(0);
                this.secondary = new ArrayList(0);
                return;
            case 28:
                AnimationSpec animationSpec = LayoutUtils.floatSpec;
                Float initial = 0.0f;
                this.secondary = new AnimatedValueState(animationSpec, initial, (ValueVector) animationSpec.toVector.invoke(initial), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
            default:
                this.primary = ByteBuffer.allocateDirect(500);
                return;
        }
    }

    public DelegateHolder2() {
    }
}
