// Stand-in for the crash SDK's stored statistics row (renamed).
package crash;

public final class SlaRecord {
    public String id;
    public long time;
    public String message;
}
