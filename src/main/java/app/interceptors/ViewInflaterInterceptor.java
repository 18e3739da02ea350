/*
 * Interceptor that inflates the view itself through the request's fallback creator and never calls
 * proceed, so no interceptor after it in a chain runs.
 */
package app.interceptors;

import android.view.View;

import io.github.inflationx.viewpump.FallbackViewCreator;
import io.github.inflationx.viewpump.InflateRequest;
import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public final class ViewInflaterInterceptor implements Interceptor {

	@Override
	public final InflateResult intercept(Interceptor.Chain chain) {
		InflateRequest request = chain.request();
		FallbackViewCreator fallbackViewCreator = request.fallbackViewCreator();
		View inflatedView;
		// The result is named after the created view's class, or after the requested tag name when
		// the creator returns null.
		return new InflateResult(inflatedView = fallbackViewCreator.onCreateView(request.parent(),
				request.name(), request.context(), request.attrs()), inflatedView != null
				? inflatedView.getClass().getName()
				: request.name(), request.context(), request.attrs());
	}
}
