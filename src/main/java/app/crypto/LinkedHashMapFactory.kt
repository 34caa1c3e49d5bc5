/*
 * Supplies a new, empty, insertion-ordered LinkedHashMap on each call, as a no-argument function
 * object.
 */
package app.crypto

import java.util.LinkedHashMap

object LinkedHashMapFactory : () -> LinkedHashMap<Any?, Any?> {
    override fun invoke(): LinkedHashMap<Any?, Any?> {
        return LinkedHashMap<Any?, Any?>()
    }
}
