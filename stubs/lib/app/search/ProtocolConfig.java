// Stand-in for the AMap log pipeline's settings (renamed); no member is used.
package app.search;

public final class ProtocolConfig {
}
