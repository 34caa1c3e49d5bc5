package app.drama

/** Runs when the player finishes an episode. */
interface CompletionAction : () -> Any?
