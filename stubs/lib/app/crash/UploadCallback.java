// Stand-in for the crash SDK's upload callback (renamed).
package app.crash;

public interface UploadCallback {
    void onUploadFinished(boolean success, String errorMessage);
}
