/*
 * A single Function1 whose behavior is picked by an integer selector; each case casts the input to
 * one type and converts it or acts on it. The cases set a semantics marker, turn a three-element
 * list into a triple, step SQLite statements, sync an animator's timeline after a duration change,
 * and render Kotlin type projections. Others build CSS rule text, assemble hour, minute and second
 * format pieces, and pack or unpack pairs of floats in a long. Some cases create new ValueMapper
 * instances with other selectors, so they chain: 6 uses 7, and 11 and 13 lead through 14, 15 and
 * 16 to 8 and 9.
 */
package unnamed;

import java.util.List;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteStatement;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KProperty;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

public final class ValueMapper implements Function1 {

	public final int selector;

	/**
	 * The type reference is not stored; this constructor only fixes the selector at 5, the
	 * projection-rendering case.
	 */
	public ValueMapper(TypeReference typeRef) {
		this.selector = 5;
	}

	@Override
	public final Object invoke(Object input) {

		int selector = this.selector;
		Unit unit = Unit.INSTANCE;
		switch (selector) {
			case 0: {
				SemanticsPropertyReceiver store = (SemanticsPropertyReceiver) input;
				KProperty[] sources = Defaults.sources;
				// Stores Unit under the marker key on the semantics receiver.
				store.set(Keys.marker, unit);
				return unit;
			}
			case 1: {
				// Needs at least three elements: two Integers, then a Boolean; a shorter list or
				// other element types throw.
				List values = (List) input;
				Object first = values.get(0);
				int firstValue = ((Integer) first).intValue();
				Object second = values.get(1);
				int secondValue = ((Integer) second).intValue();
				Object third = values.get(2);
				boolean flag = ((Boolean) third).booleanValue();
				// The flag goes in the middle and the second integer goes last.
				return new Pair3(firstValue, flag, secondValue);
			}
			case 2: {
				SQLiteStatement cursor = (SQLiteStatement) input;
				// Advances one row and returns whether a row was produced, boxed as a Boolean.
				return cursor.step();
			}
			case 3: {
				Animator animator = (Animator) input;
				// The duration is read before and after the listener runs because the listener may
				// change it; timeline work happens only on a change.
				long previousDuration = animator.duration;
				Listener2 listener = animator.listener;
				if (listener != null) {
					listener.onEvent(animator, Nodes.update, animator.state);
				}
				long duration = animator.duration;
				if (previousDuration != duration) {
					Timeline timeline = animator.timeline;
					if (timeline != null) {
						// An offset already past the new duration cannot be kept, so the timeline
						// is reset.
						if (timeline.offset > duration) {
							animator.resetTimeline();
						} else {

							timeline.total = duration;
							// With nothing pending, remaining time is the part of the duration the
							// curve has not covered at 0; for example, fraction 0.25 and duration
							// 1000 give 750.
							if (timeline.pending == null) {
								double full = (double) 1.0F;
								double remainingFraction = full - timeline.curve.fraction(0);
								timeline.remaining = DetailsPanelsKt.roundToLong(remainingFraction * (double) animator.duration);
							}
						}
					} else {
						// With no timeline yet, one is started only for a nonzero duration.
						if (duration != 0L) {
							animator.startTimeline();
						}
					}
				}
				return unit;
			}
			case 4: {
				SQLiteStatement cursor = (SQLiteStatement) input;
				LinkedSetBuilder ids = new LinkedSetBuilder();
				while (cursor.step()) {
					// Column 0 of each row is narrowed to int before it goes into the set.
					ids.add((int) cursor.getLong(0));
				}
				return Sets.toSet(ids);
			}

			case 5: {

				KTypeProjection wildcard = (KTypeProjection) input;
				KVariance variance = wildcard.getVariance();
				String text;
				// A null variance is Kotlin's star projection.
				if (variance == null) {
					text = "*";
				} else {
					KType bound = wildcard.getType();
					TypeReference typeRef;
					if (bound instanceof TypeReference) {
						typeRef = (TypeReference) bound;
					} else {
						typeRef = null;
					}

					if (typeRef != null) {
						text = TypeReferences.render(typeRef, true);
					} else {
						text = String.valueOf(bound);
					}


					// Ordinal 0 (invariant) adds no prefix, 1 adds "in " and 2 adds "out "; an out
					// projection of String renders as "out " plus the rendered type.
					int ordinal = variance.ordinal();
					if (ordinal != 0) {
						if (ordinal != 1) {
							if (ordinal == 2) {
								text = "out ".concat(text);
							} else {
								Fail.unreachable();
								text = null;
							}
						} else {
							text = "in ".concat(text);
						}
					}
				}
				return text;
			}

			case 6: {
				Rule rule = (Rule) input;

				// Matches elements whose inline style contains the rule's style value, combined
				// with the rule's scope after :root.
				String attributeSelector = StringUtils.joinThree("[style*=\"", rule.styleValue, "\"]");
				String rootSelector = StringUtils.joinTwo(":root", NumberUtils.combine(
						rule.scope,
						attributeSelector
				));
				String selectors = rule.selectors;

				// Every comma-separated selector is prefixed with the root selector
				String selectorText;
				// Blank selectors fall back to the root selector alone; otherwise each comma-split
				// piece passes through PrefixQuery, and the pieces are joined with a comma and a
				// newline.
				if (!StringUtils2.isBlank(selectors)) {
					selectorText = ListUtils.joinToString(
							StringUtils2.split(selectors, new String[]{","}, 6),
							",\n",
							(CharSequence) null,
							(CharSequence) null,
							new PrefixQuery(rootSelector, 2),
							30);
				} else {
					selectorText = rootSelector;
				}

				// Each declaration pair becomes one line through selector 7, joined with
				// indentation that trimIndent later strips.
				String cssRules = ListUtils.joinToString(
						rule.declarations,
						"\n          ",
						(CharSequence) null,
						(CharSequence) null,
						new ValueMapper(7),
						30
				);


				// trimIndent drops the blank first and last lines and the shared leading
				// whitespace, so the selector, braces and declarations end up flush.
				return Strings.trimIndent("\n        " + selectorText + " {\n          " + cssRules + "\n        }\n        ");
			}

			case 7: {
				Pair declaration = (Pair) input;
				// Both parts are cast to String; (color, red) gives "color: red !important;".
				return (String) declaration.getFirst() + ": " + (String) declaration.getSecond() + " !important;";
			}

			case 8: {
				Node2 builder = (Node2) input;
				// Case 8 appends ':' before the seconds; case 9 appends seconds with no separator.
				CharUtils.appendChar(builder, ':');
				Node2.appendSeconds(builder);
				return unit;
			}

			case 9: {
				Node2 builder = (Node2) input;
				Node2.appendSeconds(builder);
				return unit;
			}

			case 10: {
				StringConsumer consumer = (Node2) input;
				consumer.accept("z");
				return unit;
			}
			case 11: {
				Node2 builder = (Node2) input;
				// Passes the literal "Z" and a nested mapper with selector 14 to
				// CharUtils.optional.
				CharUtils.optional(builder, "Z", new ValueMapper(14));
				return unit;
			}
			case 12: {
				StringConsumer consumer = (Node2) input;
				consumer.accept("z");
				return unit;
			}

			case 13: {
				Node2 builder = (Node2) input;
				CharUtils.optional(builder, "Z", new ValueMapper(15));
				return unit;
			}

			case 14: {
				Node2 builder = (Node2) input;
				// Hours, ':' and minutes come first, and the ':'-plus-seconds piece from case 8 is
				// handed to optional.
				Node2.appendHours(builder);
				CharUtils.appendChar(builder, ':');
				Node2.appendMinutes(builder);
				CharUtils.optional(builder, "", new ValueMapper(8));
				return unit;
			}

			case 15: {
				Node2 builder = (Node2) input;
				Node2.appendHours(builder);
				// Unlike case 14, no separators are added: minutes and then seconds each nest one
				// level deeper through cases 16 and 9.
				CharUtils.optional(builder, "", new ValueMapper(16));
				return unit;
			}

			case 16: {
				Node2 builder = (Node2) input;
				Node2.appendMinutes(builder);
				CharUtils.optional(builder, "", new ValueMapper(9));
				return unit;
			}

			case 17: {

				float value = ((Float) input).floatValue();
				FloatBox box = new FloatBox((float) value);
				return box;
			}

			case 18: {

				int number = ((Integer) input).intValue();
				FloatBox box = new FloatBox((float) number);
				return box;
			}

			case 19: {

				float value = ((FloatBox) input).value;

				// The cast truncates toward zero: 2.9f gives 2 and -2.9f gives -2.
				int truncated = (int) value;

				return truncated;
			}

			case 20: {
				float value = ((FloatCompare) input).value;

				return new FloatBox(value);

			}

			case 21: {

				float value = ((FloatBox) input).value;

				return new FloatCompare(value);

			}

			case 22: {
				PointLong point = (PointLong) input;

				long packed = point.packed;

				// The upper 32 bits hold the first float's raw bits and the lower 32 bits hold the
				// second's.
				float first = Float.intBitsToFloat((int) (packed >> 32));

				float second = Float.intBitsToFloat((int) (packed & 4294967295L));

				return new FloatPair(first, second);
			}

			case 23: {
				FloatPair pair = (FloatPair) input;
				long high = Float.floatToRawIntBits(pair.x);
				// This is the inverse of case 22; y's bits are masked to 32 bits so a negative int
				// cannot sign-extend over x in the high word.
				PointLong point = new PointLong(Float.floatToRawIntBits(pair.y) & 0xFFFFFFFFL | high << 32);
				return point;
			}

			case 24: {
				PackedVector vector = (PackedVector) input;

				// Uses the same layout as case 22, applied to PackedVector.
				long packed = vector.packed;

				float first = Float.intBitsToFloat((int) (packed >> 32));

				float second = Float.intBitsToFloat((int) (packed & 4294967295L));

				return new FloatPair(first, second);
			}

			case 25: {
				FloatPair pair = (FloatPair) input;
				long high = Float.floatToRawIntBits(pair.x);
				// Uses the same masking as case 23 so the two halves stay separate.
				PackedVector vector = new PackedVector(Float.floatToRawIntBits(pair.y) & 0xFFFFFFFFL | high << 32);
				return vector;
			}

			case 26: {
				DurationValue duration = (DurationValue) input;

				long packed = duration.packed;

				float first = Float.intBitsToFloat((int) (packed >> 32));

				float second = Float.intBitsToFloat((int) (packed & 4294967295L));

				return new FloatPair(first, second);
			}

			case 27: {
				FloatPair pair = (FloatPair) input;
				long high = Float.floatToRawIntBits(pair.x);
				// Uses the same packing as case 23, here producing a DurationValue.
				DurationValue duration = new DurationValue(Float.floatToRawIntBits(pair.y) & 0xFFFFFFFFL | high << 32);
				return duration;
			}

			case 28: {
				long packed = ((PointPacked) input).packed;

				// Here the halves are read as ints and widened numerically, not reinterpreted as
				// float bits; packed 0x0000000300000005 gives (3.0, 5.0).
				return new FloatPair((int) (packed >> 32), (int) (packed & 4294967295L));
			}

			default: {
				FloatPair pair = (FloatPair) input;
				// Any selector not listed above lands here: both coordinates round to the nearest
				// int and pack x-high, y-low; (2.6, -1.2) gives 3 and -1, with y masked against
				// sign extension.
				int high = Math.round(pair.x);
				long packed = Math.round(pair.y) & 0xFFFFFFFFL | (long) high << 32;
				return new PointPacked(packed);
			}
		}

	}

	/**
	 * The selector chooses the case in invoke; values outside 0 to 28 reach the default packing
	 * case.
	 */
	public ValueMapper(int selector) {
		this.selector = selector;
	}
}
