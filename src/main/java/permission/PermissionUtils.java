/*
 * request calls back at once when everything asked for is already granted. Otherwise it shows the
 * reason as a toast and launches the system prompt through a launcher registered straight on the
 * activity's result registry. That launcher must be unregistered by hand.
 */
package permission;

import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.permissions.XXPermissions;

import java.util.Map;

/**
 * Asks for permissions at any time: the launcher is registered under the caller's key and dropped
 * once the answer is in. The callback runs only when every permission is granted.
 */
public class PermissionUtils {
    public interface Callback {
        void onGranted();
    }

    public static void request(ComponentActivity activity, String reason, String key, Callback callback, String... permissions) {
        if (XXPermissions.isGranted(activity, permissions)) {
            callback.onGranted();
            return;
        }
        Toast.makeText(activity, reason, Toast.LENGTH_LONG).show();
        // A one-slot array lets the callback reach the launcher returned by the same register
        // call. The slot is filled before launch, so it is set by the time the answer arrives.
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> registered = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                    }
                });
        launcher[0] = registered;
        registered.launch(permissions);
    }
}
