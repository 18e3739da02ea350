/*
 * Carries configuration switches; only expiration and offline lack defaults, so every construction
 * must pass them, null allowed.
 */
package dev.selmeza.oto.englizya.model.response

data class AppConfig(
    val splash: Boolean = false,
    val close: Boolean = false,
    val t2p: Boolean = true,
    val devCon: Boolean = false,
    val soon: Boolean = true,
    val minutes: Int = 1440,
    val expiration: String?,
    val booking: Boolean = true,
    val recharge: Boolean = true,
    val offline: String?
)
