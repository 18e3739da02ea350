/*
 * Stand-in for ViewPump's own instance under the scrambled name the app uses: the builder collects the
 * interceptors, and making the pipeline installs them through the real ViewPump.init.
 */
package inflation;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.List;

public final class InflationPipeline {
    public static InflationPipeline instance;

    public InflationPipeline(List<Interceptor> interceptors, boolean reflection, boolean customViewCreation) {
        ViewPump.Builder builder = ViewPump.builder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        ViewPump.init(builder.setPrivateFactoryInjectionEnabled(reflection).setCustomViewInflationEnabled(customViewCreation).build());
    }

    public static final class Builder {
        public final List<Interceptor> interceptors = new ArrayList<>();
        public boolean reflection = true;
        public boolean customViewCreation = true;
    }
}
