/*
 * Plain model for one seat, holding its number and turning it into a display label through the
 * overridden getName.
 */
package dev.selmeza.oto.englizya.model.response;

import dev.selmeza.oto.englizya.model.BaseModel;

public class AvailableSeat extends BaseModel {
    int seatNo;

    public AvailableSeat(int seatNo) {
        this.seatNo = seatNo;
    }

    @Override
    public String getName() {
        // Builds the label by string concatenation, so seat 5 gives the fixed Arabic prefix
        // followed by "5".
        return "الكرسى رقم " + seatNo;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(int seatNo) {
        this.seatNo = seatNo;
    }
}
