package com.doris.media.picker.model;

/**
 * Replacement for the media picker's parameter (the picker is served by no registry here): what to
 * pick and the request code that comes back with the result.
 */
public class MediaPickerParameter {
    public String mimeType = "*/*";
    public int requestCode;

    public MediaPickerParameter image() {
        mimeType = "image/*";
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
