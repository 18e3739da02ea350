/*
 * Holds the ApplicationClass instance that the provider classes read through module.application.
 */
package app.di;

import dev.selmeza.oto.englizya.ApplicationClass;

public final class ApplicationModule {

    public final ApplicationClass application;

    public ApplicationModule(ApplicationClass application) {
        this.application = application;
    }
}
