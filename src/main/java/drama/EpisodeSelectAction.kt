package drama

/** Called with the episode (1-based) picked in the episode list. */
interface EpisodeSelectAction : (Any?) -> Any?
