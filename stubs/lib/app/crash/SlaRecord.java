// Stand-in for the crash SDK's stored statistics row (renamed).
package app.crash;

public final class SlaRecord {
    public String id;
    public long time;
    public String message;
}
