package app.crypto

// An update [task]: a runnable and the handler it is posted on.
class ScheduledUpdater(val task: Task) {
    class Task(val handler: Any, val runnable: Any)
}
