package app.drama

/** Runs when the user asks to unlock the episode shown in the unlock dialog. */
interface UnlockAction : () -> Any?
