package unnamed

/**
 * How often a cloud call is sent while it fails in a way a later attempt may fix: at most
 * [maxAttempts] times in all.
 */
class RetryPolicy(@JvmField val maxAttempts: Int)
