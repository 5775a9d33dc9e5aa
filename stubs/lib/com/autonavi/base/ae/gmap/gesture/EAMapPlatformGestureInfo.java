// Stand-in for the AMap map engine's gesture info; only the type is used.
package com.autonavi.base.ae.gmap.gesture;

public final class EAMapPlatformGestureInfo {
}
