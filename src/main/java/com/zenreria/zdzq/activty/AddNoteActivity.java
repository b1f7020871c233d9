/*
 * Lets the user create or edit a note made of a title, content and cover image, stored with
 * LitePal. initView reads the "type" extra (1 adds, 2 edits). In edit mode it also reads the
 * passed BjModel to fill the fields, noteId and coverPath. It registers the media picker, whose
 * result replaces coverPath and shows the image. Tapping the cover checks READ_MEDIA_IMAGES before
 * launching that picker. Saving validates the inputs, inserts or updates the row, closes the
 * screen and posts a ConnectEvent so listeners can reload.
 */
package com.zenreria.zdzq.activty;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.hjq.permissions.XXPermissions;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityAddNoteBinding;
import com.zenreria.zdzq.entity.BjModel;
import com.zenreria.zdzq.entity.ConnectEvent;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rcok.nwyljx.jpknljto.R;

import permission.PermissionUtils;

import org.litepal.LitePal;

public class AddNoteActivity extends AdActivity<ActivityAddNoteBinding> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.ic_add_cover)
    QMUIRadiusImageView2 ic_add_cover;
    private int type;//1添加 2编辑
    /**
     * Null until the picker returns or edit mode fills it from the note; save refuses to run while
     * it is null.
     */
    private String coverPath;
    /**
     * Set only in edit mode from the passed note; in add mode it keeps its default 0.
     */
    private long noteId;

    /**
     * Passes no note extra, so it suits add mode (type 1); initView dereferences the note only
     * when type is 2.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AddNoteActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The note goes into the intent as an extra that initView reads back with getSerializableExtra
     * under the same "bjModel" key.
     */
    public static void startEdit(Context context, BjModel bjModel, int type) {
        Intent intent = new Intent(context, AddNoteActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bjModel", bjModel);
        context.startActivity(intent);
    }


    /**
     * Created in initView; onClick launches it with request code 1, the only code the result
     * callback accepts.
     */
    private ActivityResultLauncher<MediaPickerParameter> mediaPickerLauncher;

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        save();
    }

    /**
     * Checks title, then content, then cover, and stops at the first one missing. For example, an
     * empty title with no cover shows only the title toast.
     */
    private void save() {
        String title = et_title.getText().toString();
        String content = et_content.getText().toString();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(activity, "还未添加标题~", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(content)) {
            Toast.makeText(activity, "还未添加内容~", Toast.LENGTH_SHORT).show();
            return;
        } else if (coverPath == null) {
            Toast.makeText(activity, "还未添加封面~", Toast.LENGTH_SHORT).show();
            return;
        }

        // A type other than 1 or 2 (such as -1 when the extra is absent) skips both branches but
        // still finishes, toasts and posts the event.
        if (type == 1) {
            BjModel bjModel = new BjModel();
            bjModel.title = title;
            bjModel.content = content;
            bjModel.img = coverPath;
            bjModel.id = noteId;
            bjModel.save();
        } else if (type == 2) {
            ContentValues values = new ContentValues();
            values.put("content",content);
            values.put("title",title);
            values.put("img", coverPath);
            // Updates the row whose id is noteId; the string keys name the columns to change.
            LitePal.update(BjModel.class,values,noteId);
        }
        finish();
        Toast.makeText(activity, "保存成功~", Toast.LENGTH_SHORT).show();
        // BjActivity subscribes to ConnectEvent and reloads its list when it arrives.
        EventBus.getDefault().post(new ConnectEvent());
    }


    @Override
    protected void initView() {
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        // Defaults to -1 when the extra is missing, which matches neither title branch.
        type = getIntent().getIntExtra("type", -1);
        // Null when opened through start; it is read only inside the type 2 branch.
        BjModel bjModel = (BjModel) getIntent().getSerializableExtra("bjModel");
        Button btn = topbar.addRightTextButton("保存", R.id.topbar_right_btn);
        btn.setTextColor(Color.BLACK);
        if (type == 1) {
            topbar.setTitle("添加笔记");
        } else if (type == 2) {
            topbar.setTitle("修改笔记");
            et_title.setText(bjModel.title);
            et_content.setText(bjModel.content);
            noteId = bjModel.id;
            coverPath = bjModel.img;
            // Shows the stored cover at once, so an edit can be saved without picking a new image.
            Glide.with(context).load(coverPath).into(ic_add_cover);
        }
        btn.setOnClickListener(this::onSaveClick);
        // registerForActivityResult has to run before the activity is started, so it is done here
        // during setup rather than inside the click handler.
        mediaPickerLauncher = registerForActivityResult(
                new MediaPickerContract(),
                new ActivityResultCallback<MediaPickerResult>() {
                    @Override
                    public void onActivityResult(MediaPickerResult mediaPickerResult) {
                        if (mediaPickerResult.getRequestCode() == 1) {
                            coverPath = mediaPickerResult.getFirstPath();
                            Glide.with(context).load(coverPath).into(ic_add_cover);
                        }
                    }
                }
        );
    }

    @OnClick(R.id.ic_add_cover)
    public void onClick(View view) {
        if (view.getId() == R.id.ic_add_cover) {
            // With the permission granted the picker opens at once; otherwise PermissionUtils asks
            // for it and the onGranted callback opens the same picker.
            if (XXPermissions.isGranted(context, "android.permission.READ_MEDIA_IMAGES")) {
                mediaPickerLauncher.launch(new MediaPickerParameter().image().requestCode(1));
            } else {
                PermissionUtils.request(activity, "用于图片选择", "AddNoteActivity:1",
                        new PermissionUtils.Callback() {
                            @Override
                            public void onGranted() {
                                mediaPickerLauncher.launch(new MediaPickerParameter().image().requestCode(1));
                            }
                        }
                        , "android.permission.READ_MEDIA_IMAGES");
            }
        }
    }
}
