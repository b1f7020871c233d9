/*
 * Turns accelerometer and magnetometer readings into a compass heading and rotates the dial image
 * to match. initView looks up the sensor service and both sensors. onResume registers this
 * activity as the listener for each sensor that was found, and onPause unregisters it. Because
 * sensorManager is lateinit, initView has to run before onResume. Each event overwrites only its
 * own sensor's buffer, and then the latest pair of readings is combined into a rotation matrix and
 * an azimuth.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View

import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityCompassBinding

class CompassActivity : AdActivity<ActivityCompassBinding>(), SensorEventListener {

    private lateinit var sensorManager: SensorManager
    /**
     * Null when the device has no such sensor, and onResume then skips registering it.
     */
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null

    private val accelValues = FloatArray(3)
    private val magnetValues = FloatArray(3)
    private val orientationAngles = FloatArray(3)
    private val rotationMatrix = FloatArray(9)

    override fun initView() {
        binding.topbar.setTitle("指南针")

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

        binding.topbar.addLeftBackImageButton().setOnClickListener { closeActivity(it) }
    }

    private fun closeActivity(view: View) {
        finish()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER ->
                System.arraycopy(event.values, 0, accelValues, 0, event.values.size)

            Sensor.TYPE_MAGNETIC_FIELD ->
                System.arraycopy(event.values, 0, magnetValues, 0, event.values.size)
        }
        // Returns false when the two readings cannot give a rotation, and then the dial and text
        // keep their last values.
        if (SensorManager.getRotationMatrix(rotationMatrix, null, accelValues, magnetValues)) {
            SensorManager.getOrientation(rotationMatrix, orientationAngles)
            // The azimuth comes in radians from -π to π, so the degrees run from -180 to 180. A
            // heading of 90 turns the image by -90, so the dial turns opposite to the device.
            val azimuth = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()

            binding.compassImage.rotation = -azimuth
            binding.tvAzimuth.text = "方向: $azimuth°"
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun onResume() {
        super.onResume()
        accelerometer?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
        magnetometer?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }
}
