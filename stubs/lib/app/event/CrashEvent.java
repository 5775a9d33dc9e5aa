// Stand-in for the crash SDK's plugin event (renamed); no member is used.
package app.event;

public class CrashEvent {
}
