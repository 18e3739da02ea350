/*
 * Serializable, mutable pairing of a user id and tickets; tickets defaults to an empty list.
 */
package dev.selmeza.oto.englizya.model.response

import dev.selmeza.oto.englizya.model.response.transit.SimpleTransitTicket
import java.io.Serializable

data class WalletPaymentResult(
    var userId: String,
    var tickets: List<SimpleTransitTicket> = listOf()
) : Serializable
