/*
 * Holds one required company org type in a Serializable data class.
 */
package dev.selmeza.oto.englizya.model.response

import dev.selmeza.oto.englizya.model.response.transit.TransitTrip
import app.annotations.NameAlias as b_2
import java.io.Serializable

data class AppInfo(
    @b_2("type")
    val appCompanyType: TransitTrip.Company.OrgType
) : Serializable
