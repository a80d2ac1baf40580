/*
 * Response that wraps the list of backends; unlike its sibling responses, it is not Serializable.
 */
package ru.renrador.mytech2.network.response

data class BackendsResponse(
    val backends: List<Backend>
)
