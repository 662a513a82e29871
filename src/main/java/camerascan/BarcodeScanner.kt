/*
 * Composable that wires a back-camera preview and a barcode-analysis use case into Camera and
 * forwards its callbacks there. The factory stores the created preview view in previewREF, which
 * the analyzer reads on each result, so onSuccess gets null until the view exists. The preview and
 * analysis use cases are remembered, so recomposition reuses them.
 */
package camerascan

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import camera.Camera
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.Executors

@Composable
fun BarcodeScannerContent(
    onFailure: (Exception) -> Unit,
    onSuccess: (List<Barcode>, ImageProxy, PreviewView?) -> Unit,
    modifier: Modifier,
    onCameraState: (t: f0.k_2) -> Unit,
    onError: (t: Exception) -> Unit,
    formats: BarcodeScannerOptions.Builder = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS),
) {
    val previewREF = remember {
        mutableStateOf< PreviewView? >(null)
    }
    val factory: (Context) -> PreviewView = {
        PreviewView(it).apply {
            // COMPATIBLE mode renders the preview through a TextureView.
            implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        }.apply {
            // Shared state: the analyzer reads this value when each scan succeeds.
            previewREF.value=this
        }
    }
    fun getPreview(): Preview {
        return Preview.Builder().build()
    }
    val preview = remember { getPreview() }

    fun getAnalysisUseCase(): ImageAnalysis {
        return ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build().also {
            // Two threads may run analysis, and the analyzer captures formats and callbacks only
            // once, because the use case is remembered without keys.
            it.setAnalyzer(Executors.newFixedThreadPool(2), BarcodeImageAnalyzer(formats,onFailure,onSuccess,previewREF))
        }
    }

    val analysisUseCase = remember { getAnalysisUseCase() }
    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    // A fresh builder is made on every composition and handed to Camera unbuilt.
    val useCases = UseCaseGroup.Builder().apply {
        addUseCase(preview)
        addUseCase(analysisUseCase)
    }
    Camera(factory,useCases,cameraSelector,modifier,onCameraState,onError)
}
