/*
 * Screen for choosing background music. Two pager tabs share the selection through the view
 * model's selectedSongData, which starts as a copy of the cached songs. Results from the search
 * screen replace that selection. Songs not in the starting set are counted in addSongsSet, and the
 * observer uses that count for the label and the confirm button. Confirming writes the selection
 * back to CacheManager.
 */
package com.quadabex.fellow.ui.live.music

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import by.kirich1409.viewbindingdelegate.viewBinding

import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.quadabex.fellow.R
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.BaseFragment
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityAddMusicBinding
import com.quadabex.fellow.ext.clipCorner
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.onClick
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.ext.anko.setTextColorResource
import com.quadabex.fellow.manager.CacheManager
import com.quadabex.fellow.model.Song

class AddMusicActivity : BaseActivity<MusicListViewModel>() {
    private val binding: ActivityAddMusicBinding by viewBinding(ActivityAddMusicBinding::bind)

    inner class MusicPagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentStatePagerAdapter(fm, behavior) {
        // The array order must match the tab titles given to setViewPager: index 0 is the "mine"
        // tab and index 1 is "guess you like".
        val fragments: Array<BaseFragment<NoViewModel>> =
            arrayOf(MyMusicFragment(), MusicListFragment())

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_music)
        binding.titleBar.tvTitle.text = "添加配乐"
        binding.titleBar.btnTitleRight.apply {
            visible()
            text = "上传音乐"
            setTextColorResource(R.color.mainColor)
            onClick {
                startActivity(Intent(this@AddMusicActivity, UploadMusicActivity::class.java))
            }
        }

        binding.tvSearch.clipCorner(16.dp)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed
        // state.
        binding.viewPager.adapter = MusicPagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.tabLayout.setViewPager(binding.viewPager, arrayOf("我的", "猜你喜欢"))
        binding.btnAddMusic.onClick {
            // Saves the whole current selection, not only the newly added songs.
            CacheManager.saveSongs(viewModel.selectedSongData.value!!)
            finish()

        }
        binding.tvSearch.onClick {
            // Request code 0 is the branch onActivityResult handles.
            startActivityForResult(Intent(this, SearchMusicActivity::class.java), 0)
        }
        viewModel.audioPlayer = AudioPlayer(this)
        viewModel.selectedSongData.value = ArrayList(CacheManager.getSongs())
        // beenAddedSongSet is assigned after the cached songs are loaded into selectedSongData, so
        // it holds what selectedSongSet returns at that moment. Both onActivityResult and the
        // observer compare against it as the baseline.
        viewModel.beenAddedSongSet = viewModel.selectedSongSet

        //如果还没有配乐，将viewpager指定在猜你喜欢
        if (viewModel.selectedSongData.value.isNullOrEmpty()) {
            binding.viewPager.setCurrentItem(1, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            0 -> {//从搜索界面返回的数据
                if (resultCode == Activity.RESULT_OK) {
                    val selectedSongs =
                        data!!.getParcelableArrayListExtra<Song>("songs")

                    //计数加一
                    selectedSongs?.forEach {
                        // Only ids outside the baseline count as new. addSongsSet is never cleared
                        // here, so repeated searches add up. For example, with baseline {a, b}, a
                        // search returning a and c leaves addSongsSet as {c}.
                        if (!viewModel.beenAddedSongSet.contains(it.id)) {
                            viewModel.addSongsSet.add(it.id)
                        }
                    }
                    // Replaces the whole selection with the search result, which runs the observer
                    // in bindViewModel.
                    viewModel.selectedSongData.value = selectedSongs
                }
            }
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.selectedSongData.observe(this) {
            // A null selection leaves the label and button as they are.
            it ?: return@observe

            binding.tvAddSongCount.text =
                if (viewModel.addSongsSet.isEmpty()) "未添加"
                //当前配乐的总数（已添加的数量+之前已添加的数量）
                else "已添加：${viewModel.addSongsSet.size}首(共${it.size}首)"

            //当之前已添加过这些歌曲和新添加的歌曲都为空时，按钮置灰，否则可以按
            binding.btnAddMusic.isEnabled =
                it.isNotEmpty() && (viewModel.addSongsSet.isNotEmpty() || viewModel.beenAddedSongSet.size != viewModel.selectedSongSet.size)
        }
    }

    override fun onBackPressed() {
        // While any download entry remains, leaving asks for confirmation first. Confirming calls
        // finish without saving the selection.
        if (MusicDownloadManager.downloadInfoMap.isNotEmpty()) {
            AlertDialog.Builder(this)
                .setMessage("您有配乐正在下载，返回将终止下载，配乐不会被添加，是否退出?")
                .setPositiveButton("确定") { _, _ ->
                    finish()
                }.setNegativeButton("取消", null).show()

        } else {
            super.onBackPressed()
        }
    }

}
