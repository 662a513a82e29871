/*
 * Shows one zoomable image whose URL comes from the "IMAGE_KEY" argument. onCreateView inflates
 * the layout into a binding, and onViewCreated starts a Glide load into a 1500 by 1500
 * CustomTarget. The request listener and the target then switch between the progress view and the
 * image view. The binding is nulled in onDestroyView, and each callback reaches it through
 * binding?, so a load that finishes after the view is gone does nothing. onStart sends the class
 * name to the application's Crashlytics filter.
 */
package app.imageviewer.ui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.lanlevan.lanlevan.FetchApplication
import com.lanlevan.lanlevan.LayoutResources
import app.databinding.ImageZoomBinding
import app.logging.Logger
import sd.j_2
import sd.l_2

class SingleImageViewerFragment : BaseFragment() {
    var binding: ImageZoomBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false, because the fragment host attaches the
        // returned root itself.
        binding = ImageZoomBinding.bind(inflater.inflate(LayoutResources.fragment_single_image_viewer, container, false))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here turns any pending Glide callback into a no-op instead of
        // touching views that no longer exist.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val application = activity?.application
        // The log line is written only when the host application is a FetchApplication and the
        // fragment is visible at start.
        if (application is FetchApplication && isVisible) {
            val name = SingleImageViewerFragment::class.java.simpleName
            application.firebaseCrashlyticsFilter.get().log(name)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives null, and Glide receives a null model, which it treats as a
        // failed load.
        Logger.logVerbose(arguments?.getString("IMAGE_KEY"))
        val loadImage = Glide.with(binding!!.image.context)
            .asDrawable()
            .load(arguments?.getString("IMAGE_KEY")?.replace("http://","https://"))
            .m(l_2.b, j_2(), true)
            .listener(object : RequestListener<Drawable> {
                // This reveals the image view without setting a drawable. Returning false lets
                // Glide go on to notify the target as well.
                override fun onLoadFailed(e: GlideException?, model: Any?, correspondingTarget: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    e?.printStackTrace()
                    Logger.logVerbose("Load Image Error")
                    binding?.let { binding ->
                        binding.progress.visibility = View.GONE
                        binding.image.visibility = View.VISIBLE
                    }
                    return false
                }

                // Returning false is required, because it is the target's onResourceReady below
                // that actually places the drawable on screen.
                override fun onResourceReady(drawable: Drawable, model: Any?, correspondingTarget: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    Logger.logVerbose("Load Image Success")
                    Logger.logVerbose("Drawable not null")
                    Logger.logVerbose("${drawable.intrinsicHeight}")
                    Logger.logVerbose("${drawable.intrinsicWidth}")
                    return false
                }

            })

        // The fixed 1500 by 1500 size is used for decoding rather than the measured size of the
        // view.
        loadImage.into(object: CustomTarget<Drawable>(1500,1500) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                Logger.logVerbose("Setting drawable form target")
                binding?.let { binding ->
                    binding.progress.visibility = View.GONE
                    binding.image.setImageDrawable(resource)
                    binding.image.visibility = View.VISIBLE
                }
            }

            // When the load is cleared, the spinner is shown again and the image view is hidden.
            override fun onLoadCleared(placeholder: Drawable?) {
                binding?.let { binding ->
                    binding.progress.visibility = View.VISIBLE
                    // Skip clearing when the hosting activity is already going away
                    (binding.image.context as? Activity)?.takeIf { activity ->
                        activity.isDestroyed || activity.isFinishing
                    } ?: kotlin.run {
                        Glide.with(binding.image.context).clear(binding.image)
                    }
                    binding.image.visibility = View.GONE
                }
            }

        })
    }
}
