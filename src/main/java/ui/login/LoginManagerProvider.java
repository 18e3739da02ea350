package ui.login;

import com.facebook.login.LoginManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument Kotlin function object, shared as INSTANCE, that returns the value of
 * LoginManager.j.a() each time it is invoked.
 */
public final class LoginManagerProvider extends Lambda implements Function0 {

    public static final LoginManagerProvider INSTANCE = new LoginManagerProvider();

    public LoginManagerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LoginManager.j.a();
    }

}
