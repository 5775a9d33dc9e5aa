// Stand-in for the crash SDK's crash record (renamed).
package app.crashdata;

public final class CrashRecord {
    public int type;
    public String uid;
    public String reportInfo;
    public int uploadCount;
    public boolean uploaded;
    public boolean merged;
}
