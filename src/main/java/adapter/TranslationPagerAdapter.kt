/*
 * Pages between an image-crop screen and a crop-result screen, both created once and wired to the
 * same ImageCaptureListener. The pager always reports two pages,
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, and setTranslation
 * forwards a Translation to the result page.
 */
package adapter

import android.graphics.Bitmap

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import app.imagecrop.ImageCropFragment
import app.imagecrop.ImageCropResultFragment

import com.quanetia.magtapp.data.db.entity.Translation

class TranslationPagerAdapter(
    private val fragmentManager : FragmentManager,
    private val listener : ImageCaptureListener
     ) : FragmentStatePagerAdapter(fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
){

    interface ImageCaptureListener{
        fun onImageLoaded(croppedImage: Bitmap)
    }

    private val  dictionaryFragment = ImageCropFragment().apply {
        setListener(listener)
    }

    private val translationFragment = ImageCropResultFragment().apply {
        setListener(listener)
    }

    /**
     * Position 0 returns the crop fragment, while 1 and any other index return the result
     * fragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> dictionaryFragment
            1 -> translationFragment
            else -> {
                translationFragment
            }
        }
    }

    fun removeFragments(){
        // Each removal is committed in its own transaction.
        fragmentManager.beginTransaction().remove(dictionaryFragment).commit()
        fragmentManager.beginTransaction().remove(translationFragment).commit()
    }

    fun setTranslation(translation: Translation){
        translationFragment.showTranslation(translation)
    }

    override fun getCount(): Int {
        return 2
    }
}
