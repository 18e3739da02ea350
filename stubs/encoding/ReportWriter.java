/*
 * Stand-in for the crash-report library's JSON writer (encoding.ReportWriter); the app only reads
 * the shared instance.
 */
package encoding;

public final class ReportWriter {
}
