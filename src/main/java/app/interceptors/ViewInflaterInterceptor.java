package app.interceptors;

import android.view.View;

import app.inflation.FallbackViewCreator;
import app.inflation.InflateRequest;
import app.inflation.InflateResult;
import app.inflation.Interceptor;

public final class ViewInflaterInterceptor implements Interceptor {

	@Override
	public final InflateResult intercept(Interceptor.Chain chain) {
		InflateRequest request = chain.request();
		FallbackViewCreator fallbackViewCreator = request.fallbackViewCreator;
		View inflatedView;
		return new InflateResult(inflatedView = fallbackViewCreator.onCreateView(request.parent,
				request.name, request.context, request.attrs), inflatedView != null
				? inflatedView.getClass().getName()
				: request.name, request.context, request.attrs);
	}
}
