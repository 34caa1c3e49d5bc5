package app.drama

/** Asked with (drama id, episode index): true blocks the episode. */
interface BlockDecider : (Any?, Any?) -> Any?
