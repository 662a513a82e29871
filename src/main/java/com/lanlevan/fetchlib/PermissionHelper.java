package com.lanlevan.fetchlib;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * Helper class for handling permission based calls
 */
public class PermissionHelper {

    private final AppCompatActivity activity;

    public PermissionHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Check for location permission
     *
     * @return If location permission is allowed
     */
    public boolean hasPermissionToLocationServices() {
        // Returns true only when both coarse and fine location are granted. Either one alone gives
        // false.
        return hasPermissionToCoarseLocation() && hasPermissionToFineLocation();
    }

    /**
     * Check for Fine Location Permission
     *
     * @return If Fine Location Permissions are allowed
     */
    public boolean hasPermissionToFineLocation() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Check for Coarse Location permissions
     *
     * @return If Coarse Location Permissions are allowed
     */
    public boolean hasPermissionToCoarseLocation() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
