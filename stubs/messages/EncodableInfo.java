/*
 * Stand-in for the crash-report library's encodable record (messages.EncodableInfo).
 */
package messages;

public interface EncodableInfo {
}
