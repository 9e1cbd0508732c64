/*
 * Hosts a video trimmer view for one video uri. newInstance stores the uri in the arguments, and
 * onCreateView reads it back and inflates the layout. It then sets the trimmer up with a 200
 * limit, the videos folder as destination and a TrimVideoListener tied to this fragment and its
 * binding. onDestroyView releases the trimmer.
 */
package com.weldatra.advodroid.submitcontent.crop

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.weldatra.advodroid.databinding.VideoTrimViewModel
import com.weldatra.advodroid.util.FileUtil
import com.weldatra.cjgc.android.googleplay.R

/**
 * Lets the user cut the picked video to at most 200 seconds; the result goes back as "videoUri".
 */
class TrimVideoFragment : Fragment() {

    var videoUri: Uri? = null
    private lateinit var binding: VideoTrimViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing arguments bundle or key leaves videoUri null, which reaches setVideoURI as is.
        videoUri = arguments?.getParcelable("videoUri")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trim_video, container, false)
        initVideoTrimer()
        return binding.root
    }

    private fun initVideoTrimer() {
        binding.progress.visibility = View.GONE
        binding.videoTrimmer.setMaxDuration(200)
        binding.videoTrimmer.setDestinationPath(FileUtil.getVideosDirectory())
        binding.videoTrimmer.setOnTrimVideoListener(TrimVideoListener(binding, this))
        binding.videoTrimmer.setVideoURI(videoUri)
    }

    override fun onDestroyView() {
        // The trimmer is destroyed first, then the base teardown runs.
        binding.videoTrimmer.destroy()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(videoUri: Uri?): TrimVideoFragment {
            val fragment = TrimVideoFragment()
            fragment.arguments = Bundle().apply { putParcelable("videoUri", videoUri) }
            return fragment
        }
    }
}
