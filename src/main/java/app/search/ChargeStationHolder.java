/*
 * Pairs a charge-station listener with its result so both can travel as one object.
 */
package app.search;

import com.amap.api.services.auto.AutoTChargeStationResult;
import com.amap.api.services.auto.AutoTSearch;

public final class ChargeStationHolder {
    public AutoTSearch.OnChargeStationListener listener;
    public AutoTChargeStationResult result;
}
