package unnamed

/*
 * What ReaderReserveScriptCoroutine calls besides the navigator, written from its calls: the
 * script that sets up the reserved area at the bottom of an EPUB page (kept clear for the
 * read-aloud bar: the page's body is padded by --tortemex-ra-reserve while the html element has
 * the class tortemex-ra-on), and the holder of its other kinds, whose controller takes the reserve
 * in pixels.
 */
internal fun reserveSetupScript(): String =
    """
(function() {
  if (document.getElementById('tortemex-ra-style')) return;
  var s = document.createElement('style');
  s.id = 'tortemex-ra-style';
  s.textContent = 'html.tortemex-ra-on body { padding-bottom: var(--tortemex-ra-reserve, 0px) !important; }';
  (document.head || document.documentElement).appendChild(s);
})();""".trimIndent()

class ScriptHolder(@JvmField val controller: ReserveController)

fun interface ReserveController {
    // The reserve is in pixels, the length that the page's bottom padding takes through
    // --tortemex-ra-reserve.
    fun submit(reservePx: Int)
}
