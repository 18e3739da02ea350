/*
 * Receiver for plain text messages; StaticContentPresenter uses it as its view type.
 */
package app.content;

public interface MessageSink {
	void send(String message);
}
