package app.videoads.hilt;

// Fragment component entry point for FetchPlayVideoFragment; it declares no injection methods.
public interface HiltFetchPlayEntryPoint {
}
