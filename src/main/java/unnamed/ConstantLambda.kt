/*
 * Bundles many small one-argument functions into one class, and caseId chooses which body invoke
 * runs. Each case casts its argument to the type it expects, so an argument of the wrong type
 * throws ClassCastException. Cases 22 to 24 each register a font face through another instance
 * (25, 27 and 26 respectively), and that instance adds one bundled font file as the face's source.
 * Any caseId above 28 passes the value to every listener in Registry while holding its lock.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as Store
import java.io.File

import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.navigator.epub.EpubPreferences
import org.readium.r2.navigator.epub.EpubPreferencesEditor
import org.readium.r2.navigator.epub.css.FontFaceDeclaration
import org.readium.r2.navigator.epub.css.MutableFontFaceDeclaration
import org.readium.r2.navigator.epub.css.MutableFontFamilyDeclaration
import org.readium.r2.shared.util.Url

class ConstantLambda(val caseId: Int) : OneArgFunction {
	override fun invoke(value: Any?): Any? = when (caseId) {
		// Joins the parent and the child's name with a slash; parent "books" and child "a.epub"
		// give "books/a.epub". Case 1 is the same.
		0 -> {
			val pair = value

			as PathPair
			"${pair.parent}/${pair.child.name}"
		}

		1 -> {
			val pair = value

			as PathPair
			"${pair.parent}/${pair.child.name}"
		}

		// Only checks the type; a value that is not a DurationValue throws, and anything else
		// returns Unit. Case 21 does the same for String.
		2 -> {
			val duration = value

			as DurationValue
			Unit
		}

		3 -> true
		4 -> {
			val floatValue = value as Float
			// Halves the value, so 3.0f gives 1.5f.
			floatValue * 0.5f
		}

		5 -> {
			val args = arrayOfNulls<Any>(1)
			val byte = value as Byte
			args[0] = byte
			// Formats the byte as two lowercase hex digits, zero padded; 10 gives "0a" and -1
			// gives "ff".
			String.format("%02x", *args.copyOf(1))
		}

		6 -> EpubNavigatorFragment.g(value as MutableFontFaceDeclaration)

		7 -> EpubNavigatorFragment.h(value as MutableFontFamilyDeclaration)

		8 -> EpubPreferencesEditor.r0(value as EpubPreferences)

		9 -> EpubPreferencesEditor.u0(value as Double)

		10 -> EpubPreferencesEditor.Z(value as Double)

		11 -> EpubPreferencesEditor.w0(value as Double)

		12 -> EpubPreferencesEditor.r(value as Double)

		13 -> {
			-(value as Int)
		}

		14 -> {
			-(value as Int)
		}

		15 -> BookmarkCache.defaultValue

		16 -> {
			val store = value as Store
			Defaults.setLabel(store, "Loading")
			Unit
		}

		17 -> {
			val file = value as File
			// The canonical form resolves "." and ".." and links, so two paths to one file compare
			// equal; this can throw IOException.
			val absolutePath = file.canonicalFile.absolutePath
			CanonicalPath(absolutePath)
		}

		18 -> {
			val item = value as BookItem
			item.key
		}

		19 -> FontFaceDeclaration.a(value as Url)

		20 -> {
			val store = value as Store
			Defaults.setLabel(store, "Footnote")
			Unit
		}

		21 -> {
			val text = value

			as String
			Unit
		}

		22 -> {
			val declaration = value as MutableFontFamilyDeclaration

			declaration.addFontFace(ConstantLambda(25))
			Unit
		}

		23 -> {
			val declaration = value as MutableFontFamilyDeclaration

			declaration.addFontFace(ConstantLambda(27))
			Unit
		}

		24 -> {
			val declaration = value as MutableFontFamilyDeclaration

			declaration.addFontFace(ConstantLambda(26))
			Unit
		}

		25 -> {
			val declaration = value as MutableFontFaceDeclaration

			declaration.addSource("fonts/Literata-Regular.ttf")
			Unit
		}

		26 -> {
			val declaration = value as MutableFontFaceDeclaration

			declaration.addSource("fonts/OpenDyslexic-Regular.otf")
			Unit
		}

		27 -> {
			val declaration = value as MutableFontFaceDeclaration

			declaration.addSource("fonts/Merriweather-Regular.ttf")
			Unit
		}

		28 -> {
			val holder = value

			as FlagHolder
			holder.flag = true
			Unit
		}

		else -> {
			// The size is read once under the lock, and listeners are called in list order with
			// the same value.
			synchronized(Registry.lock) {
				val listeners = Registry.listeners
				val size = listeners.size
				for (i in 0 until size) {
					(listeners[i] as OneArgFunction).invoke(value)
				}

				Unit
			}
		}
	}
}
