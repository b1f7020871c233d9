/*
 * Shows a live, magnified camera preview through the legacy Camera API, with controls for torch,
 * zoom, freezing and rotation. Once the camera permission is granted, openCamera opens the camera,
 * puts a MagnifierView for it into flMagnifier and caches its Parameters. Every later change edits
 * that cached object and writes it back through camera.parameters. The camera is released in
 * onPause and reopened in onResume only when a MagnifierView exists, and most actions do nothing
 * while camera is null or the preview is frozen. Two touch targets share onTouch: a quick tap
 * steps the display orientation by 90°, while holding and moving turns the view in 5° steps.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.annotation.SuppressLint
import android.hardware.Camera
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityMagnifierBinding
import com.zenreria.zdzq.view.MagnifierView

import com.rcok.nwyljx.jpknljto.R

import java.util.Calendar

import kotlin.concurrent.thread

import permission.PermissionUtils

class MagnifierActivity : AdActivity<ActivityMagnifierBinding>(), View.OnTouchListener {
    private var zoomLevel = 0 //当前的焦距级别
    private var maxZoom = 0 //支持的最大焦距级别
    private var frozen = false //屏幕是否被冻结了
    /**
     * Wall-clock time in ms of the last ACTION_DOWN, used by onTouch to tell a tap from a hold.
     */
    private var lastTouchTime: Long = 0
    /**
     * Degrees, kept from 0 to 360 by rotateImage.
     */
    private var imageRotation = 0f
    private var camera: Camera? = null
    private var magnifierView: MagnifierView? = null
    private var cameraParameters: Camera.Parameters? = null
    /**
     * Kept at 0, 90, 180 or 270 by adjustDisplayOrientation.
     */
    private var displayOrientation = 90


    override fun isAdEnabled(): Boolean = false

    override fun initView() {
        loadBannerAd(binding.bannerView, findViewById<ViewGroup>(R.id.bannerView2))
        binding.ivMagnifier1.setOnClickListener { finish() }

        binding.ivMagnifier2.setOnClickListener { toggleFlash() }
        // Level 2 is the torch-off image and level 1 the torch-on image, as toggleFlash reads and
        // sets them.
        binding.ivMagnifier2.setImageLevel(2)
        // These buttons check the bounds themselves, and setZoom also clamps the result.
        binding.ivMagnifier4.setOnClickListener { if (zoomLevel > 0) setZoom(false) }
        binding.ivMagnifier5.setOnClickListener { if (zoomLevel < maxZoom) setZoom(true) }
        binding.ivMagnifier3.setOnClickListener { toggleFreeze() }

        binding.ivMagnifier7.setOnTouchListener(this)
        binding.ivMagnifier6.setOnTouchListener(this)

        requestCameraPermission()
    }

    private fun toggleFlash() {
        if (camera == null || frozen) return
        // The parameters are written off the main thread, and only the icon change is posted back
        // to it.
        thread {
            // Icon level 1 means the torch is on now, so this press turns it off.
            val off = (binding.ivMagnifier2.drawable.level == 1)
            if (off) {
                cameraParameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
                camera?.parameters = cameraParameters
            } else {
                cameraParameters?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                camera?.parameters = cameraParameters
            }
            camera?.autoFocus(null)

            runOnUiThread { binding.ivMagnifier2.setImageLevel(if (off) 2 else 1) }
        }
    }

    private fun toggleFreeze() {
        // Stopping the preview freezes it, and the button image and MagnifierView follow the new
        // state.
        frozen = if (frozen) {
            camera?.startPreview()
            binding.ivMagnifier3.setBackgroundResource(R.mipmap.ic_magnifier3)
            false
        } else {
            camera?.stopPreview()
            binding.ivMagnifier3.setBackgroundResource(R.mipmap.ic_magnifier3_1)
            true
        }
        magnifierView?.setFrozen(frozen)
    }

    private fun requestCameraPermission() {
        PermissionUtils.request(this, "请求照相机权限,使用放大镜功能", "MagnifierActivity",
            { openCamera() }, Manifest.permission.CAMERA
        )
    }

    private fun openCamera() {
        camera = openCameraSafely()
        // If opening fails, camera stays null, and the old view, cached parameters and maxZoom are
        // all kept.
        if (camera != null) {
            magnifierView = MagnifierView(this, camera)
            // Any view from an earlier open is removed first, so reopening never stacks two
            // previews.
            binding.flMagnifier.removeAllViews()
            binding.flMagnifier.addView(magnifierView)
            // 获取相机参数
            cameraParameters = camera?.parameters

            //获取放大镜最大的焦距级别
            maxZoom = cameraParameters!!.maxZoom
        }
    }

    override fun onPause() {
        super.onPause()
        // Released so other apps can open the camera while this screen is away; nulling it makes the
        // later guards skip until onResume opens it again.
        camera?.release()
        camera = null
    }

    override fun onResume() {
        super.onResume()
        // Only a camera that was open before the pause (the permission granted) is opened again,
        // live and unfrozen, with the torch off and the zoom level kept.
        if (camera == null && magnifierView != null) {
            openCamera()
            if (frozen) toggleFreeze()
            binding.ivMagnifier2.setImageLevel(2)
            cameraParameters?.zoom = zoomLevel
            camera?.parameters = cameraParameters
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onPause normally nulls camera first, so this release only acts if the camera is still
        // open.
        camera?.release()
        camera = null
    }

    /**
     * Consumes every event on both targets, with ivMagnifier7 turning clockwise and ivMagnifier6
     * the other way. A press released within 500 ms counts as a tap. A hold longer than 500 ms
     * rotates on each move event, and its release does nothing more.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (camera == null) return true
        val clockwise = v == binding.ivMagnifier7
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.isPressed = true // 设置Pressed状态
                lastTouchTime = Calendar.getInstance().timeInMillis
            }

            MotionEvent.ACTION_UP -> {
                v.isPressed = false // 去除Pressed状态
                // 判断与上次触屏事件时间间隔
                if (Calendar.getInstance().timeInMillis - lastTouchTime < 500) {
                    adjustDisplayOrientation(clockwise)
                }
            }

            // Each ACTION_MOVE after the first 500 ms adds one 5° step, so the turning speed
            // follows how often move events arrive.
            MotionEvent.ACTION_MOVE -> if (Calendar.getInstance().timeInMillis - lastTouchTime > 500) {
                rotateImage(clockwise)
            }
        }
        return true
    }

    private fun adjustDisplayOrientation(clockwise: Boolean) {
        if (camera == null || frozen) return
        displayOrientation = if (clockwise) {
            displayOrientation + 90
        } else {
            displayOrientation - 90
        }
        // Wraps around: 270 + 90 = 360 becomes 0, and 0 - 90 = -90 becomes 270.
        if (displayOrientation > 270) {
            displayOrientation = 0
        }
        if (displayOrientation < 0) {
            displayOrientation = 270
        }
        camera?.setDisplayOrientation(displayOrientation)
        // setRotation sets the rotation recorded for captured pictures, so it matches the
        // on-screen orientation.
        cameraParameters?.setRotation(displayOrientation)
        camera?.parameters = cameraParameters
    }

    private fun rotateImage(clockwise: Boolean) {
        if (camera == null || frozen) return
        imageRotation = if (clockwise) {
            imageRotation + 5
        } else {
            imageRotation - 5
        }
        // Wraps around: 360 + 5 = 365 becomes 0, and 0 - 5 = -5 becomes 360, so both 0 and 360 can
        // occur.
        if (imageRotation > 360) {
            imageRotation = 0f
        }
        if (imageRotation < 0) {
            imageRotation = 360f
        }
        magnifierView?.rotation = imageRotation
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            try {
                // If autofocus throws, the camera is released and opened again, which also
                // replaces the MagnifierView, and focus is then retried once.
                camera?.autoFocus(null)
            } catch (e: Exception) {
                e.printStackTrace()
                // 尝试重新打开相机
                try {
                    camera?.release()
                    camera = null
                    openCamera()
                    camera?.autoFocus(null)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
    }

    private fun openCameraSafely(): Camera? {
        return try {
            // Opens the first back-facing camera. A null result from there, or any exception such
            // as a busy camera, leaves camera null.
            Camera.open()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 放大或缩小镜头
     */
    private fun setZoom(up: Boolean) {
        if (camera == null || frozen) return
        zoomLevel = if (up) {
            // The step is a tenth of maxZoom, so 30 gives 3, and at least 1 when maxZoom is below 10.
            zoomLevel + maxOf(maxZoom / 10, 1)
        } else {
            zoomLevel - maxOf(maxZoom / 10, 1)
        }
        // Clamps any overshoot: with maxZoom 30 and level 29, one step up gives 32, which is held
        // at 30.
        if (zoomLevel > maxZoom) {
            zoomLevel = maxZoom
        }
        if (zoomLevel < 0) {
            zoomLevel = 0
        }
        cameraParameters?.zoom = zoomLevel
        camera?.parameters = cameraParameters
        camera?.autoFocus(null)
    }
}
