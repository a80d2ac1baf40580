/*
 * Callback that receives the URL of a selected backend; it is Serializable.
 */
package app.backend

import java.io.Serializable

interface BackendSelectListener : Serializable {
    fun onBackendSelected(backendUrl: String)
}
