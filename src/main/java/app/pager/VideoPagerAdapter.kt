/*
 * Pager adapter for choosing audio for a video. Page 0 lists audio by category, and each later
 * page lists the audio of one entry in dataList. Every page receives the video path and start
 * position.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ixvaren.audioselect.SelectAudioByCategoriesFragment
import app.ixvaren.audioselect.SelectAudioFragment
import com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_audio.Data

class VideoPagerAdapter(fm: FragmentManager, private var categories: MutableList<String>, private var dataList: List<Data>, private val videoPath: String, private val startPosition: Long) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    /**
     * Page i for i at least 1 reads dataList[i - 1]. With three categories, page 2 uses
     * dataList[1], so dataList needs at least categories.size - 1 entries.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            SelectAudioByCategoriesFragment.newInstance(categories[position],videoPath,startPosition)
        } else{
            SelectAudioFragment.FACTORY.newInstance(dataList[position-1].id,videoPath,startPosition)
        }
    }



    /**
     * Only categories sets the page count, so it must stay in step with dataList.
     */
    override fun getCount(): Int {
        return categories.size
    }

    /**
     * This appends to the categories list passed in, changing it in place, but replaces dataList
     * outright. The new dataList must therefore cover every page after the first.
     */
    fun addData(data: List<String>, dataList: List<Data>) {
        categories.addAll(data)
        this.dataList = dataList
        notifyDataSetChanged()
    }

}
