// Stand-in for AndroidX's font request callback (renamed): hands on to FontsContractCompat's.
package app.core;

import androidx.core.provider.FontsContractCompat;

public final class FontRequestCallback {
    private final FontsContractCompat.FontRequestCallback callback;

    public FontRequestCallback(FontsContractCompat.FontRequestCallback callback) {
        this.callback = callback;
    }

    public void onFontRetrievalFailed(int reason) {
        callback.onTypefaceRequestFailed(reason);
    }
}
