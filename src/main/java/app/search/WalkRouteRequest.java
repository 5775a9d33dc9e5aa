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
        return com.bumptech.glide.c_2.k().concat("/direction/walking?");
    }

    @Override
    public final Object parseResponse(String str) throws AMapException {
        WalkRouteResultV2 walkRouteResultV2;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A response without "route" yields null rather than an empty result.
            if (!jSONObject.has("route")) {
                walkRouteResultV2 = null;
            } else {
                walkRouteResultV2 = new WalkRouteResultV2();
                JSONObject optJSONObject = jSONObject.optJSONObject("route");
                walkRouteResultV2.setStartPos(SearchJson.optPoint("origin", optJSONObject));
                walkRouteResultV2.setTargetPos(SearchJson.optPoint("destination", optJSONObject));
                // Without "paths", setPaths is never called, so the result keeps its default
                // paths.
                if (optJSONObject.has("paths")) {
                    ArrayList<WalkPath> arrayList = new ArrayList<>();
                    JSONArray optJSONArray = optJSONObject.optJSONArray("paths");
                    if (optJSONArray != null) {
                        for (int i = 0; i < optJSONArray.length(); i++) {
                            WalkPath walkPath = new WalkPath();
                            JSONObject optJSONObject2 = optJSONArray.optJSONObject(i);
                            // Non-object array entries are skipped, so the list can be shorter
                            // than "paths".
                            if (optJSONObject2 != null) {
                                walkPath.setDistance(SearchJson.toFloat(SearchJson.optString("distance", optJSONObject2)));
                                JSONObject optJSONObject3 = optJSONObject2.optJSONObject("cost");
                                // Duration is set only when a "cost" object is present. Otherwise
                                // the path keeps its default.
                                if (optJSONObject3 != null) {
                                    walkPath.setDuration(SearchJson.toLong(SearchJson.optString("duration", optJSONObject3)));
                                }
                                if (optJSONObject2.has("steps")) {
                                    JSONArray optJSONArray2 = optJSONObject2.optJSONArray("steps");
                                    ArrayList<WalkStep> arrayList2 = new ArrayList<>();
                                    // A "steps" key that is not an array drops the whole path. The
                                    // continue skips setSteps and the add below.
                                    if (optJSONArray2 == null) {
                                        continue;
                                    } else {
                                        for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                                            WalkStep walkStep = new WalkStep();
                                            JSONObject optJSONObject4 = optJSONArray2.optJSONObject(i2);
                                            // Non-object step entries are skipped.
                                            if (optJSONObject4 != null) {
                                                walkStep.setInstruction(SearchJson.optString("instruction", optJSONObject4));
                                                walkStep.setOrientation(SearchJson.optString("orientation", optJSONObject4));
                                                walkStep.setRoad(SearchJson.optString("road_name", optJSONObject4));
                                                walkStep.setDistance(SearchJson.toFloat(SearchJson.optString("step_distance", optJSONObject4)));
                                                JSONObject optJSONObject5 = optJSONObject4.optJSONObject("cost");
                                                if (optJSONObject5 != null) {
                                                    walkStep.setDuration(SearchJson.toFloat(SearchJson.optString("duration", optJSONObject5)));
                                                }
                                                JSONObject optJSONObject6 = optJSONObject4.optJSONObject("navi");
                                                if (optJSONObject6 != null) {
                                                    walkStep.setAction(SearchJson.optString("action", optJSONObject6));
                                                    walkStep.setAssistantAction(SearchJson.optString("assistant_action", optJSONObject6));
                                                    // The road type is read from the "work_type" key.
                                                    walkStep.setRoadType(SearchJson.toInt(SearchJson.optString("work_type", optJSONObject6)));
                                                }
                                                walkStep.setPolyline(SearchJson.optPoints("polyline", optJSONObject4));
                                                arrayList2.add(walkStep);
                                            }
                                        }
                                    }
                                    walkPath.setSteps(arrayList2);
                                    // This runs after setSteps, once every step has been parsed.
                                    SearchJson.setPolylineFromSteps(walkPath, arrayList2);
                                }
                                arrayList.add(walkPath);
                            }
                        }
                    }
                    walkRouteResultV2.setPaths(arrayList);
                }
            }
            return walkRouteResultV2;
        } catch (JSONException e) {
            // Malformed JSON surfaces as whatever this helper returns, tagged with this parser's
            // name.
            throw SearchErrors.toAMapException(e, "JSONHelper", "parseWalkRoute", "协议解析错误 - ProtocolException");
        }
    }

    @Override
    public final String getParams() {
        // Indoor is sent as 1 or 0, and the output format is always json.
        return new StringBuffer("key=").append(com.amap.api.col._3l.r5_2.u(this.context)).append("&origin=").append(SearchUtil.formatPoint(((RouteSearchV2.WalkRouteQuery) this.query).getFromAndTo().getFrom())).append("&destination=").append(SearchUtil.formatPoint(((RouteSearchV2.WalkRouteQuery) this.query).getFromAndTo().getTo())).append("&output=json&isindoor=").append(((RouteSearchV2.WalkRouteQuery) this.query).isIndoor() ? 1 : 0).append("&alternative_route=").append(((RouteSearchV2.WalkRouteQuery) this.query).getAlternativeRoute()).append("&show_fields=").append(SearchUtil.formatQueryValue(((RouteSearchV2.WalkRouteQuery) this.query).getShowFields())).toString();
    }
}
