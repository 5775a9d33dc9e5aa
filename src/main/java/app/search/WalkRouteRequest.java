/*
 * Builds and parses a walking route request. getParams assembles the query string from the
 * WalkRouteQuery held by the parent request, getUrl adds the walking path to a base address, and
 * parseResponse turns the JSON reply into a WalkRouteResultV2 with its paths and steps. Malformed
 * JSON becomes an AMapException; absent sections leave the matching result fields unset rather
 * than failing.
 */
package app.search;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResultV2;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WalkRouteRequest extends RouteSearchRequest {
    public WalkRouteRequest(Context context, RouteSearchV2.WalkRouteQuery walkRouteQuery) {
        super(context, walkRouteQuery);
    }

    @Override
    public final String getUrl() {
        // The base address comes from an external call; only the path and trailing '?' are fixed
        // here, so getParams must supply the query without a leading '?'.
        return com.bumptech.glide.c_2.k().concat("/direction/walking?");
    }

    @Override
    public final Object parseResponse(String reply) throws AMapException {
        WalkRouteResultV2 walkRouteResultV2;
        try {
            JSONObject json = new JSONObject(reply);
            // A reply without a route object yields null, not an empty result, so callers must
            // handle null.
            if (!json.has("route")) {
                walkRouteResultV2 = null;
            } else {
                walkRouteResultV2 = new WalkRouteResultV2();
                JSONObject route = json.optJSONObject("route");
                walkRouteResultV2.setStartPos(SearchJson.optPoint("origin", route));
                walkRouteResultV2.setTargetPos(SearchJson.optPoint("destination", route));
                // Without a paths key setPaths is never called; with a non-array value an empty
                // list is set.
                if (route.has("paths")) {
                    ArrayList<WalkPath> walkPaths = new ArrayList<>();
                    JSONArray paths = route.optJSONArray("paths");
                    if (paths != null) {
                        for (int i = 0; i < paths.length(); i++) {
                            WalkPath walkPath = new WalkPath();
                            JSONObject path = paths.optJSONObject(i);
                            if (path != null) {
                                // Distance and duration arrive as strings and go through the
                                // SearchJson converters; a path without a cost object keeps its
                                // default duration.
                                walkPath.setDistance(SearchJson.toFloat(SearchJson.optString("distance", path)));
                                JSONObject pathCost = path.optJSONObject("cost");
                                if (pathCost != null) {
                                    walkPath.setDuration(SearchJson.toLong(SearchJson.optString("duration", pathCost)));
                                }
                                if (path.has("steps")) {
                                    JSONArray steps = path.optJSONArray("steps");
                                    ArrayList<WalkStep> walkSteps = new ArrayList<>();
                                    // If steps exists but is not an array, continue skips this
                                    // path entirely, so it is not added to the result.
                                    if (steps == null) {
                                        continue;
                                    } else {
                                        for (int j = 0; j < steps.length(); j++) {
                                            WalkStep walkStep = new WalkStep();
                                            JSONObject step = steps.optJSONObject(j);
                                            // Null entries in the steps array are skipped, so
                                            // walkSteps can be shorter than the array.
                                            if (step != null) {
                                                walkStep.setInstruction(SearchJson.optString("instruction", step));
                                                walkStep.setOrientation(SearchJson.optString("orientation", step));
                                                walkStep.setRoad(SearchJson.optString("road_name", step));
                                                walkStep.setDistance(SearchJson.toFloat(SearchJson.optString("step_distance", step)));
                                                JSONObject stepCost = step.optJSONObject("cost");
                                                if (stepCost != null) {
                                                    // Step duration is parsed as a float, whereas path
                                                    // duration above is parsed as a long.
                                                    walkStep.setDuration(SearchJson.toFloat(SearchJson.optString("duration", stepCost)));
                                                }
                                                JSONObject navi = step.optJSONObject("navi");
                                                if (navi != null) {
                                                    walkStep.setAction(SearchJson.optString("action", navi));
                                                    walkStep.setAssistantAction(SearchJson.optString("assistant_action", navi));
                                                    // The road type comes from the work_type field of
                                                    // the navi object.
                                                    walkStep.setRoadType(SearchJson.toInt(SearchJson.optString("work_type", navi)));
                                                }
                                                walkStep.setPolyline(SearchJson.optPoints("polyline", step));
                                                walkSteps.add(walkStep);
                                            }
                                        }
                                    }
                                    walkPath.setSteps(walkSteps);
                                    // Receives only the non-null steps collected above.
                                    SearchJson.setPolylineFromSteps(walkPath, walkSteps);
                                }
                                walkPaths.add(walkPath);
                            }
                        }
                    }
                    walkRouteResultV2.setPaths(walkPaths);
                }
            }
            return walkRouteResultV2;
        } catch (JSONException e) {
            // Any JSONException from the reply is converted to an AMapException via SearchErrors,
            // so callers see one exception type.
            throw SearchErrors.toAMapException(e, "JSONHelper", "parseWalkRoute", "协议解析错误 - ProtocolException");
        }
    }

    @Override
    public final String getParams() {
        // Parameters are appended in a fixed order; the boolean isIndoor becomes 1 or 0, so an
        // indoor query gives isindoor=1, and show_fields is passed through formatQueryValue while
        // alternative_route is appended as is.
        return new StringBuffer("key=").append(com.amap.api.col._3l.r5_2.u(this.context)).append("&origin=").append(SearchUtil.formatPoint(((RouteSearchV2.WalkRouteQuery) this.query).getFromAndTo().getFrom())).append("&destination=").append(SearchUtil.formatPoint(((RouteSearchV2.WalkRouteQuery) this.query).getFromAndTo().getTo())).append("&output=json&isindoor=").append(((RouteSearchV2.WalkRouteQuery) this.query).isIndoor() ? 1 : 0).append("&alternative_route=").append(((RouteSearchV2.WalkRouteQuery) this.query).getAlternativeRoute()).append("&show_fields=").append(SearchUtil.formatQueryValue(((RouteSearchV2.WalkRouteQuery) this.query).getShowFields())).toString();
    }
}
