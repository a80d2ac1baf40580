/*
 * Lists the PIN code screen modes; each constant's type string and Gson serialized name equal its
 * own name.
 */
package pincode

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class PinCodeMode(val type: String) : Serializable {
	@SerializedName("SET")
	SET("SET"),
	@SerializedName("ENTER")
	ENTER("ENTER"),
	@SerializedName("CHANGE")
	CHANGE("CHANGE"),
	@SerializedName("CLEAR")
	CLEAR("CLEAR"),
	@SerializedName("CLEAR_BIOMETRIC")
	CLEAR_BIOMETRIC("CLEAR_BIOMETRIC");

	companion object {
		/**
		 * Finds the mode whose type equals the given string, or null when none matches.
		 */
		fun valueOf(type: String) = PinCodeMode.values().find { it.type == type }
	}
}
