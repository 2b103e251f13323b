/*
 * Shows an about screen: it inflates the view binding, makes the status bar transparent, closes
 * itself when the image is tapped and writes a fixed version label into the text view.
 */
package com.drarelia.turbo.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.drarelia.turbo.databinding.ActivityAboutBinding

class AboutActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAboutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            init()
        }
        binding.imageView.setOnClickListener {
            finish()
        }
        binding.tvAbout.text = "Version:V1.0.6"
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
