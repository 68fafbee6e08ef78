package com.quadabex.fellow.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills host from either the "host" or the "my" key.
 */
class SkyWheelRankList(val list: List<SkyWheelRank>, @SerializedName(value = "host", alternate = ["my"]) val host: HostSkyWheelRank) {
}
