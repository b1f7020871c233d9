/*
 * Drives MineClearanceActivity and ShouDianTongActivity under Robolectric, reading the game's
 * package-visible fields (cellValues, cells, faceButton, the counters) directly and checking each
 * view by the resource its background was loaded from. The minesweeper tests read cellValues as a
 * 9 by 9 grid in row-major order. In that grid 19 marks a mine, and a covered safe cell holds 10
 * plus its count of neighbouring 19s, so the helpers find cells by value rather than by position.
 * The flashlight tests register camera "0" on the shadow camera manager before building the
 * activity, then read its torch mode after each click or lifecycle step.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.res.ResourcesCompat;

import com.rcok.nwyljx.jpknljto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Minesweeper, and the flashlight on Robolectric's camera manager. */
@RunWith(RobolectricTestRunner.class)
public class MineFlashlightTest {

    /**
     * Compares views by the resource id their background drawable was created from, as recorded by
     * Robolectric's drawable shadow.
     */
    private static int drawableOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Linear scan for the lowest index holding value, or -1 when none does; for example,
     * find(game, 10) is the first covered cell with no mine beside it.
     */
    private static int find(MineClearanceActivity game, int value) {
        for (int i = 0; i < game.cellValues.length; i++) {
            if (game.cellValues[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Counts the cells holding 19, the value these tests read as a mine.
     */
    private static int mines(MineClearanceActivity game) {
        int mines = 0;
        for (int value : game.cellValues) {
            mines += value == 19 ? 1 : 0;
        }
        return mines;
    }

    @Test
    public void newGameHasFiveMinesAndTheRightCounts() {
        MineClearanceActivity game = Robolectric.buildActivity(MineClearanceActivity.class).setup().get();
        assertEquals(5, mines(game));
        // Brute force over all 81 by 81 pairs: j neighbours i when it is another cell whose row (j
        // / 9) and column (j % 9) each differ by at most one. For example, i = 0 has only 1, 9 and
        // 10 as neighbours.
        for (int i = 0; i < 81; i++) {
            int around = 0;
            for (int j = 0; j < 81; j++) {
                boolean neighbour = j != i && Math.abs(j / 9 - i / 9) <= 1 && Math.abs(j % 9 - i % 9) <= 1;
                around += neighbour && game.cellValues[j] == 19 ? 1 : 0;
            }
            // Every safe cell must hold exactly 10 plus its mine neighbours, for example 12 beside
            // two mines.
            assertTrue(game.cellValues[i] == 19 || game.cellValues[i] == 10 + around);
            assertEquals(R.drawable.init, drawableOf(game.cells[i]));
        }
        assertEquals("5", game.totalView.getText().toString());
        // assertSame holds only if getFont hands back the very Typeface instance the counter was
        // given.
        assertSame(ResourcesCompat.getFont(game, R.font.digital), game.totalView.getTypeface());
    }

    @Test
    public void zeroCellOpensItsNeighboursAndAMineLoses() {
        MineClearanceActivity game = Robolectric.buildActivity(MineClearanceActivity.class).setup().get();
        // A random board may have no cell with zero mines around it, so the face button, which
        // restarts the game as the end of this test checks, is pressed until one appears.
        while (find(game, 10) < 0) {
            game.faceButton.performClick();
        }
        int zero = find(game, 10);
        game.cells[zero].performClick();
        assertEquals("0", game.cells[zero].getText().toString());
        // Only the four straight neighbours are checked: each must be opened (below 10) or off the
        // board. For zero = 0, two sides give row -1 or column -1, which the bounds test rejects
        // before indexing.
        int[][] sides = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
        for (int[] side : sides) {
            int row = zero / 9 + side[0], column = zero % 9 + side[1];
            assertTrue(row < 0 || row > 8 || column < 0 || column > 8 || game.cellValues[row * 9 + column] < 10);
        }

        // Clicking the lowest-index mine after the flood fill ends the game.
        int mine = find(game, 19);
        game.cells[mine].performClick();
        assertEquals("失败!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.bomb0, drawableOf(game.cells[mine]));
        // The clicked mine shows bomb0 while another mine shows bomb, so a loss uncovers the other
        // mines too; with five mines there is always a second one.
        assertEquals(R.drawable.bomb, drawableOf(game.cells[mineOtherThan(game, mine)]));
        assertEquals(R.drawable.surprise, drawableOf(game.faceButton));

        // The face button restarts: the game-over flag is cleared, the end text emptied, five
        // mines dealt again and the smile restored.
        game.faceButton.performClick();
        assertFalse(game.gameOver);
        assertEquals("", game.endView.getText().toString());
        assertEquals(5, mines(game));
        assertEquals(R.drawable.smile, drawableOf(game.faceButton));
    }

    /**
     * Returns the first mine other than the given index, or -1 if there is none.
     */
    private static int mineOtherThan(MineClearanceActivity game, int mine) {
        for (int i = 0; i < 81; i++) {
            if (i != mine && game.cellValues[i] == 19) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void openingEverySafeCellWins() {
        MineClearanceActivity game = Robolectric.buildActivity(MineClearanceActivity.class).setup().get();
        // Opens every non-mine cell in index order, so some clicks may land on cells a flood fill
        // already opened. openedCount must still come to exactly 76 (81 - 5).
        for (int i = 0; i < 81; i++) {
            if (game.cellValues[i] != 19) {
                game.cells[i].performClick();
            }
        }
        assertEquals(76, game.openedCount);
        assertTrue(game.gameOver);
        assertEquals("胜利!", ShadowToast.getTextOfLatestToast());
        assertEquals("you win", game.endView.getText().toString());
    }

    /**
     * Builds a long press from raw touch events: DOWN, then the main looper's clock moves past the
     * long-press timeout plus a 200 ms margin so the pending long-press callback runs, then UP at
     * the new time. The last idle runs whatever the UP posted.
     */
    private static void longPress(View cell) {
        long now = SystemClock.uptimeMillis();
        cell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        cell.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void longPressFlagsAndUnflagsWithoutOpening() {
        MineClearanceActivity game = Robolectric.buildActivity(MineClearanceActivity.class).setup().get();
        // Flagging adds 10 to the value (19 becomes 29) and drops the remaining counter from 5 to
        // 4. A second long press undoes both without opening the cell or ending the game.
        int mine = find(game, 19);
        longPress(game.cells[mine]);
        assertEquals(29, game.cellValues[mine]);
        assertEquals(R.drawable.flag, drawableOf(game.cells[mine]));
        assertEquals("4", game.leftCountView.getText().toString());

        longPress(game.cells[mine]);
        assertEquals(19, game.cellValues[mine]);
        assertFalse(game.gameOver);
        assertEquals(R.drawable.init, drawableOf(game.cells[mine]));
        assertEquals("5", game.leftCountView.getText().toString());
    }

    /**
     * Adds camera "0" with default characteristics and returns its manager's shadow so the tests
     * can read the torch mode; the tests call it before building the activity.
     */
    private static ShadowCameraManager torch() {
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        return shadowOf(manager);
    }

    @Test
    public void switchTurnsTheTorchOnAndOffAndClosingTurnsItOff() {
        ShadowCameraManager torch = torch();
        ActivityController<ShouDianTongActivity> controller = Robolectric.buildActivity(ShouDianTongActivity.class).setup();
        View kaiguan = controller.get().findViewById(R.id.kaiguan);
        // Each click toggles the torch and swaps the switch image between anniuniu1 (on) and
        // kaiguan (off).
        kaiguan.performClick();
        assertTrue(torch.getTorchMode("0"));
        assertEquals(R.mipmap.anniuniu1, drawableOf(kaiguan));
        kaiguan.performClick();
        assertFalse(torch.getTorchMode("0"));
        assertEquals(R.mipmap.kaiguan, drawableOf(kaiguan));

        // Leaves the torch on, then runs the activity through to destroy; the torch must be off
        // afterwards.
        kaiguan.performClick();
        controller.pause().stop().destroy();
        assertFalse(torch.getTorchMode("0"));
    }

    @Test
    public void switchAndCloseDoNotCrashWithoutATorch() {
        // No camera "0" with a flash unit: the camera manager refuses each torch call.
        ActivityController<ShouDianTongActivity> controller = Robolectric.buildActivity(ShouDianTongActivity.class).setup();
        // The test passes as long as neither the click nor the destroy throws; nothing is
        // asserted.
        controller.get().findViewById(R.id.kaiguan).performClick();
        controller.pause().stop().destroy();
    }

    @Test
    public void topRightImageTurnsTheTorchOffAndCloses() {
        ShadowCameraManager torch = torch();
        ShouDianTongActivity flashlight = Robolectric.buildActivity(ShouDianTongActivity.class).setup().get();
        flashlight.findViewById(R.id.kaiguan).performClick();
        // One click on the top bar's right image must both turn the lit torch off and finish the
        // activity.
        flashlight.findViewById(R.id.topbar_right_btn).performClick();
        assertFalse(torch.getTorchMode("0"));
        assertTrue(flashlight.isFinishing());
    }
}
