/*
 * Mutable retry settings: the delays default to 100 and 10000, and the factor and attempt count
 * default to zero.
 */
package app.retry;

public final class BackoffConfig {
    public double backoffFactor;
    public int maxAttempts;
    public long initialDelay = 100L;
    public long maxDelay = 10_000L;
}
