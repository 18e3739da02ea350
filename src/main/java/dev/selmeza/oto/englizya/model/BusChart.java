/*
 * Bus seat layout made of a column count and a list of BusUnit cells, each mapped by @NameAlias.
 */
package dev.selmeza.oto.englizya.model;

import java.io.Serializable;
import java.util.List;

import app.annotations.NameAlias;

public class BusChart implements Serializable {

    @NameAlias("columns")
    private int columns;
    @NameAlias("chart_array")
    private List<BusUnit> chartArray = null;


    public List<BusUnit> getChartArray() {
        return chartArray;
    }

    public void setChartArray(List<BusUnit> chartArray) {
        this.chartArray = chartArray;
    }

    public Integer getColumns() {
        return columns;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException.
     */
    public void setColumns(Integer columns) {
        this.columns = columns;
    }


}
