/*
 * Holds a transit route's city, numeric code, operating-time text and boarding points, aliasing
 * two fields to snake_case names via NameAlias.
 */
package dev.selmeza.oto.englizya.model.response.transit

import dev.selmeza.oto.englizya.model.BaseModel
import dev.selmeza.oto.englizya.model.City
import app.annotations.NameAlias

data class Route(

    val city: City,
    @NameAlias("boarding_points")
    val boardingPoints: List<TransitTrip.Boarding.BoardingPoint>,
    val code: Int,
    @NameAlias("operating_time")
    val operatingTime: String
) : BaseModel()
