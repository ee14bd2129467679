package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers for building strings, writing parcels, releasing resources and mapping small
 * integer codes to names.
 */
public abstract class StringUtils implements ki0 {
    /**
     * Source for copyPrefix; its nine entries cap the size that can be copied.
     */
    public static final int[] sequence = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    /** The divider item of a menu being built (DispatchLambda kind 10). */
    public static final Object DIVIDER = new Object();

    /** Stores the compound key hash in the composer's slot and applies it to the node with the setter (Updater.set's hash branch). */
    public static void updateCompositeHash(int hash, Composer composer, int value, Setter setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /**
     * Maps 1 to 4 to a kind name; any other value gives the literal text "null", not a null
     * reference.
     */
    public static String kindName(int i) {
        if (i == 1) {
            return "DECLARATION";
        }
        if (i == 2) {
            return "FAKE_OVERRIDE";
        }
        if (i == 3) {
            return "DELEGATION";
        }
        if (i != 4) {
            return "null";
        }
        return "SYNTHESIZED";
    }

    /** Appends value and the closing character, and gives the text (a data class's toString). */
    public static String appendClosing(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** The end of a draw scope's withTransform: restores the canvas and the saved size. */
    public static void restoreCanvas(MultiHolder holder, long savedSize) {
        holder.getCanvas().restore();
        holder.setSize(savedSize);
    }

    /**
     * Returns the first size entries of sequence, so copyPrefix(3) gives {1, 2, 3}. Throws
     * IndexOutOfBoundsException for size above 9 and NegativeArraySizeException for size below 0.
     */
    public static int[] copyPrefix(int size) {
        int[] result = new int[size];
        System.arraycopy(sequence, 0, result, 0, size);
        return result;
    }

    /**
     * Reads one element from the parcel into destination and returns the advanced position, so the
     * caller's loop counter moves by step per element.
     */
    public static int addFromParcel(Parcelable.Creator creator,
                                    Parcel parcel,
                                    ArrayList destination,
                                    int currentPosition,
                                    int step) {
        destination.add(creator.createFromParcel(parcel));
        return currentPosition + step;
    }

    public static PrefetchKey newCollector(Composer composer) {
        PrefetchKey collector = new PrefetchKey();
        composer.updateRememberedValue(collector);
        return collector;
    }

    /**
     * Hands the scheduler a PackedColor that wraps the delay and returns whatever the scheduler produces.
     */
    public static ProvidedValue scheduleAfter(long delay,
                                    ProvidableCompositionLocal scheduler) {
        return scheduler.provides(DrawValues.color(delay));
    }

    public static String concatWithObject(String prefix,
                                          Object obj,
                                          String suffix) {
        return new StringBuilder(prefix).append(obj).append(suffix).toString();
    }

    /** String.concat under the name DownloadCoroutine calls it by ("last_" or "order_" plus an id). */
    public static String concat(String a, String b) {
        return a.concat(b);
    }

    public static String concat2(String a,
                                 String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concat3(String a,
                                 String b,
                                 String c) {
        return a + b + c;
    }

    public static String concat5(String a,
                                 String b,
                                 String c,
                                 String d,
                                 String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String appendFloatChar(StringBuilder builder,
                                         float value,
                                         char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntChar(StringBuilder builder,
                                       int value,
                                       char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder,
                                   String a,
                                   String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static StringBuilder buildWithObject(String prefix,
                                                Object obj,
                                                String suffix) {
        return new StringBuilder(prefix).append(obj).append(suffix);
    }

    public static StringBuilder buildThree(String a,
                                           String b,
                                           String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /**
     * Writes the element count before the caller writes the elements, so a reader can learn the
     * count first. The same list must be iterated, or the count and the elements will disagree.
     */
    public static Iterator writeSizeAndIterate(Parcel parcel, List values) {
        parcel.writeInt(values.size());
        return values.iterator();
    }

    /**
     * The returned exception exists only so callers can write "throw failIllegal(...)". It is
     * reached only if ComposePreconditions.c returns normally.
     */
    public static KotlinNothingValueException failIllegal(String message) {
        ComposePreconditions.c(message);
        return new KotlinNothingValueException();
    }

    /**
     * The first value is written before the packed value, and the reading side depends on this
     * order.
     */
    public static void writeIntPair(int value,
                                    Composer composer,
                                    int packed,
                                    Function2 key) {
        composer.updateRememberedValue(value);
        composer.apply(packed, key);
    }

    /**
     * Keys are written in order, so if both keys are equal the second value wins.
     */
    public static void putTwo(int firstValue,
                              HashMap map,
                              String firstKey,
                              int secondValue,
                              String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * Calls o() on the result of o() and then seeks to position.
     */
    /** The same for the draw context that DrawingScope.getDrawContext hands back. */
    public static void resetAndSeek(VariableCache context, long position) {
        context.getCanvas().restore();
        context.context.setSize(position);
    }

    public static void resetAndSeek(DrawContext stream, long position) {
        stream.getCanvas().restore();
        DrawValues.setSize(stream, position);
    }

    // Closes, shuts down or releases the resource depending on its type.
    public static void closeResource(AutoCloseable resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            resource.close();
            return;
        }

        if (resource instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) resource;
            if (executor == ForkJoinPool.commonPool()) {
                return;
            }

            boolean finished = executor.isTerminated();
            // Waits in one-day slices until the executor terminates.
            if (!finished) {
                executor.shutdown();
                boolean interrupted = false;
                do {
                    try {
                        finished = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException interruptedException) {
                        if (interrupted) {
                            continue;
                        }
                        executor.shutdownNow();
                        interrupted = true;
                    }
                } while (!finished);

                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            return;
        }

        if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
            return;
        }

        if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
            return;
        }

        if ((Object) resource instanceof MediaDrm) {
            ((MediaDrm) (Object) resource).release();
            return;
        }

        // Reached when the resource matches none of the handled types.
        CloseResourceErrors.a();
    }

    public static void logWithIndex(String prefix, int index, String message) {
        TypeUtils.h1(message, new StringBuilder(prefix).append(index).toString());
    }

    public static void logConcat(String prefix, String suffix, String message) {
        TypeUtils.h1(message, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void appendFour(StringBuilder builder,
                                  String a,
                                  String b,
                                  String c,
                                  String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static String joinThree(String a,
                                   String b,
                                   String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * As with failIllegal, the return value only lets callers write a throw statement.
     */
    public static KotlinNothingValueException failWith(String message) {
        IllegalStateFailures.b(message);
        return new KotlinNothingValueException();
    }

    /**
     * Valid codes are 1 to 9. Any other value throws a NullPointerException through "throw null".
     */
    public static String alignmentName(int alignment) {
        switch (alignment) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
        }

        throw null;
    }

    /**
     * An index of 0 throws a NullPointerException instead of returning -1.
     */
    public static int previousIndex(int index) {
        if (index == 0) {
            throw null;
        }
        return index - 1;
    }

    /** a followed by b (the shrunk form of a two-part string template). */
    public static String joinTwo(String a, String b) {
        return a.concat(b);
    }

    // Kotlin's String steps under the names that FlowUtils2 calls (kotlin.text), handed on to the
    // standard library; indexOf's int is Kotlin's default bits as the callers pass them.

    /** kotlin.text isBlank: empty or whitespace only. */
    public static boolean isBlank(String s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    /** kotlin.text split(vararg delimiters) with the other arguments at their defaults. */
    public static Iterable splitOn(String s, char[] delimiters) {
        return kotlin.text.StringsKt.split(s, delimiters, false, 0);
    }

    /** kotlin.text trim(char): drops the character from both ends. */
    public static String trimChar(String s, char c) {
        return kotlin.text.StringsKt.trim(s, new char[] {c});
    }

    /** kotlin.text substringBefore(delimiter): the whole string when the delimiter is missing. */
    public static String substringBefore(String s, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(s, delimiter, s);
    }

    /** kotlin.text substringAfter(delimiter, missingDelimiterValue). */
    public static String substringAfter(char delimiter, String s, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfter(s, delimiter, missingDelimiterValue);
    }

    /** kotlin.text contains(char). */
    public static boolean contains(String s, char c) {
        return kotlin.text.StringsKt.contains(s, c, false);
    }

    /** kotlin.text indexOf(char, startIndex): bit 1 of the caller's default bits starts at 0. */
    public static int indexOf(String s, char c, int startIndex, int defaults) {
        return kotlin.text.StringsKt.indexOf(s, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    /** kotlin.text removePrefix(prefix). */
    public static String removePrefix(String s, String prefix) {
        return kotlin.text.StringsKt.removePrefix(s, prefix);
    }

    /** kotlin.text removeSuffix(suffix), suffix first as the caller passes it. */
    public static String removeSuffix(String suffix, String s) {
        return kotlin.text.StringsKt.removeSuffix(s, suffix);
    }

    /** A list key: the prefix and the id (the home screen's "series_", "col_" and "item_" keys, TypeSwitchFunction). */
    public static String prefixed(String prefix, String id) {
        return prefix + id;
    }

    /** Two strings joined (the shrunk concatenation: "Remove " and a title). */
    public static String e(String first, String second) {
        return first + second;
    }
}
