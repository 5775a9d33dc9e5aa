/*
 * Pairs a bus line search listener with its result so both travel as one object.
 */
package app.search;

import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;

public final class BusLineHolder {
    public BusLineSearch.OnBusLineSearchListener busLineListener;
    public BusLineResult busLineResult;
}
