/*
 * Returns a random UUID as 32 lowercase hex characters, with its four dashes removed.
 */
package app.util

import java.util.UUID

/**
 * 记录 id：去掉横线的 UUID
 */
object UuidGenerator {
    fun generateUuidNoDash(): String = UUID.randomUUID().toString().replace("-", "")
}
