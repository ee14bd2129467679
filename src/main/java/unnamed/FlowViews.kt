package unnamed

/* kotlinx.coroutines under the name that ChapterNavigator and AudioPlaybackManager give it (Java can alias no type); it hands on to the library. */

object FlowViews {
    /** asStateFlow. */
    @JvmStatic
    fun readonly(flow: MutableFlowState): ReadonlyStateFlow2 = ReadonlyStateFlow2(flow)
}
