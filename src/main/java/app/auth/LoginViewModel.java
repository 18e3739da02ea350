/*
 * Presenter for social login. The constructor sets up a Google sign-in client and a Facebook
 * callback manager. Google sign-in intents and Facebook profiles are turned into a UserData, which
 * saveUser posts to the repository's socialLogin call. The server's answer returns through
 * googleCallback, which either hands the user to the LoginView or shows an error through
 * messageDisplay. getView must return an attached view whenever one of these callbacks fires.
 */
package app.auth;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.ObservableBoolean;

import app.base.BasePresenter;
import app.error.ServerError;
import app.push.TokenStore;
import app.resources2.ToastHelper;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.login.r_2;
import com.facebook.login.s_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import network.RequestExecutor;
import network.ResponseObserver;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.UserData;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import ma.u_2;

import app.callback.ApiCallback;

import u8.l_2;

import z5.h0_2;
import z5.i0_2;
import z5.o_2;
import z5.y_2;

public final class LoginViewModel extends BasePresenter<LoginView> {

    /**
     * Cached Facebook token. loginWithFacebook fills it from the current token only while it is
     * still null.
     */
    public AccessToken accessToken;
    /**
     * Collects the profile being logged in. saveUser replaces it with a fresh copy before sending.
     */
    public UserData userData = new UserData();
    public final ObservableBoolean isLoading;
    public final ObservableBoolean isRegistering;

    public BiometricLoginData biometricCipher;
    /**
     * Both callbacks read only the first entry of the error list, so an empty list throws
     * IndexOutOfBoundsException.
     */
    public final ApiCallback facebookCallback;
    public final ApiCallback googleCallback;
    public final ObservableBoolean isActive;
    public final ObservableBoolean isChecked;
    public final ObservableBoolean isGoogleLoading = new ObservableBoolean(false);
    public final ObservableBoolean isFacebookLoading = new ObservableBoolean(false);
    public final ObservableBoolean isPasswordVisible = new ObservableBoolean(false);
    public final ObservableBoolean canBiometric = new ObservableBoolean(false);

    public final RequestExecutor repository;
    public final t8.a googleClient;
    public final e7.e_2 callbackManager;

    public LoginViewModel() {
        isLoading = new ObservableBoolean(false);
        isRegistering = new ObservableBoolean(false);
        biometricCipher = null;

        facebookCallback = new ApiCallback() {
            @Override
            public final void onError(List errors) {
                isLoading.set(false);
                // The same failure text plus the server message goes to both the subtitle and the
                // title.
                messageDisplay.showSubtitle(eventLogger.b(R.string.login_failed) + "\n" + ((ServerError) errors.get(0)).message);
                messageDisplay.showTitle(eventLogger.b(R.string.login_failed) + "\n" + ((ServerError) errors.get(0)).message);
            }

            @Override
            public final void onSuccess(Object result) {
                UserData swallowedView = (UserData) result;
                isLoading.set(false);
                // A result with id 0 is treated as no user: only the loading flag clears, and the
                // view is not told.
                if (swallowedView.getId() != 0) {
                    getView().onLoginSuccess(swallowedView);
                }
            }
        };

        googleCallback = new ApiCallback() {
            @Override
            public final void onError(List errors) {
                // An error whose message contains "is pending", ignoring case (for example
                // "Account IS PENDING"), is shown as a title. Any other error calls
                // onRegisterSuccess with the userData that was sent.
                messageDisplay.hideContent();
                String carrier = "is pending";

                String error = ((ServerError) errors.get(0)).message;

                if (error.toLowerCase().contains(carrier))
                    messageDisplay.showTitle(((ServerError) errors.get(0)).message);
                else {
                    getView().openRegister(userData);
                }
            }

            @Override
            public final void onSuccess(Object result) {
                UserData swallowedView = (UserData) result;
                messageDisplay.hideContent();
                if (swallowedView.getId() != 0) {
                    // The login type and avatar are copied from the data that was sent, so the
                    // view sees the locally known values rather than the response's.
                    swallowedView.setLoginType(userData.getLoginType());
                    swallowedView.setAvatar(userData.getAvatar());
                    getView().onLoginSuccess(swallowedView);
                }
            }
        };

        isActive = new ObservableBoolean(true);
        isChecked = new ObservableBoolean(false);
        // Every request made by saveUser goes through this executor and its apiService and
        // preferences.
        repository = ApplicationClass.component.apiRepository();

        // Builds Google sign-in options from the library's default set, carrying over its scopes,
        // account, flags, hosted domain, extensions and session id.
        GoogleSignInOptions options = GoogleSignInOptions.z;
        new HashSet<>();
        new HashMap<>();
        b9.h_2.i(options);

        HashSet hashSet = new HashSet(options.p);
        boolean serverAuthCodeRequested = options.s;
        boolean forceCodeForRefreshToken = options.t;
        Account account = options.q;
        String hostedDomain = options.v;
        HashMap extensions = GoogleSignInOptions.i0(options.w);
        String logSessionId = options.x;
        // The server client id comes from resources. The check below fails when the default
        // options already hold a different id, while a null existing id passes.
        String serverClientId = ApplicationClass.component.contextProvider.get().getString(R.string.web_client_id);
        b9.h_2.f(serverClientId);
        String currentServerClientId = options.u;

        b9.h_2.a("two different server client ids provided",
                currentServerClientId == null || currentServerClientId.equals(serverClientId));

        // Two scopes are always added to the copied set before the conflict check.
        hashSet.add(GoogleSignInOptions.B);
        hashSet.add(GoogleSignInOptions.A);

        // When scope E is requested, D is removed so that the two are never requested together.
        if (hashSet.contains(GoogleSignInOptions.E)) {
            Scope scope = GoogleSignInOptions.D;
            if (hashSet.contains(scope)) {
                hashSet.remove(scope);
            }
        }

        // Scope C is added when there is no preset account or when any scope is present.
        if (account == null || !hashSet.isEmpty()) {
            hashSet.add(GoogleSignInOptions.C);
        }

        // The merged scopes travel as a list, with the resource server client id replacing the one
        // from the defaults.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(3, new ArrayList(hashSet), account, true,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);

        Context context2 = ApplicationClass.component.contextProvider.get();
        googleClient = new t8.a(context2, googleSignInOptions);

        callbackManager = new e7.e_2();
    }

    /**
     * Takes the view model explicitly. A cached, usable token together with an existing profile
     * goes straight to fetchFacebookGraph and skips the login UI. Otherwise a callback wrapping
     * the login manager and a GoogleLoginListener is stored in callbackManager under the Login
     * request code, and the view is asked to show Facebook login.
     */
    public static void loginWithFacebook(LoginViewModel viewModel) {
        if (viewModel.accessToken == null) {
            Date date = AccessToken.z;
            viewModel.accessToken = AccessToken.b_2.b();
        }
        Profile it = h0_2.d.a().c;
        if (it != null) {
            AccessToken token = viewModel.accessToken;
            // The graph is fetched only when a token exists and its a() check returns false. A
            // null token falls through to the full login flow.
            if (token != null && !token.a()) {
                viewModel.fetchFacebookGraph(viewModel.accessToken, it);
                return;
            }
        }
        s_2 loginManager = s_2.j.a();
        GoogleLoginListener listener = new GoogleLoginListener(viewModel);
        e7.e_2 manager = viewModel.callbackManager;
        // The field is already typed e7.e_2, so this check fails only when callbackManager is
        // null, which throws o_2.
        if (!(manager instanceof e7.e_2)) {
            throw new o_2("Unexpected CallbackManager, please use the provided Factory.");
        }
        int requestCode = e7.e_2.c_2.Login.d();
        r_2 loginCallback = new r_2(loginManager, listener);
        manager.a.put(requestCode, loginCallback);
        viewModel.getView().showFacebookLogin();
    }

    /**
     * Copies the profile's name and 200x200 picture URI into userData, marks the login as facebook
     * and submits through saveUser. The log line calls toString on a(100, 100) first, so a null
     * picture URI throws before anything is stored.
     */
    public static void onFacebookProfile(LoginViewModel viewModel, Profile currentProfile) {
        Log.i("FB_LOGIN", "current profile name: " + currentProfile.s + " , id : " + currentProfile.o + " , photo uri : " + currentProfile.a(100, 100).toString());

        viewModel.userData.setName(currentProfile.s);

        String avatarUrl = currentProfile.a(200, 200).toString();

        if(avatarUrl != null)
        {
           viewModel.userData.setAvatar(avatarUrl);
        }

        viewModel.userData.setLoginType("facebook");

        viewModel.saveUser(viewModel.userData);
    }

    /**
     * Shows the empty-state display, then sends a copy of the given data plus the FCM token stored
     * in preferences. Copying first keeps the request apart from the caller's object, which may be
     * the old this.userData itself. If socialLogin returns null, nothing is sent and no callback
     * fires.
     */
    public final void saveUser(UserData userData) {
        messageDisplay.showEmptyState2();
        this.userData = new UserData();

        this.userData.setName(userData.getName());
        this.userData.setEmail(userData.getEmail());
        this.userData.setAccessToken(userData.getAccessToken());
        this.userData.setPublicId(userData.getPublicId());
        this.userData.setLoginType(userData.getLoginType());
        this.userData.setAvatar(userData.getAvatar());
        this.userData.setFcm_token(TokenStore.getStoredToken(repository.context));

        final io.reactivex.Single<BaseResponse<UserData>> request = repository.apiService.refreshUserData(this.userData);

        if (request != null) {
            // The response reaches googleCallback through CallbackAdapter whatever the provider,
            // Google or Facebook.
            repository.callApi(request, new ResponseObserver(googleCallback));
        }
    }

    /**
     * Rebuilds the sign-in result from the intent extras. A null intent yields a failure status.
     * An intent without an account yields its own status, or the failure status when that is
     * missing, and an account yields Status.t. Only a status code of zero or below with an account
     * becomes a completed task, and anything else becomes a failed task. task.i then throws that
     * failure as y8.b_2, which is shown as a toast; on success the account fields fill userData
     * and saveUser submits it.
     */
    public final void handleGoogleSignIn(Intent intent) {
        e9.a logger = l_2.a;
        t8.b_2 signInResult;
        if (intent == null) {
            signInResult = new t8.b_2(null, Status.v);
        } else {
            Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount signInAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
            if (signInAccount == null) {
                signInResult = new t8.b_2(null, status == null ? Status.v : status);
            } else {
                signInResult = new t8.b_2(signInAccount, Status.t);
            }
        }
        Status resultStatus = signInResult.o;
        GoogleSignInAccount resultAccount;
        u_2 task;
        if (resultStatus.p <= 0 && (resultAccount = signInResult.p) != null) {
            task = ma.l_2.d(resultAccount);
        } else {
            y8.b_2 exception = uj.a.k(resultStatus);
            task = new u_2<>();
            task.p(exception);
        }
        try {
            if (false) {
                throw (y8.b_2) null;
            }
            GoogleSignInAccount account = (GoogleSignInAccount) task.i(y8.b_2.class);
            userData.setName(account.s);
            userData.setEmail(account.r);
            userData.setAccessToken(account.q);
            userData.setLoginType("google");
            userData.setPublicId(account.p);
            // Without a photo URI the avatar is left unchanged rather than cleared.
            Uri photoUri = account.t;
            if (photoUri != null) {
                userData.setAvatar(photoUri.toString());
            }
            saveUser(userData);
        } catch (y8.b_2 e) {
            ToastHelper.create(ApplicationClass.component.contextProvider.get(), e.getLocalizedMessage()).show();
        }
    }

    /**
     * Returns quietly for a null token. Otherwise it prepares a "me" graph request and calls b()
     * on an i0_2 whose profile callback passes a non-null profile to onFacebookProfile. It then
     * writes the token string, the w value and the login type into userData, and runs the request
     * asking for picture, name, id and email.
     */
    public final void fetchFacebookGraph(AccessToken accessToken, Profile it) {
        if(accessToken == null) {return;}

        GraphRequest.d_2 jsonCallback = new GraphRequest.d_2() {};
        String GRAPH_PATH = GraphRequest.j;
        y_2 callback = new y_2(0, jsonCallback);
        GraphRequest request = new GraphRequest(accessToken, "me", null, null, callback, 32);
        new i0_2()
        {
            @Override
            public final void a(Profile newProfile)
            {
                if (newProfile != null) {
                    onFacebookProfile(LoginViewModel.this, newProfile);
                }
            }
        }.b();

        // onFacebookProfile sets only the name, avatar and login type, so any token and public id
        // that saveUser sends come from these assignments, provided they have run before the
        // profile callback fires.
        userData.setAccessToken(accessToken.s);
        userData.setPublicId(accessToken.w);
        userData.setLoginType("facebook");

        Bundle parameters = new Bundle();
        parameters.putString("fields", "picture,name,id,email");

        // The fields bundle must be attached before d() runs the request, or the requested fields
        // are not part of it.
        request.d = parameters;
        request.d();
    }
}
