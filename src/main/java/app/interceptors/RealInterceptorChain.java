/*
 * Runs a list of ViewPump interceptors in order, and each chain object remembers the index of the
 * next interceptor to call. proceed passes the interceptor at that index a new chain that points
 * one step further, so each interceptor can call proceed to reach the next one.
 */
package app.interceptors;

import io.github.inflationx.viewpump.InflateRequest;
import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

import java.util.List;

public final class RealInterceptorChain implements Interceptor.Chain {

	public final List<Interceptor> interceptors;
	public final int index;
	public final InflateRequest request;

	public RealInterceptorChain(List<? extends Interceptor> interceptors, int index, InflateRequest request) {
		this.interceptors = (List<Interceptor>) interceptors;
		
		this.index = index;
		this.request = request;
	}

	@Override
	public final InflateRequest request() {
		return request;
	}
	
	@Override
	public final InflateResult proceed(InflateRequest request) {
		final List<Interceptor> i = interceptors;
		final int size = i.size();
		
		final int index = this.index;
		
		// Running past the end means the last interceptor called proceed instead of returning a
		// result; with two interceptors, index 2 throws.
		if (index >= size)
			throw new AssertionError("no interceptors added to the chain");
		
		// The request passed in, not this.request, goes on to the next chain, so an interceptor
		// can replace it.
		RealInterceptorChain chain = new RealInterceptorChain(i,
				index + 1, request);
		Interceptor next = i.get(index);
		
		return next.intercept(chain);
	}
}
