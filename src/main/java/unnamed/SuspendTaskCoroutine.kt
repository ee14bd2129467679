package unnamed

// mode 0 runs the primary action, any other mode the secondary one
internal suspend fun runTask(owner: TaskOwner, mode: Int) {
    // Both branches go through the same controller, read once from the owner.
    val controller = owner.controller
    if (mode == 0) controller.primaryAction.execute() else controller.secondaryAction.perform()
}
