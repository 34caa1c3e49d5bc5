package guard

// Set once the SDK bootstrap has run in this process.
object InitFlag {
    @JvmField
    @Volatile
    var initialized: Boolean = false
}
