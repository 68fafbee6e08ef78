package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds a count of active gifts and an optional list of DataActiveGift, written to a Parcel as the
 * count, a presence flag and, for a present list, its size and then each gift.
 */
data class UserGiftWall(
   var active_count: Int = 0, //活动礼物数量
   var list: List<DataActiveGift>? = null //数据集合
) : Parcelable {
   constructor(parcel: Parcel) : this(
           parcel.readInt(),
           if (parcel.readInt() != 0) {
               val arrayList = ArrayList<DataActiveGift>()
               // The until range is built once, so the size int is read a single time before the
               // loop consumes that many gifts; for example, a stored 3 reads three DataActiveGift
               // records.
               for (i in 0 until parcel.readInt()) {
                   arrayList.add(DataActiveGift.CREATOR.createFromParcel(parcel))
               }
               arrayList
           } else null) {
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(active_count)
      if (list == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(list!!.size)
         list!!.forEach {
            it.writeToParcel(parcel, flags)
         }
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<UserGiftWall> {
      override fun createFromParcel(parcel: Parcel): UserGiftWall {
         return UserGiftWall(parcel)
      }

      override fun newArray(size: Int): Array<UserGiftWall?> {
         return arrayOfNulls(size)
      }
   }
}
