// Stand-in for AMap's privacy and key status (renamed); SlaReporter gives each its text.
package com.amap.api.col._3l;

public enum q5_2 {
    SHOW_UNKNOWN, NOT_SHOWN, CONTAINS_UNKNOWN, NOT_CONTAINED, AGREE_UNKNOWN, NOT_AGREED, INVALID_KEY,
    ILLEGAL_ARGUMENT, SUCCESS
}
