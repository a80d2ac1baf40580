/*
 * Camera details response holding the name, permission and status flags, tariff, streams, image,
 * parts and zones.
 */
package ru.renrador.mytech2.network.response

import java.io.Serializable

/**
 * Java serialization of an instance works only if Tariff, CameraStream, CameraParts and
 * CameraZones are also Serializable.
 */
data class CameraInfoResponse(
    val name: String,
    val can_edit_camera: Boolean,
    val can_watch_video: Boolean,
    val online: Boolean,
    val live_only: Boolean,
    val tariff: Tariff,
    val cloud_id: String,
    val streams: CameraStream,
    val image: CameraImage,
    val parts: List<CameraParts>,
    val zones: List<CameraZones>,
    val operator_access_when_alarm: Boolean
) : Serializable
