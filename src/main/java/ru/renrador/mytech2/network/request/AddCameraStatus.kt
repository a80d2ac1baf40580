/*
 * Maps the add-camera status strings added, failed and pending to enum constants.
 */
package ru.renrador.mytech2.network.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class AddCameraStatus: Serializable {

    @SerializedName("added")
    ADDED,

    @SerializedName("failed")
    FAILED,

    @SerializedName("pending")
    PENDING

}
