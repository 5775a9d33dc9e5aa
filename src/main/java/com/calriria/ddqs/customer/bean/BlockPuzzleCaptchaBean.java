/*
 * Holds the token and the two images of one captcha exactly as set. Nothing here decodes the
 * base64 text, so a caller decodes it to bytes before building a bitmap.
 */
package com.calriria.ddqs.customer.bean;

/** A block-puzzle captcha: background with a hole and the matching piece, as base64 PNG. */
public class BlockPuzzleCaptchaBean {
    private String token;
    private String originalImageBase64;
    private String jigsawImageBase64;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOriginalImageBase64() {
        return originalImageBase64;
    }

    public void setOriginalImageBase64(String originalImageBase64) {
        this.originalImageBase64 = originalImageBase64;
    }

    public String getJigsawImageBase64() {
        return jigsawImageBase64;
    }

    public void setJigsawImageBase64(String jigsawImageBase64) {
        this.jigsawImageBase64 = jigsawImageBase64;
    }
}
