// Stand-in for an AMap map type (renamed); only the type is used.
package com.amap.api.col._3l;

public final class wc {
}
