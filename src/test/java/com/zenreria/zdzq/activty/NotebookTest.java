/*
 * Walks the note screens under Robolectric, with LitePal as the store. BjActivity lists the notes,
 * and its top-right button or a tap on a row starts AddNoteActivity, whose own top-right button
 * checks the input and saves. Robolectric only records started activities, so next() takes the
 * recorded intent and builds the target from it, so its extras arrive. Notes are checked both in
 * the table, through LitePal queries, and in the list, whose RecyclerView must be laid out before
 * it has rows to read. Picking a cover goes through a permission check and an ACTION_PICK result
 * that the test feeds back with receiveResult.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rcok.nwyljx.jpknljto.R;
import com.zenreria.zdzq.entity.BjModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The notebook list, adding and editing a note, and picking its cover. */
@RunWith(RobolectricTestRunner.class)
public class NotebookTest {

    /**
     * Takes and consumes the next recorded start, asserts it targets the expected class and sets
     * that activity up from the same intent. With no recorded start, getComponent is called on
     * null and the test fails.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity screen, String title, String content) {
        ((EditText) screen.findViewById(R.id.et_title)).setText(title);
        ((EditText) screen.findViewById(R.id.et_content)).setText(content);
    }

    /**
     * Grants the media permission first so the click goes straight to the picker, then answers the
     * picker with RESULT_OK and the given URI as the chosen image.
     */
    private static void pickCover(AddNoteActivity screen, String uri) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        screen.findViewById(R.id.ic_add_cover).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce ends on the main looper
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    /**
     * A RecyclerView has no child views until it is laid out. Measuring with zero (unspecified)
     * specs and laying it out at 1080x1920 binds the rows so the first title can be read, and
     * calling it again after the data changes rebinds them.
     */
    private static String firstTitle(BjActivity list) {
        RecyclerView rv = list.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return ((TextView) rv.getChildAt(0).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void addedNoteIsStoredAndListedFirst() {
        // A note saved before the list opens, so the list ends with two rows and the added note
        // must come first.
        BjModel older = new BjModel();
        older.title = "旧笔记";
        older.save();
        BjActivity list = Robolectric.buildActivity(BjActivity.class).setup().get();
        list.findViewById(R.id.topbar_right_btn).performClick();
        AddNoteActivity add = next(list, AddNoteActivity.class);
        type(add, "新笔记", "内容");
        pickCover(add, "content://media/external/images/media/7");
        add.findViewById(R.id.topbar_right_btn).performClick();
        // Runs the work the save posted to the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(add.isFinishing());
        // Ordering by id desc puts the newest row first, so index 0 is the added note with the
        // picked URI.
        List<BjModel> notes = LitePal.order("id desc").find(BjModel.class);
        assertEquals(2, notes.size());
        assertEquals("content://media/external/images/media/7", notes.get(0).img);
        // The list activity stayed open the whole time, and its first row now shows the new note.
        assertEquals("新笔记", firstTitle(list));
    }

    @Test
    public void missingTitleContentOrCoverShowsItsToastAndStoresNothing() {
        // Built directly with a type extra of 1 rather than from the list.
        AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddNoteActivity.class).putExtra("type", 1)).setup().get();
        // Each case leaves one thing out: the title, then the content, then the cover, and each
        // toast names what is missing. No cover is ever picked, so even the third case, which has
        // both texts, is refused.
        String[][] cases = {{"", "内容", "还未添加标题~"}, {"标题", "", "还未添加内容~"}, {"标题", "内容", "还未添加封面~"}};
        for (String[] c : cases) {
            type(add, c[0], c[1]);
            add.findViewById(R.id.topbar_right_btn).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(LitePal.order("id").find(BjModel.class).isEmpty());
        assertFalse(add.isFinishing());
    }

    @Test
    public void editingUpdatesTheSameRow() {
        BjModel note = new BjModel();
        note.title = "旧标题";
        note.content = "旧内容";
        note.img = "content://media/external/images/media/1";
        note.save();
        BjActivity list = Robolectric.buildActivity(BjActivity.class).setup().get();
        // Lays the list out so that row 0 exists to click.
        firstTitle(list);
        ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(0).performClick();
        AddNoteActivity edit = next(list, AddNoteActivity.class);
        assertEquals("旧内容", ((EditText) edit.findViewById(R.id.et_content)).getText().toString());

        type(edit, "新标题", "新内容");
        edit.findViewById(R.id.topbar_right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<BjModel> notes = LitePal.order("id").find(BjModel.class);
        assertEquals(1, notes.size());
        // One row with the same id shows the edit updated the note in place instead of adding a
        // second one.
        assertEquals(note.id, notes.get(0).id);
        assertEquals("新内容", notes.get(0).content);
        assertEquals("新标题", firstTitle(list));
    }

    @Test
    public void coverAsksForThePermissionBeforeThePicker() {
        AddNoteActivity add = Robolectric.buildActivity(AddNoteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddNoteActivity.class).putExtra("type", 1)).setup().get();
        // Without the grant, the click shows the reason toast and requests READ_MEDIA_IMAGES.
        // Robolectric records that request both as a permission request and as a started
        // ACTION_REQUEST_PERMISSIONS intent.
        add.findViewById(R.id.ic_add_cover).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用于图片选择", ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest request = shadowOf(add).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(add).getNextStartedActivity().getAction());

        // Grants the permission and delivers the result by hand with the request's own code; that
        // must open the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        add.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_PICK, shadowOf(add).getNextStartedActivity().getAction());
    }
}
