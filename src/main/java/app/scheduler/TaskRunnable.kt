/*
 * Runs one of two jobs chosen by kind, each casting owner and argument to the types it needs. Kind
 * 0 stops a tracked work item when its timeout fires; any other kind obtains a surface for a
 * render target and records it on the renderer.
 */
package app.scheduler

import android.view.Surface

import app.callback.RenderCallback
import app.executor.SurfaceConfig
import app.rendering.SurfaceManager
import app.rendering.SurfaceRenderer
import app.surface.RenderTarget
import app.work.WorkToken

/**
 * Runnable shared by several tasks; [kind] selects which one runs.
 */
class TaskRunnable(
    val kind: Int,
    val owner: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Casts throw ClassCastException if owner or argument does not match the kind.
                val tracker = owner as WorkTimeoutTracker
                val token = argument as WorkToken
                tracker.launcher.stopWork(token, 3)
                return
            }
            else -> {
                val surfaceRenderer = owner as SurfaceRenderer
                val surfaceConfig: SurfaceConfig = surfaceRenderer.surfaceConfig
                val renderTarget = argument as RenderTarget
                val surface: Surface =
                    renderTarget.getSurface(surfaceConfig, RenderCallback(1, surfaceRenderer, renderTarget))
                val surfaceManager: SurfaceManager = surfaceRenderer.surfaceManager
                surfaceManager.checkInitialized(true)
                surfaceManager.checkThread()
                val surfaceMap = surfaceManager.surfaceMap
                // An existing entry for this surface is kept; only unseen surfaces get NO_OUTPUT.
                if (!surfaceMap.containsKey(surface)) {
                    surfaceMap.put(surface, SurfaceManager.NO_OUTPUT)
                }
                surfaceRenderer.outputSurfaces.put(renderTarget, surface)
                return
            }
        }
    }
}
