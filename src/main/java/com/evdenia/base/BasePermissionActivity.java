/*
 * Base activity that asks for runtime permissions chosen by an integer key and reports each answer
 * to one listener. It also forwards results from a shared activity-result launcher to a second
 * listener. requestPermissionWithRationale saves its listener in permissionCallback before asking,
 * and onRequestPermissionsResult reads that field when the system replies, so a request must come
 * before its result can be delivered. For each single-permission key, a per-permission
 * "DENIED_ONCE" flag in stored preferences records that a rationale was due, which later lets the
 * code send the user to the settings screen. onCreate applies the theme from the intent and
 * registers activityResultLauncher; setActivityResultCallback picks who receives those results.
 */
package com.evdenia.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdSize;
import com.google.android.ads.support.AppActivity;
import com.google.android.ads.support.AppManager;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.ads.support.ErrorReporter;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

public abstract class BasePermissionActivity extends androidx.appcompat.app.AppCompatActivity {
    private final String tag = "SuperActivity";

    /**
     * Ad size subclasses get unless they override it.
     */
    public AdSize getAdSize() {
        return AdSize.BANNER;
    }

    public abstract String getDescription();

    public abstract int getAdContainerId();

    /**
     * Assigned in onCreate, so it is null until then; results of anything launched through it go
     * to activityResultCallback.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = null;
    /**
     * Listener for activityResultLauncher; while it is null, results are dropped.
     */
    ActivityResultListener activityResultCallback = null;
    /**
     * Listener from the latest requestPermissionWithRationale call; each call replaces it, so only
     * the latest caller hears a result, even one for an earlier request still pending.
     */
    PermissionResultListener permissionCallback;


    /**
     * Shows the prompt in an alert whose positive button opens this app's page in system settings,
     * where a permission the system no longer prompts for can be turned on; hideProgress runs as
     * soon as the dialog is shown, not after the user answers.
     */
    private void showOpenSettingsDialog(AppActivity activity, String tempRequestVoicePermissionPrompt) {

        // notify user
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(tempRequestVoicePermissionPrompt)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        // This action replaces the one passed to the constructor, so the intent
                        // opens application details.
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The package URI chooses which app's details page opens.
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        // Started from this activity, not from the activity passed in.
                        startActivity(intent);
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert).show();

        activity.hideProgress();
    }

    /**
     * Returns READ_MEDIA_IMAGES on API 33 (TIRAMISU) and newer, and WRITE_EXTERNAL_STORAGE below
     * that; keys 102 and 105 both use it.
     */
    public String getStoragePermission() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ?
                android.Manifest.permission.READ_MEDIA_IMAGES
                :
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    /**
     * Keys map to permissions: 101 CALL_PHONE, 102 storage, 103 CAMERA, 104 SEND_SMS, 105 camera
     * plus storage, 106 WRITE_SETTINGS, 1022 WRITE_CONTACTS; any other key does nothing and calls
     * no listener. Already granted permissions are not checked first, so they still go through
     * requestPermissions, and the answer arrives in onRequestPermissionsResult under the same
     * code.
     */
    public void requestPermissionWithRationale(final AppActivity activity, int permissionKey, String permisingPermissionPrompt,
                                               PermissionResultListener listener) {
        // Saved before any branch so that onRequestPermissionsResult can reach it when the system
        // answers.
        this.permissionCallback = listener;

        String storagePermissionName = getStoragePermission();
        // The root content view, used only for its context in the toasts.
        final View view = findViewById(android.R.id.content);

        boolean shouldShowRequestPermissionRationale;
        boolean isPermissionDeniedOnce;
        switch (permissionKey) {
            case 101:
                // True when the user has refused this permission before but may still be asked
                // again.
                shouldShowRequestPermissionRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CALL_PHONE);

                if (shouldShowRequestPermissionRationale) {
                    // The flag is written as the string "true" and read back under the same key
                    // with getBoolean in the else branch.
                    AppManager.getInstance().getMediaShareManager()
                            .saveString(this, "PERMISSIONS_CALL_PHONE_DENIED_ONCE",
                                    "true");
                    Toast.makeText(view.getContext(), permisingPermissionPrompt, Toast.LENGTH_LONG).show();
                    ActivityCompat.requestPermissions(this,
                            new String[]{android.Manifest.permission.CALL_PHONE},
                            101);
                    return;
                } else {
                    // No rationale is due either before the first request or once the system has
                    // stopped prompting, and the saved flag tells these apart. Trace: first call,
                    // rationale false and flag unset, so ask; user refuses; next call, rationale
                    // true, so the flag is saved and the request repeats; user refuses for good;
                    // next call, rationale false and flag set, so the settings dialog opens.
                    isPermissionDeniedOnce = AppManager.getInstance().getMediaShareManager().getBoolean(this,
                            "PERMISSIONS_CALL_PHONE_DENIED_ONCE");
                    if (!shouldShowRequestPermissionRationale && isPermissionDeniedOnce) {
                        showOpenSettingsDialog(activity, permisingPermissionPrompt);
                        return;
                    } else {
                        // permission has not been granted yet. Request it directly.
                        Toast.makeText(view.getContext(), permisingPermissionPrompt, Toast.LENGTH_LONG).show();
                        ActivityCompat.requestPermissions(this,
                                new String[]{android.Manifest.permission.CALL_PHONE},
                                101);
                        return;
                    }
                }
            case 102:
                // Same three-way flow as key 101, with the storage permission picked by API level;
                // the flag key does not change with the level.
                shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermissionName);

                if (shouldShowRequestPermissionRationale) {
                    AppManager.getInstance().getMediaShareManager()
                            .saveString(this, "PERMISSIONS_WRITE_EXTERNAL_STORAGE_DENIED_ONCE",
                                    "true");
                    Toast.makeText(view.getContext(), permisingPermissionPrompt, Toast.LENGTH_LONG).show();
                    ActivityCompat.requestPermissions(this, new String[]{storagePermissionName}, 102);
                    return;
                } else {
                    isPermissionDeniedOnce = AppManager.getInstance().getMediaShareManager().getBoolean(this,
                            "PERMISSIONS_WRITE_EXTERNAL_STORAGE_DENIED_ONCE");
                    if (!shouldShowRequestPermissionRationale && isPermissionDeniedOnce) {
                        showOpenSettingsDialog(activity, permisingPermissionPrompt);
                        return;
                    } else {
                        // permission has not been granted yet. Request it directly.
                        Toast.makeText(view.getContext(), permisingPermissionPrompt, Toast.LENGTH_LONG).show();
                        ActivityCompat.requestPermissions(this, new String[]{storagePermissionName}, 102);
                        return;
                    }
                }
            case 103:
                shouldShowRequestPermissionRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA);

                if (shouldShowRequestPermissionRationale) {
                    // Camera follows the same flow with its own flag key.
                    AppManager.getInstance().getMediaShareManager().saveString(this, "PERMISSIONS_CAMERA_DENIED_ONCE",
                            "true");
                    Toast.makeText(view.getContext(), permisingPermissionPrompt, Toast.LENGTH_LONG).show();
                    ActivityCompat.requestPermissions(this,
                            new String[]{android.Manifest.permission.CAMERA},
                            103);
                    return;
                } else {
                    isPermissionDeniedOnce = AppManager.getInstance().getMediaShareManager().getBoolean(this,
                            "PERMISSIONS_CAMERA_DENIED_ONCE");
                    if (!shouldShowRequestPermissionRationale && isPermissionDeniedOnce) {
                        showOpenSettingsDialog(activity, permisingPermissionPrompt);
                        return;
                    } else {
                        // permission has not been granted yet. Request it directly.
                        Toast.makeText(view.getContext(), permisingPermissionPrompt, Toast.LENGTH_LONG).show();
                        ActivityCompat.requestPermissions(this,
                                new String[]{android.Manifest.permission.CAMERA},
                                103);
                        return;
                    }
                }
            case 104:
                shouldShowRequestPermissionRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.SEND_SMS);

                if (shouldShowRequestPermissionRationale) {
                    // SEND_SMS follows the same flow with its own flag key.
                    AppManager.getInstance().getMediaShareManager().saveString(this, "PERMISSIONS_SEND_SMS_DENIED_ONCE",
                            "true");

                    Toast.makeText(view.getContext(), permisingPermissionPrompt, Toast.LENGTH_LONG).show();
                    ActivityCompat.requestPermissions(this,
                            new String[]{android.Manifest.permission.SEND_SMS},
                            104);
                    return;
                } else {
                    isPermissionDeniedOnce = AppManager.getInstance().getMediaShareManager().getBoolean(this,
                            "PERMISSIONS_SEND_SMS_DENIED_ONCE");
                    if (!shouldShowRequestPermissionRationale && isPermissionDeniedOnce) {
                        showOpenSettingsDialog(activity, permisingPermissionPrompt);
                        return;
                    } else {
                        // permission has not been granted yet. Request it directly.
                        Toast.makeText(view.getContext(), permisingPermissionPrompt, Toast.LENGTH_LONG).show();
                        ActivityCompat.requestPermissions(this,
                                new String[]{android.Manifest.permission.SEND_SMS},
                                104);
                        return;
                    }
                }
            case 105:
                // camera and storage are requested together under their own request code
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA, storagePermissionName}, 105);
                return;
            case 106:
                // From API 23, WRITE_SETTINGS is checked with Settings.System.canWrite instead of
                // a runtime dialog. If it is allowed, the listener gets true and 106 at once.
                // Otherwise the write-settings screen for this package opens and this method calls
                // no listener, so the caller has to check again later.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(this)) {
                        listener.onPermissionResult(true, 106);
                    } else {
                        Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                                Uri.parse("package:" + getPackageName()));
                        startActivity(settingsIntent);
                    }
                    return;
                }
                // Below API 23, the same runtime flow as the other keys is used.
                shouldShowRequestPermissionRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_SETTINGS);

                if (shouldShowRequestPermissionRationale) {
                    AppManager.getInstance().getMediaShareManager().saveString(this,
                            "PERMISSIONS_WRITE_SETTINGS_DENIED_ONCE",
                            "true");

                    Toast.makeText(view.getContext(), permisingPermissionPrompt, Toast.LENGTH_LONG).show();
                    ActivityCompat.requestPermissions(this,
                            new String[]{android.Manifest.permission.WRITE_SETTINGS},
                            106);
                    return;
                } else {
                    isPermissionDeniedOnce = AppManager.getInstance().getMediaShareManager().getBoolean(this,
                            "PERMISSIONS_WRITE_SETTINGS_DENIED_ONCE");
                    if (!shouldShowRequestPermissionRationale && isPermissionDeniedOnce) {
                        showOpenSettingsDialog(activity, permisingPermissionPrompt);
                        return;
                    } else {
                        // permission has not been granted yet. Request it directly.
                        Toast.makeText(view.getContext(), permisingPermissionPrompt, Toast.LENGTH_LONG).show();
                        ActivityCompat.requestPermissions(this,
                                new String[]{android.Manifest.permission.WRITE_SETTINGS},
                                106);
                        return;
                    }
                }
            case 1022:
                // WRITE_CONTACTS follows the same flow under key 1022.
                shouldShowRequestPermissionRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_CONTACTS);

                if (shouldShowRequestPermissionRationale) {
                    AppManager.getInstance().getMediaShareManager().saveString(this,
                            "PERMISSIONS_WRITE_CONTACTS_DENIED_ONCE",
                            "true");
                    Toast.makeText(view.getContext(), permisingPermissionPrompt, Toast.LENGTH_LONG).show();
                    ActivityCompat.requestPermissions(this,
                            new String[]{android.Manifest.permission.WRITE_CONTACTS},
                            1022);
                    return;
                } else {
                    isPermissionDeniedOnce = AppManager.getInstance().getMediaShareManager().getBoolean(this,
                            "PERMISSIONS_WRITE_CONTACTS_DENIED_ONCE");
                    if (!shouldShowRequestPermissionRationale && isPermissionDeniedOnce) {
                        showOpenSettingsDialog(activity, permisingPermissionPrompt);
                        return;
                    } else {
                        // permission has not been granted yet. Request it directly.
                        Toast.makeText(view.getContext(), permisingPermissionPrompt, Toast.LENGTH_LONG).show();
                        ActivityCompat.requestPermissions(this,
                                new String[]{android.Manifest.permission.WRITE_CONTACTS},
                                1022);
                        return;
                    }
                }
        }
    }


    /**
     * Reads a long theme id extra (0 when it is missing) and sets the theme that
     * ErrorReporter.getThemeResource returns for it; setTheme only affects views inflated later,
     * so this runs before subclasses call setContentView.
     */
    public void applyThemeFromIntent() {
        Long themeId = getIntent().getLongExtra("BUNDLE_KEY_THEME_ID", 0L);
        if (themeId != null) {
            int theme = ErrorReporter.getThemeResource(themeId);
            setTheme(theme);
        }
        // Night mode is forced on every theme change regardless of the extra.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(2);
    }

    /**
     * One listener serves every launch through activityResultLauncher; setting a new one replaces
     * the old.
     */
    public void setActivityResultCallback(ActivityResultListener callback) {
        this.activityResultCallback = callback;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThemeFromIntent();

        // Registration has to happen before the activity is started, hence onCreate; the callback
        // reads activityResultCallback when the result arrives, so a listener set after launching
        // still receives it.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (activityResultCallback != null) {
                            activityResultCallback.onActivityResult(result);
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean permissionValid = false;
        // Only the codes this class issues get through; any other code returns without calling the
        // listener.
        switch (requestCode) {
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 1022:
                permissionValid = true;
                break;
        }

        if (!permissionValid) {
            return;
        }

        // Every permission in the request must be granted; an empty grantResults
        // array, as when the request is interrupted, counts as denied.
        boolean allGranted = grantResults.length > 0;
        // PERMISSION_GRANTED is 0 and a denial is -1, so for code 105 with camera granted and
        // storage refused, {0, -1} gives false.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            if (permissionCallback != null) {
                permissionCallback.onPermissionResult(true, requestCode);
            }
        } else {
            if (permissionCallback != null) {
                permissionCallback.onPermissionResult(false, requestCode);
            }
        }
    }

    /**
     * Receives true only when every requested permission was granted, or when write-settings
     * access is already allowed for key 106, together with the key that was requested.
     */
    public interface PermissionResultListener {
        void onPermissionResult(boolean isPermissionGranted, int requestCode);
    }


    /**
     * Receives every result delivered to activityResultLauncher.
     */
    public interface ActivityResultListener {
        void onActivityResult(ActivityResult result);
    }


}
