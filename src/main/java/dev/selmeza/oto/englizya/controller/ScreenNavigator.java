/*
 * Chooses and starts the screen for a NavigationTarget. normal opens LoginActivity with a tab
 * extra through startActivity. profile, wallet and smart_card load the session's UserData and
 * attach it as user_data when present. choose_payment prefers the caller's intent. Every branch
 * except normal launches through w0_2.k0.
 */
package dev.selmeza.oto.englizya.controller;

import android.content.Intent;

import app.base.BaseActivity;

import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.ui.complete_payment.ChoosePaymentActivity;
import dev.selmeza.oto.englizya.ui.login.LoginActivity;
import dev.selmeza.oto.englizya.ui.profile.ProfileActivity;
import dev.selmeza.oto.englizya.ui.smart_cards.SmartCardsActivity;
import dev.selmeza.oto.englizya.ui.wallet.WalletActivity;

/** Opens the screen that belongs to the given navigation target. */
public final class ScreenNavigator {

    public static void navigateTo(BaseActivity activity, NavigationTarget target, Intent intent) {
        // A null target throws NullPointerException here; the default branch matches none of the
        // five listed constants.
        switch (target) {
            case normal:
                Intent tabLoginIntent = new Intent(activity, LoginActivity.class);
                // The tab_index extra is 2; the intent argument is ignored for every target except
                // choose_payment.
                tabLoginIntent.putExtra("tab_index", 2);
                activity.startActivity(tabLoginIntent);
                break;
            case profile:
                UserData userData = UserSession.loadUserData(activity);
                Intent profileIntent = new Intent(activity, ProfileActivity.class);
                // Without a stored session the extra is left out, so the opened screen must cope
                // with no user_data; the wallet and smart card branches follow the same rule.
                if (userData != null) {
                    profileIntent.putExtra("user_data", userData);
                }
                w0_2.k0(activity, profileIntent);
                break;
            case wallet:
                UserData userData2 = UserSession.loadUserData(activity);
                Intent walletIntent = new Intent(activity, WalletActivity.class);
                if (userData2 != null) {
                    walletIntent.putExtra("user_data", userData2);
                }
                w0_2.k0(activity, walletIntent);
                break;
            case smart_card:
                UserData userData3 = UserSession.loadUserData(activity);
                Intent smartCardIntent = new Intent(activity, SmartCardsActivity.class);
                if (userData3 != null) {
                    smartCardIntent.putExtra("user_data", userData3);
                }
                w0_2.k0(activity, smartCardIntent);
                break;
            case choose_payment:
                // A caller-built intent wins and keeps its extras; only when none is given is a
                // bare ChoosePaymentActivity intent used.
                if (intent != null) {
                    w0_2.k0(activity, intent);
                } else {
                    Intent paymentIntent = new Intent(activity, ChoosePaymentActivity.class);
                    w0_2.k0(activity, paymentIntent);
                }
                break;
            default:
                Intent loginIntent = new Intent(activity, LoginActivity.class);
                w0_2.k0(activity, loginIntent);
                break;
        }
    }

    public enum NavigationTarget {
        normal,
        profile,
        wallet,
        smart_card,
        choose_payment
    }
}
