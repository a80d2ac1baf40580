/*
 * A fixed set of tariffs, each carrying its wire string both as a constructor value and as a Gson
 * serialized name.
 */
package ru.renrador.mytech2.network.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class Tariff(val tariff: String) : Serializable {
    /**
     * Gson reads and writes exactly this SerializedName string, so keep it equal to the tariff
     * argument that follows it.
     */
    @SerializedName("all_247_7")
    ALL_247_7("all_247_7"),
    @SerializedName("live_only")
    LIVE_ONLY("live_only"),
    @SerializedName("demo")
    DEMO("demo"),
    @SerializedName("stb_promo")
    STB_PROMO("stb_promo"),
    @SerializedName("trial")
    TRIAL("trial"),
    @SerializedName("sambo_promo")
    SAMBO_PROMO("sambo_promo")
}
