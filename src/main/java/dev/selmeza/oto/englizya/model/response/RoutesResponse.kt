/*
 * Bundles routes with their org type and parent id, extending BaseModel; operatingTime and
 * frequency have defaults (frequency 15), so only orgType, parentId and routes must be passed.
 */
package dev.selmeza.oto.englizya.model.response

import dev.selmeza.oto.englizya.model.BaseModel
import dev.selmeza.oto.englizya.model.response.transit.Route
import dev.selmeza.oto.englizya.model.response.transit.TransitTrip
import app.annotations.NameAlias as b_2

data class RoutesResponse(
    @b_2("type")
    val orgType: TransitTrip.Company.OrgType,
    @b_2("parent_id")
    val parentId: Int,
    val routes: List<Route>,
    @b_2("operating_time")
    val operatingTime: String = "",
    @b_2("buses_frequency")
    val frequency: Int = 15
) : BaseModel()
