package com.beldebex.wipesstore.bean;

/**
 * Fields stay null until a setter runs. imageBase64 is kept as Base64 text, and no decoding
 * happens here.
 */
public class ImageCodeBean {
    private String captchaKey;
    private String captchaText;
    private String imageBase64;

    public String getCaptchaKey() {
        return captchaKey;
    }

    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
    }

    public String getCaptchaText() {
        return captchaText;
    }

    public void setCaptchaText(String captchaText) {
        this.captchaText = captchaText;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }
}
