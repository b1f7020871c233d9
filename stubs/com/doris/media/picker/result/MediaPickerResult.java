package com.doris.media.picker.result;

import java.util.List;

/**
 * Replacement for the media picker's result: the request code of the pick and the picked items'
 * paths (content URIs, which Glide loads).
 */
public class MediaPickerResult {
    private final int requestCode;
    private final List<String> paths;

    public MediaPickerResult(int requestCode, List<String> paths) {
        this.requestCode = requestCode;
        this.paths = paths;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getFirstPath() {
        return paths.isEmpty() ? null : paths.get(0);
    }
}
