package handler

/** Called with (drama, unlock callback, extra) when the player meets a blocked episode. */
interface AdShowHandler : (Any?, Any?, Any?) -> Any?
