/*
 * Turns the flash of camera "0" on and off through CameraManager, with torchOn tracking the last
 * successful switch. The switch image changes together with torchOn. The top-bar button switches
 * the torch off and closes the screen, and release switches it off too. Each setTorchMode failure
 * is caught and printed, leaving the state unchanged.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityShoudiantongBinding;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rcok.nwyljx.jpknljto.R;

public class ShouDianTongActivity extends AdActivity<ActivityShoudiantongBinding> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.kaiguan)
    ImageView kaiguan;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private CameraManager cameraManager;
    /**
     * False at start, so the first tap tries to switch the torch on.
     */
    protected boolean torchOn = false;
    private boolean torchRequested = false;

    @Override
    protected boolean shouldShowAd() {
        return false;
    }

    @Override
    protected void initView() {
        topbar.setTitle("手电筒");
        // Obtained before any handler below can call setTorchMode on it.
        cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        topbar.addRightImageButton(R.mipmap.jsq_back, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Switches the torch off even if it was never on; the screen finishes whether
                    // or not that call fails.
                    cameraManager.setTorchMode("0", false);
                } catch (CameraAccessException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                finish();
            }
        });
        kaiguan.setOnClickListener(new View.OnClickListener() {
            // setTorchMode exists from API 23, which this annotation records.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View view) {
                if (torchOn == false) {
                    try {
                        cameraManager.setTorchMode("0", true);
                        // torchOn and the image follow the torch: they change only when the call succeeds.
                        torchOn = true;
                        kaiguan.setBackgroundResource(R.mipmap.anniuniu1);
                    } catch (CameraAccessException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        cameraManager.setTorchMode("0", false);
                        // As in the on branch, the image and torchOn change only when the call succeeds.
                        kaiguan.setBackgroundResource(R.mipmap.kaiguan);
                        torchOn = false;
                    } catch (CameraAccessException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Fills two banner containers: the bound bannerView and a second one looked up by id.
        showBanners(bannerView, findViewById(R.id.bannerView2));

    }

    @Override
    protected void release() {
        // The base release runs first, then the torch is switched off.
        super.release();
        // IllegalArgumentException comes from a camera "0" without a flash unit, here and in the click handlers.
        try {
            cameraManager.setTorchMode("0", false);
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


}
