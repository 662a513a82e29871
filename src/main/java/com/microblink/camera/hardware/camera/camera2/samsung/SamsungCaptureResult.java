/*
 * Declares vendor-specific capture result keys, built from their string names through
 * SamsungInternalUtils with int as the value type, so they can be read from a CaptureResult as
 * Integer values.
 */
package com.microblink.camera.hardware.camera.camera2.samsung;

import android.hardware.camera2.CaptureResult;

import com.microblink.camera.hardware.camera.camera2.samsung.internal.SamsungInternalUtils;

public class SamsungCaptureResult extends SamsungCameraMetadata {

    public static final CaptureResult.Key<Integer> METERING_MODE = SamsungInternalUtils.createCaptureResultKey("samsung.android.control.meteringMode", int.class);
    public static final CaptureResult.Key<Integer> PHASE_AF_MODE = SamsungInternalUtils.createCaptureResultKey("samsung.android.control.pafMode", int.class);
    public static final CaptureResult.Key<Integer> LENS_OPTICAL_STABILIZATION_OPERATION_MODE = SamsungInternalUtils.createCaptureResultKey("samsung.android.lens.opticalStabilizationOperationMode", int.class);
}
