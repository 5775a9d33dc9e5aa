// Stand-in for the config SDK's task base (renamed).
package app.search;

public abstract class TaskBase {
    public abstract void execute();
}
