package ru.renrador.mytech2.network.request

import java.io.Serializable

/**
 * The property name is sent as the JSON key, hence the snake_case.
 */
data class AddDeviceRequest(
    // количество разрешенных приборов учета
    var device_number: Int
) : Serializable
