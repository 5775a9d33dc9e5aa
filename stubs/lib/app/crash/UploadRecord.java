// Stand-in for the crash SDK's statistics event (renamed): one upload's outcome.
package app.crash;

public final class UploadRecord {
    public final String eventId;
    public final String eventType;
    public final long time = System.currentTimeMillis();
    public final boolean success;
    public final long cost;
    public final String param0;
    public final String param3;

    /** reportInfo is not part of the statistics. */
    public UploadRecord(String uid, String apiKey, String reportInfo, boolean success, long duration, String mode, String error) {
        this.eventId = uid;
        this.eventType = apiKey;
        this.success = success;
        this.cost = duration;
        this.param0 = mode;
        this.param3 = error;
    }
}
