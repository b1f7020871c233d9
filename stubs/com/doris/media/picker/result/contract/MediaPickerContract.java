package com.doris.media.picker.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the media picker: opens the system picker for the parameter's type. A picked
 * item comes back with the parameter's request code; a cancelled pick carries -1 and no path.
 */
public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private int requestCode;

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        requestCode = input.requestCode;
        return new Intent(Intent.ACTION_PICK).setType(input.mimeType);
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        List<String> paths = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK || intent == null || intent.getData() == null) {
            return new MediaPickerResult(-1, paths);
        }
        paths.add(intent.getData().toString());
        return new MediaPickerResult(requestCode, paths);
    }
}
