/*
 * Injection provider that makes a new Notification on each get(), asking the wrapped Context
 * provider for a Context at that moment.
 */
package dev.selmeza.oto.englizya.model;

import android.content.Context;

import javax.inject.Provider;

public final class Notification_Factory implements Provider<Notification> {
  private final Provider<Context> contextProvider;

  public Notification_Factory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
  }

  @Override
public Notification get() {

    return newInstance(contextProvider.get());
  }

  public static Notification_Factory create(Provider<Context> contextProvider) {
    return new Notification_Factory(contextProvider);
  }

  /**
   * Builds a Notification directly from a Context, without going through a provider.
   */
  public static Notification newInstance(Context context) {
    return new Notification(context);
  }
}
