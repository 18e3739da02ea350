/*
 * Presenter whose view is a MessageSink; getMessageSink returns the view that BasePresenter holds.
 */
package app.content;

import dev.selmeza.oto.englizya.model.StaticContent;

import app.base.BasePresenter;

public final class StaticContentPresenter extends BasePresenter<MessageSink> {
	{
		new StaticContent();
	}

	public final MessageSink getMessageSink() {
		return getView();
	}
}
