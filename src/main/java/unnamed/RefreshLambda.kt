/*
 * Starts one of three refresh routes, chosen by caseId. Case 0 collects the account session,
 * wrapped in SwitchFlow and MappedFlow, into a RefreshCollector. Case 1 combines owner.links with
 * the session and collects the result with RefreshLoopLambda. Any other case calls
 * RefreshOwner.refresh once.
 */
package unnamed

import unnamed.SessionPresence as MappedFlow

class RefreshLambda(
    private val owner: RefreshOwner,
    private val caseId: Int
) {
    suspend operator fun invoke() {
        when (caseId) {
            0 -> {
                val supabaseSession = owner.account.session
                val block = SwitchFlow(supabaseSession, 14)
                val flow = MappedFlow(block, 2)
                val collector = RefreshCollector(11, owner)
                flow.collect(collector)
            }
            1 -> {
                val links = owner.links
                val session = owner.account.session
                val transform = CombineTransform(3, null, 5)
                val combined = CombinedLinksFlow(links, session, transform, 0)
                val refreshLoop = RefreshLoopLambda(owner, null, 2)
                CoroutineUtils.collectFlow(combined, refreshLoop)
            }
            else -> {
                RefreshOwner.refresh(owner)
            }
        }
    }
}
