/*
 * Implements a flow collector whose behaviour is picked by kind. The three untyped fields are
 * reused with different meanings for each kind. The kinds cover deriving a Compose boolean from a
 * stored predicate, navigating an EPUB navigator to a link, finding which stored page marker's
 * snippet is visible through injected JavaScript, skipping values until a predicate fails,
 * emitting a database query result, reading per-book preference entries, and, by default, running
 * a search inside a coroutine context.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.shared.publication.Link
import androidx.compose.runtime.MutableState as WritableValue
import androidx.compose.runtime.State as ObservableValue
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey as PreferenceKey
import androidx.room.RoomDatabase as DatabaseQueryRunner
import kotlin.coroutines.CoroutineContext as CoroutineScope3
import unnamed.PageFinderCalls as Delays
import unnamed.PageFinderCalls as ReaderUi
import unnamed.PageFinderCalls as ScrollSearch
import unnamed.PageFinderCalls as StateFlowUtils
import unnamed.PageFinderCalls as ThreadContexts
import unnamed.emptyStringSet as emptySet
import unnamed.ReaderOptionsState as ReaderState

class PageFinder private constructor(
	val kind: Int,
	val navigatorState: Any?,
	val context: Any?,
	val pages: Any?,
) : FlowCollector<Any?>
{
	/**
	 * Kind 7 wraps the downstream in a dispatch task and stores the context's element count in
	 * pages; emit hands all of these to runInContext.
	 */
	constructor( downstream: FlowCollector<Any?>, emitContext: CoroutineScope3 ) :
		this( 7, SuspendDispatchTask( 28, null, downstream ), emitContext, ThreadContexts.countElements( emitContext ) )

	/**
	 * Both public constructors only reorder their arguments, so what each field holds is decided
	 * by kind alone.
	 */
	constructor( context: Any?, pages: Any?, navigatorState: Any?, kind: Int ) :
		this( kind, navigatorState, context, pages )

	constructor( navigatorState: ObservableValue<*>, context: Any?, pages: ObservableValue<*>, kind: Int ) :
		this( kind, navigatorState, context, pages )

	override suspend fun emit(value: Any?)
	{
		when ( kind )
		{
			0 ->
			{
				val enabled = value as Boolean
				val state = pages as ReaderState
				// A disabled value forces false without calling the stored function; otherwise
				// that function receives a content snapshot and the current options.
				@Suppress( "UNCHECKED_CAST" )
				( context as WritableValue<Boolean> ).value =
					if ( enabled )
					{
						@Suppress( "UNCHECKED_CAST" )
						( ( navigatorState as ObservableValue<*> ).value as (Any?, Any?) -> Any? )
							.invoke( state.content.snapshot(), state.options.value ) as Boolean

					}
					else
						false
			}

			1 -> navigateToLink( value as Link )

			2 -> findMatchingPage( value as String )

			3 -> early( value )

			4 ->

			{
				@Suppress( "UNCHECKED_CAST" )
				val downstream = context as FlowCollector<Any?>

				@Suppress( "UNCHECKED_CAST" )
				val chapters = value as Set<String>

				@Suppress( "UNCHECKED_CAST" )
				val mapper = navigatorState as Function1<Any?, Any?>

				// The database and mapper come from fields set at construction, and whatever
				// runQuery returns is emitted as a single value.
				downstream.emit(
					CoroutineUtils.runQuery( pages as DatabaseQueryRunner, true, false, mapper )
				)
			}

			5 ->
			{
				@Suppress( "UNCHECKED_CAST" )
				val downstream = context as FlowCollector<Any?>
				val prefs = value as Preferences
				pages as PrefsKeys
				val bookId = navigatorState as String

				// The key is "last_" plus the book id, so each book has its own entry; a missing
				// key emits null.
				downstream.emit(
					prefs.get( PreferenceKey( "last_$bookId" ) )
				)
			}

			6 ->
			{
				@Suppress( "UNCHECKED_CAST" )
				val downstream = context as FlowCollector<Any?>
				val keys = pages as SetKeys
				val bookId = navigatorState as String

				// A book with no stored set emits an empty set, so downstream never receives null.
				@Suppress( "UNCHECKED_CAST" )
				downstream.emit(
					( ( value as Preferences ).get( keys.keyFor( bookId ) ) as Set<String>? ) ?: emptySet()
				)
			}

			else -> ScrollSearch.runInContext( context as CoroutineScope3, value, pages, navigatorState as SuspendDispatchTask )
		}
	}

	suspend fun findMatchingPage(keysStr: String)
	{
		val navigator = ( navigatorState as ObservableValue<*> ).value as EpubNavigatorFragment?

		@Suppress( "UNCHECKED_CAST" )
		val entries = ( ( pages as ObservableValue<*> ).value as Map<String, PageMarker> ).entries.toList()

		@Suppress( "UNCHECKED_CAST" )
		val callback = context as Function2<String, String?, Unit>

		// With no navigator or no markers, the callback still fires with a null match, so the
		// caller gets an answer.
		if ( navigator == null || entries.isEmpty() )
		{
			callback.invoke( keysStr, null )
			return
		}

		val snippets = entries.map { (_, linkData) -> linkData.snippet }


		// Snippets are trimmed and passed to truncate with 12. They keep the order of entries, so
		// an index returned by the script maps straight back to an entry key.
		val jsKeys = JSONArray(

			snippets.mapIndexed { _, key ->
				key.trim().truncate( 12 )
			}

		).toString()


		// JS: walk DOM text nodes, check rect in viewport, return idx as string.

		val js = """
    (function(){
      var keys=$jsKeys;
      var w=document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null, false), n;
      var TOL=24;
      while(n=w.nextNode()){
        for(var k=0;k<keys.length;k++){
          var key=keys[k];
          if(!key) continue;
          var i=n.nodeValue.indexOf(key);
          if(i<0) continue;
          var g=document.createRange(); g.setStart(n,i); g.setEnd(n, Math.min(n.nodeValue.length, i+1));
          var r=g.getBoundingClientRect();
          if(r.left >= -TOL && r.right <= window.innerWidth+TOL && r.top < window.innerHeight && r.bottom > 0) return String(k);
        }
      }
      return "";
    })()
    """

		// The script scans text nodes in document order and tries the keys in order within each
		// node. It returns the index of the first key whose first character lies in the viewport,
		// allowing 24 px of horizontal slack, or an empty string when nothing matches.
		val res = navigator.evaluateJavascript(
			script = js.trimIndent()
		) as String?

		val unquoted: String

		// Surrounding quotes are stripped so a result such as "2" parses as 2; an empty or
		// non-numeric result yields a null index below.
		if ( res != null )
			unquoted = res.removeSurrounding( "\"" )
		else unquoted = ""

		val resIdx = unquoted.toIntOrNull()

		var matchedResource: String? = null

		if ( resIdx != null )

			// getOrNull leaves the match null if the index falls outside the entries list.
			matchedResource = entries

				.getOrNull(resIdx)?.key

		callback.invoke( keysStr, matchedResource )
	}

	suspend fun navigateToLink(link: Link)
	{
		with( pages as ObservableValue<*> )
		{
			val navigator = ( navigatorState as ObservableValue<*> ).value as EpubNavigatorFragment? ?: return


			// The part after # is ignored, so ch1.xhtml#s2 against ch1.xhtml counts as the same
			// resource.
			val targetFile = link.href.toString().substringBefore('#')

			@Suppress( "UNCHECKED_CAST" )
			val currentHref = ( context as Array<String?> )[ 0 ]

			val isResourceChange = targetFile != currentHref?.substringBefore('#')

			// The flag set here is reset to false in finally, even when navigation throws or is
			// cancelled.
			StateFlowUtils.assignValue( this, isResourceChange )

			try
			{
				ReaderUi.navigateTo( navigator, link )

				if ( isResourceChange )
					// Only a resource change waits 250 ms before the flag is cleared.
					Delays.pause( 250L )
			}
			finally
			{
				StateFlowUtils.assignValue( this, false )
			}
		}
	}

	// Passes values on once the predicate has failed for one of them.
	private suspend fun early(value: Any?)
	{
		@Suppress( "UNCHECKED_CAST" )
		val downstream = pages as FlowCollector<Any?>
		// The flag lives outside this call, so once one value fails the predicate, every later
		// value is forwarded untested.
		val matched = context as MutableFlag

		if ( matched.value )
		{
			downstream.emit( value )
			return
		}

		@Suppress( "UNCHECKED_CAST" )
		val predicate = navigatorState as suspend (Any?) -> Boolean

		// Values that satisfy the predicate are dropped, and the first failing value is emitted as
		// well.
		if ( !predicate( value ) )
		{
			matched.value = true
			downstream.emit( value )
		}
	}
}
