/*
 * Parcels one user's settings in a group: an optional nickname and three nullable booleans,
 * profile_visible, stick and mute. Each boolean is encoded so that null stays different from false
 * after the round trip.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

class DataGroupSetting(
    var nickname: String? = null,
    var profile_visible: Boolean? = null,
    var stick: Boolean? = null,
    var mute: Boolean? = null
): Parcelable {
    companion object CREATOR: Parcelable.Creator<DataGroupSetting>{
        override fun createFromParcel(source: Parcel): DataGroupSetting {
            // Each boolean takes a presence int and then, only when present, a value int, so the
            // reads must stay paired in this order. For example stick == false is stored as 1, 0,
            // while null is stored as a single 0.
            return DataGroupSetting(
                source.readString(),
                if ((source.readInt() == 0)) null else (source.readInt() != 0),
                if ((source.readInt() == 0)) null else (source.readInt() != 0),
                if ((source.readInt() == 0)) null else (source.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<DataGroupSetting?> {
            return arrayOfNulls(size)
        }

    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nickname)
        // Writes what createFromParcel expects: 0 for null, otherwise 1 followed by 1 for true or
        // 0 for false.
        if (null == profile_visible) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if ((profile_visible == true)) 1 else 0)
        }
        if (null == stick) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if ((stick == true)) 1 else 0)
        }
        if (null == mute) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if ((mute == true)) 1 else 0)
        }
    }
}
