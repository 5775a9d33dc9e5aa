package app.download;

/**
 * Whether the update package is being downloaded.
 */
public final class DownloadState {
    public static volatile boolean isDownloading;

    private DownloadState() {
    }
}
