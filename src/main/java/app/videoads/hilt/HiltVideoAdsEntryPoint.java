package app.videoads.hilt;

// Fragment component entry point for VideoAdsFragment; it declares no injection methods.
public interface HiltVideoAdsEntryPoint {
}
