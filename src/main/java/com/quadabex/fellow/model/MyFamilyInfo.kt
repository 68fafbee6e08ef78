/*
 * Holds the current user's family data (role, activity counts, monthly consumption, an optional
 * family record, member id and call count) and passes it as a Parcelable. getRoleName maps role to
 * a display label. writeToParcel and Creator.createFromParcel share one field order, with family
 * guarded by a 0/1 flag placed before DataFamily's own data.
 */
package com.quadabex.fellow.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 我的家族信息
 *
 * @property role 角色： 0 族长， 1 管理 ｜ 空
 * @property week_active 活跃度
 * @property pre_week_active 上周活跃度
 * @property month_consume 当月用户消耗
 * @property mast_info mast 信息
 * @property family 家族信息
 * @property family_member_id 家族成员id
 */
data class MyFamilyInfo(
	val role: Int,
	var week_active: Int,
	val pre_week_active: Int,
	val month_consume: Int,
	val mast_info: String?,
	val family: DataFamily?,
	val family_member_id: String?,
	val call_count: Int
) : Parcelable{
	//	角色名
	fun getRoleName():String{
		// Role 0 gives 族长, 1 gives 管理, and any other value, such as 2, gives an empty string.
		return when(this.role){
			0->"族长"
			1->"管理"
			else->""
		}
	}
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(this.role)
		dest.writeInt(this.week_active)
		dest.writeInt(this.pre_week_active)
		dest.writeInt(this.month_consume)
		dest.writeString(this.mast_info)
		if (this.family == null) dest.writeInt(0) else {
			dest.writeInt(1)
			this.family!!.writeToParcel(dest, flags)
		}
		dest.writeString(this.family_member_id)
		dest.writeInt(this.call_count)
	}

	class Creator : Parcelable.Creator<MyFamilyInfo> {
		override fun createFromParcel(parcel: Parcel): MyFamilyInfo =
			MyFamilyInfo(
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else DataFamily.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readInt()
			)

		override fun newArray(size: Int): Array<MyFamilyInfo?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MyFamilyInfo> = Creator()
	}
}
