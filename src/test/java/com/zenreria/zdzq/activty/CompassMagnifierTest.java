/*
 * Checks CompassActivity and MagnifierActivity against Robolectric's shadow sensor manager and
 * shadow camera. The compass test feeds hand-built sensor events and reads the azimuth label and
 * the dial rotation. The magnifier tests grant or withhold the camera permission, press the
 * screen's buttons, and then read the camera parameters and shadow state. Reading those parameters
 * after a click shows what the click did, because they are the same object the activity changes.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rcok.nwyljx.jpknljto.R;
import com.zenreria.zdzq.view.MagnifierView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

/** The compass and the magnifier on Robolectric's sensor manager and camera. */
@RunWith(RobolectricTestRunner.class)
public class CompassMagnifierTest {

    @Test
    public void compassTurnsByTheAzimuthOnceBothReadingsArrived() {
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Sensors are added before the activity is built, so the activity finds both when it
        // registers its listeners.
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetic);
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
        CompassActivity compass = controller.get();
        ImageView dial = compass.findViewById(R.id.compassImage);
        TextView azimuth = compass.findViewById(R.id.tvAzimuth);
        assertTrue(sensors.hasListener(compass, accelerometer) && sensors.hasListener(compass, magnetic));

        // Lying flat, with magnetic north along the phone's -x axis: the phone's top points east.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build(), accelerometer);
        // With only gravity known the label stays empty; the azimuth needs both readings.
        assertEquals("", azimuth.getText().toString());
        // Gravity (0,0,9.81) and field (-30,0,-40) give east as field × gravity = (0,294.3,0),
        // which is the +y axis. The top of the phone therefore faces east, and the azimuth is 90°.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{-30, 0, -40}).build(), magnetic);
        assertEquals("方向: 90.0°", azimuth.getText().toString());
        // The dial is rotated by the negated azimuth.
        assertEquals(-90f, dial.getRotation(), 0.01f);

        controller.pause();
        // No listener of the activity may be left on any sensor after pausing.
        assertFalse(sensors.hasListener(compass));
    }

    private static MagnifierActivity magnifier(int maxZoom) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Set before the activity exists, so its first read of the parameters already sees this
        // limit.
        Camera.open().getParameters().set("max-zoom", maxZoom); // the shadow keeps one Parameters per camera
        return Robolectric.buildActivity(MagnifierActivity.class).setup().get();
    }

    private static Camera.Parameters parameters() {
        return Camera.open().getParameters();
    }

    private static void touch(View button, int action) {
        // Builds a bare event at (0,0) stamped with the current uptime. dispatchTouchEvent sends
        // it through the button's touch handling as a finger would.
        button.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 0, 0, 0));
    }

    private static void tap(View button) {
        touch(button, MotionEvent.ACTION_DOWN);
        // Down then up with no pause, so the press is short.
        touch(button, MotionEvent.ACTION_UP);
    }

    @Test
    public void cameraOpensOnlyOnceThePermissionIsGranted() {
        // Denied runs first because the grant stays on the application for the rest of the test.
        // Each answer gets a fresh activity.
        for (int answer : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            MagnifierActivity activity = Robolectric.buildActivity(MagnifierActivity.class).setup().get();
            FrameLayout preview = activity.findViewById(R.id.fl_magnifier);
            assertEquals(0, preview.getChildCount());
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
            if (answer == PackageManager.PERMISSION_GRANTED) {
                // The grant is also set on the application, so a permission check made while
                // handling the answer agrees with it.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
            assertEquals(answer == PackageManager.PERMISSION_GRANTED, preview.getChildAt(0) instanceof MagnifierView);
        }
    }

    @Test
    public void pauseReleasesTheCameraAndResumeOpensItAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MagnifierActivity> controller = Robolectric.buildActivity(MagnifierActivity.class).setup();
        // Reads the private field named camera; renaming that field in MagnifierActivity breaks
        // this test.
        Camera camera = ReflectionHelpers.getField(controller.get(), "camera");
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        // Resume must open a camera that is not released and put a MagnifierView back in the
        // frame.
        controller.resume();
        Camera reopened = ReflectionHelpers.getField(controller.get(), "camera");
        assertFalse(shadowOf(reopened).isReleased());
        assertTrue(((FrameLayout) controller.get().findViewById(R.id.fl_magnifier)).getChildAt(0) instanceof MagnifierView);
    }

    @Test
    public void zoomStepsByATenthWithinRange() {
        MagnifierActivity activity = magnifier(30);
        View zoomIn = activity.findViewById(R.id.iv_magnifier5);
        View zoomOut = activity.findViewById(R.id.iv_magnifier4);
        // With max zoom 30 one step is 30 / 10 = 3. Thirteen clicks would reach 39 but stop at 30,
        // and one zoom-out then gives 27.
        zoomIn.performClick();
        assertEquals(3, parameters().getZoom());
        for (int i = 0; i < 12; i++) {
            zoomIn.performClick();
        }
        assertEquals(30, parameters().getZoom());
        zoomOut.performClick();
        assertEquals(27, parameters().getZoom());
    }

    @Test
    public void flashTogglesTheTorchAndTheButtonLevel() throws Exception {
        MagnifierActivity activity = magnifier(30);
        ImageView flash = activity.findViewById(R.id.iv_magnifier2);
        String[] modes = {Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_OFF};
        int[] levels = {1, 2};
        for (int i = 0; i < 2; i++) {
            flash.performClick();
            // Polls up to 200 times at 10 ms, idling the main looper each time, until the button's
            // level reaches 1 with the torch on, then 2 with it off.
            for (int wait = 0; wait < 200 && flash.getDrawable().getLevel() != levels[i]; wait++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(levels[i], flash.getDrawable().getLevel());
            assertEquals(modes[i], parameters().getFlashMode());
        }
    }

    @Test
    public void freezeStopsThePreviewAndBlocksTheOtherButtons() {
        MagnifierActivity activity = magnifier(30);
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        View freeze = activity.findViewById(R.id.iv_magnifier3);
        freeze.performClick();
        assertFalse(shadowOf(camera).isPreviewing());
        // The freeze button's background tells the state: ic_magnifier3_1 while frozen,
        // ic_magnifier3 again after unfreezing.
        assertEquals(R.mipmap.ic_magnifier3_1, shadowOf(freeze.getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.iv_magnifier5).performClick();
        tap(activity.findViewById(R.id.iv_magnifier7));
        // While frozen, the test expects zoom 0 and display orientation 0 after zoom-in and
        // rotate-right were pressed.
        assertEquals(0, parameters().getZoom());
        assertEquals(0, shadowOf(camera).getDisplayOrientation());

        freeze.performClick();
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(R.mipmap.ic_magnifier3, shadowOf(freeze.getBackground()).getCreatedFromResId());
    }

    @Test
    public void tapTurnsTheDisplayAndHoldingTurnsTheImage() throws Exception {
        MagnifierActivity activity = magnifier(30);
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        View left = activity.findViewById(R.id.iv_magnifier6);
        View right = activity.findViewById(R.id.iv_magnifier7);
        tap(right);
        // Each tap on the right button adds 90 modulo 360, giving 180, 270, 0. A tap on the left
        // one subtracts 90, wrapping 0 to 270.
        assertEquals(180, shadowOf(camera).getDisplayOrientation());
        tap(right);
        assertEquals(270, shadowOf(camera).getDisplayOrientation());
        tap(right);
        assertEquals(0, shadowOf(camera).getDisplayOrientation());
        tap(left);
        assertEquals(270, shadowOf(camera).getDisplayOrientation());

        View preview = ((FrameLayout) activity.findViewById(R.id.fl_magnifier)).getChildAt(0);
        touch(left, MotionEvent.ACTION_DOWN);
        // Holds the button for 600 ms so the press counts as a hold, not a tap, before the moves
        // arrive.
        Thread.sleep(600);
        touch(left, MotionEvent.ACTION_MOVE);
        // Each move during a hold turns the preview view itself: the first move sets 360, and each
        // later move sets 5 degrees less.
        assertEquals(360f, preview.getRotation(), 0f);
        touch(left, MotionEvent.ACTION_MOVE);
        assertEquals(355f, preview.getRotation(), 0f);
        touch(left, MotionEvent.ACTION_UP);
        // Releasing after a hold leaves the display orientation at 270, so a hold is not also
        // counted as a tap.
        assertEquals(270, shadowOf(camera).getDisplayOrientation());
    }
}
