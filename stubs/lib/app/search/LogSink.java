// Stand-in for the AMap log pipeline's sink (renamed); no member is used.
package app.search;

public final class LogSink {
}
