/*
 * Lets the user edit a group's name, bio and photo grid, then submits the changes to the server.
 * The activity is launched with a group, fills the form from its pending review draft or its
 * published values, and keeps the shared photos list as the single source for the grid adapter,
 * the drag callback and the save request. Picked images and deletions edit that list, and each
 * such change ends in refreshPhotos. A successful save sends the new group out through EventBus
 * and closes the screen.
 */
package com.quadabex.fellow.ui.group

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.luck.picture.lib.config.SelectMimeType
import com.makeramen.roundedimageview.RoundedImageView
import com.quadabex.fellow.GroupEvent
import com.quadabex.fellow.R
import com.quadabex.fellow.api.ApiService
import com.quadabex.fellow.base.BaseActivity
import com.quadabex.fellow.base.NoViewModel
import com.quadabex.fellow.databinding.ActivityGroupEditBinding
import com.quadabex.fellow.ext.dp
import com.quadabex.fellow.ext.gone
import com.quadabex.fellow.ext.visible
import com.quadabex.fellow.model.DataGroup
import com.quadabex.fellow.rx.RxSchedulers
import com.quadabex.fellow.ui.X5WebActivity
import com.quadabex.fellow.util.Base64Utils
import com.quadabex.fellow.util.FileUtil
import com.quadabex.fellow.util.GlideUtil
import com.quadabex.fellow.util.ImagePicker
import com.quadabex.fellow.util.ToastUtil
import com.quadabex.fellow.widget.ActionSheetDialog
import com.quadabex.fellow.widget.SheetItem

import io.reactivex.Observable

import java.io.File
import java.util.Collections

import org.greenrobot.eventbus.EventBus

class GroupEditActivity : BaseActivity<NoViewModel>() {
    companion object {
        private const val EXTRA_GROUP = "extra_group"
        /**
         * The grid has four columns. Up to eight real photos are allowed, and the add tile is
         * shown only while there are fewer than eight.
         */
        private const val PHOTO_SPAN = 4
        private const val MAX_PHOTOS = 8

        // Placeholder entry in the photo list that shows the "add photo" tile
        private const val ADD_PHOTO_FLAG = "add"

        /**
         * The group travels as a Parcelable extra. onCreate force-unwraps it, so the activity must
         * be opened through this method.
         */
        fun start(context: Context, group: DataGroup) {
            val intent = Intent(context, GroupEditActivity::class.java)
            intent.putExtra(EXTRA_GROUP, group)
            context.startActivity(intent)
        }
    }

    private val binding by viewBinding(ActivityGroupEditBinding::bind)
    private lateinit var group: DataGroup
    /**
     * Holds paths or URLs, with ADD_PHOTO_FLAG as the last entry whenever there is room. The
     * adapter, drag callback and saveProfile all read this list.
     */
    private val photos = arrayListOf<String>()
    private lateinit var adapter: PhotoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_edit)
        // Throws if the extra is missing.
        group = intent.getParcelableExtra(EXTRA_GROUP)!!
        initViews()
    }

    private fun initViews() {
        binding.btnSave.visible()
        binding.layoutContent.visible()
        binding.progress.gone()
        adapter = PhotoAdapter(this)
        binding.gridPhotos.adapter = adapter
        val gridDecoration = NGridItemDecoration.Builder()
            .spanCount(PHOTO_SPAN)
            .horizontalDivider(GradientDrawable())
            .horizontalSpaceSize(5.dp)
            .verticalSpaceSize(5.dp)
            .verticalDivider(GradientDrawable())
            .build()
        binding.gridPhotos.layoutManager = GridLayoutManager(this, PHOTO_SPAN)
        binding.gridPhotos.addItemDecoration(gridDecoration)
        // Drag only; PhotoDragCallback gives no swipe flags.
        ItemTouchHelper(PhotoDragCallback()).attachToRecyclerView(binding.gridPhotos)
        refreshGroup()
    }

    /**
     * A pending review draft takes precedence, with each field falling back to the published value
     * when the draft's is null. A non-empty reject message shows the status banner and the guide
     * button. If the draft has no photos, the published photos are used.
     */
    private fun refreshGroup() {
        photos.clear()
        binding.viewReviewStatus.gone()
        binding.btnGuide.gone()
        if (group.in_review != null) {
            binding.etName.setText(group.in_review!!.name ?: group.name)
            binding.etBio.setText(group.in_review!!.bio ?: group.bio)
            photos.addAll(group.in_review!!.photos ?: arrayListOf())
            if (group.in_review!!.reject?.isNotEmpty() == true) {
                binding.viewReviewStatus.visible()
                binding.tvReviewStatus.text = group.in_review!!.reject
                binding.btnGuide.visible()
            }
        } else {
            binding.etName.setText(group.name)
            binding.etBio.setText(group.bio)
        }
        if (photos.isEmpty()) {
            photos.addAll(group.photos ?: arrayListOf())
        }
        refreshPhotos()
    }

    /**
     * Adds the add tile at the end only when under the limit and not already present. Every change
     * to the list goes through here, so the tile always stays last. With 7 photos, the tile makes
     * 8 entries; with 8 photos, no tile is added.
     */
    private fun refreshPhotos() {
        if (photos.size < MAX_PHOTOS && !photos.contains(ADD_PHOTO_FLAG)) {
            photos.add(ADD_PHOTO_FLAG)
        }
        adapter.notifyDataSetChanged()
    }

    private fun pickImages() {
        // Only the first selected image is used. The flag is removed and added again after the new
        // path, so the tile moves back to the end.
        ImagePicker.pickImage(this, SelectMimeType.ofImage(), enableCrop = true) {
            val result = it.firstOrNull() ?: return@pickImage
            photos.remove(ADD_PHOTO_FLAG)
            photos.add(result.availablePath)
            refreshPhotos()
        }
    }

    /**
     * The name must be 1 to 10 characters after trimming, and the bio 15 to 300. Failing either
     * check shows a toast and sends nothing.
     */
    fun saveProfile(view: View) {
        val name = binding.etName.text.toString().trim()
        if (name.isEmpty() || name.length > 10) {
            ToastUtil.showInfo("请输入10个字以内的群名称")
            return
        }
        val bio = binding.etBio.text.toString().trim()
        if (bio.length < 15 || bio.length > 300) {
            ToastUtil.showInfo("请输入15到300个字的群介绍")
            return
        }
        showLoadingDialog(false)
        Observable.fromCallable {
            val list = photos.filter {
                it != ADD_PHOTO_FLAG
            }
            // Entries starting with "http" are already on the server and go as-is. Local files are
            // turned into Base64 strings in the callable, keeping that encoding inside the Rx
            // chain.
            list.map { if (it.startsWith("http")) it else Base64Utils.getBase64AvatarStr(it) }
        }
            .switchMap {
                ApiService.api.editGroup(group.id, mapOf("photos" to it, "name" to name, "bio" to bio))
            }
            .compose(RxSchedulers.ioMapMain())
            .compose(RxSchedulers.addObservableToCompositeDisposable(compositeDisposable))
            .doFinally { dismissLoadingDialog() }
            .subscribe({
                // On success, local files that were picked or cropped are deleted, since the
                // server now holds their content.
                photos.filter { it != ADD_PHOTO_FLAG && !it.startsWith("http") }.forEach {
                    FileUtil.deleteFile(File(it))
                }
                group = it
                EventBus.getDefault().post(GroupEvent.OnGroupUpdate(group.id, group))
                // A non-empty review_info means the edit is waiting for review, so a different
                // message is shown.
                ToastUtil.showInfo(if (group.review_info.isNullOrEmpty()) "编辑成功" else "已提交审核")
                refreshGroup()
                finish()
            }, {
                it.printStackTrace()
                ToastUtil.showError(it.message)
            })
    }

    fun toGroupGuide(view: View) {
        X5WebActivity.jump(this, "http://help.example/group_help/index.html")
    }

    /**
     * A single view type is used. The add tile and the photos differ only in what onBindViewHolder
     * sets on the same square image view.
     */
    private inner class PhotoAdapter(var context: Context) : RecyclerView.Adapter<PhotoVH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoVH {
            return PhotoVH(SquareRoundedImageView(parent.context).apply {
                cornerRadius = 4f.dp
            })
        }

        override fun getItemCount(): Int {
            return photos.count()
        }

        override fun onBindViewHolder(holder: PhotoVH, position: Int) {
            val filePath = photos[position]
            if (filePath == ADD_PHOTO_FLAG) {
                holder.img.scaleType = ImageView.ScaleType.CENTER_CROP
                holder.img.setImageResource(R.mipmap.group_add_avatar)
                holder.img.setOnClickListener {
                    pickImages()
                }
            } else {
                holder.img.background = null
                holder.img.scaleType = ImageView.ScaleType.CENTER_CROP
                GlideUtil.loadPhoto(
                    context,
                    holder.img,
                    filePath,
                    "mthumb",
                )
                // Tapping a photo opens a sheet with one delete action.
                holder.img.setOnClickListener {
                    ActionSheetDialog.show(
                        context,
                        arrayListOf(SheetItem("删除", click = {
                            if (photos.size == 2)
                                ToastUtil.showError("需要至少保留一张图片")
                            else {
                                if (!filePath.startsWith("http")) {
                                    FileUtil.deleteFile(File(filePath))
                                }
                                // The bound position goes stale after a drag, so remove by path
                                photos.remove(filePath)
                                refreshPhotos()
                            }
                        })
                    )
                    )
                }
            }
        }

        /**
         * Moves one entry by swapping neighbours step by step, shifting the ones in between. From
         * 1 to 3: swap(1,2) then swap(2,3), so the item ends at 3 and items 2 and 3 each shift
         * back one place.
         */
        fun itemMove(fromPosition: Int, toPosition: Int) {
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(photos, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(photos, i, i - 1)
                }

            }
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    private inner class PhotoVH(var img: ImageView) : RecyclerView.ViewHolder(img)

    /**
     * Rounded corners come from RoundedImageView. Passing the width spec as the height spec makes
     * each cell as tall as its column is wide.
     */
    private inner class SquareRoundedImageView(ctx: Context) : RoundedImageView(ctx) {
        // Height follows width to keep the tile square
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
    }

    private inner class PhotoDragCallback : ItemTouchHelper.Callback() {
        /**
         * Drag is disabled when there are fewer than two real photos (size under 3 with the tile)
         * and on the add tile itself. Otherwise the item can move in all four directions, and no
         * swipe direction is allowed.
         */
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val pos = viewHolder.layoutPosition
            return if (photos.size < 3 || photos[pos] == ADD_PHOTO_FLAG) {
                0
            } else
                ItemTouchHelper.Callback.makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
                )
        }

        /**
         * Refuses any move onto or off the add tile, so the tile stays last. Otherwise it reorders
         * the list and the adapter together.
         */
        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPos = viewHolder.adapterPosition
            val toPos = target.adapterPosition
            val fromLayoutPos = viewHolder.layoutPosition
            return if (photos[toPos] == ADD_PHOTO_FLAG || photos[fromLayoutPos] == ADD_PHOTO_FLAG) {
                false
            } else {
                adapter.itemMove(fromPos, toPos)
                true
            }
        }

        /**
         * Shrinks the picked-up tile to 95% as feedback while it is dragged. clearView scales it
         * back.
         */
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                val vh = viewHolder as? PhotoVH
                if (vh != null) {
                    val img = vh.img
                    img.clearAnimation()
                    img.animate().setDuration(150).scaleX(.95f).scaleY(.95f).start()
                }
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        /**
         * Runs when the drag ends and restores full scale, clearing any running animation first so
         * the two do not overlap.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            val vh = viewHolder as? PhotoVH
            if (vh != null) {
                val img = vh.img
                img.clearAnimation()
                img.animate().setDuration(150).scaleX(1f).scaleY(1f).start()
            }
            super.clearView(recyclerView, viewHolder)
        }

        /**
         * Left empty because getMovementFlags never allows swiping.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }
    }
}
