package handler

/** Called with the new episode index when the player changes page. */
interface PageChangeHandler : (Any?) -> Any?
