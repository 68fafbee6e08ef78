/*
 * Describes a song with Parcelable support and helpers for display and local storage. File names
 * are built from the id plus the extension of src. They name a cache file under the music
 * directory and a separate .tmp file. getLocalPath picks the cache file for http sources and src
 * otherwise.
 */
package com.quadabex.fellow.model

import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import com.quadabex.fellow.BBApplication
import com.quadabex.fellow.util.FileUtil
import java.io.File

data class Song(var id:String, var name:String, var artist:String, var length:Int, var src:String, var cover: String?, var share_user: String?):Parcelable{
    class Creator:Parcelable.Creator<Song>{
        /**
         * Reads the fields in the order writeToParcel writes them. id, name, artist and src are
         * asserted non-null, while cover and share_user may be null.
         */
        override fun createFromParcel(parcel: Parcel): Song {
            return Song(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<out Song?> {
            return  arrayOfNulls(size)
        }
    }

    fun formatDuration():String{
        // length is treated as seconds, so 125 gives 02:05.
        return String.format("%02d:%02d", length / 60, length % 60)
    }

    fun getWriteFile():File{
        val index = src.lastIndexOf(".")
        // substring keeps the dot, so an id of 7 with a src of a/b.mp3 yields 7.mp3. src must
        // contain a dot.
        val subfix = src.substring(index)
        val fileName = id + subfix
        return FileUtil.getWriteCacheFile(BBApplication.instance, fileName, Environment.DIRECTORY_MUSIC)
    }

    fun getTempWriteFile():File{
        val index = src.lastIndexOf(".")
        val subfix = src.substring(index)
        // This adds .tmp after the real extension, for example 7.mp3.tmp.
        val fileName = id + subfix + ".tmp"
        return FileUtil.getWriteFile(fileName)
    }

    /**
     * A non-empty share_user wins. Otherwise an empty or <unknown> artist shows the fallback
     * label.
     */
    fun artist() = if (share_user != null && share_user!!.isNotEmpty()) "${share_user}分享" else if (artist.isEmpty() || artist == "<unknown>") "未知歌手" else artist

    /**
     * Any src starting with http, including https, maps to the cache file.
     */
    val localPath: String get() = if (src.startsWith("http")) getWriteFile().absolutePath else src

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
       dest.writeString(id)
       dest.writeString(name)
       dest.writeString(artist)
       dest.writeInt(length)
       dest.writeString(src)
       dest.writeString(cover)
        dest.writeString(share_user)
    }

    companion object CREATOR:Parcelable.Creator<Song> by Creator()
}
