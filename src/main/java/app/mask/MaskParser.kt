package app.mask

import android.text.TextUtils
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot

class MaskParser {

    /**
     * Placeholder char for any slot
     */
    private val placeholder = '_'

    /**
     * Gets a slot for the char, [placeholder] means any slot
     */
    private fun slotFor(c: Char): Slot {
        return if (c == placeholder) anySlot() else hardcodedSlotFor(c)
    }

    /**
     * Creates a hardcoded slot for the char
     */
    private fun hardcodedSlotFor(c: Char): Slot {
        return PredefinedSlots.hardcodedSlot(c)
    }

    /**
     * Creates a wild card slot
     */
    private fun anySlot(): Slot {
        return PredefinedSlots.any()
    }

    /**
     * Converts raw mask string to the array of slots
     */
    fun parse(rawMask: CharSequence): Array<Slot> {
        // An empty mask is rejected, so the returned array always holds at least one slot.
        if (TextUtils.isEmpty(rawMask)) {
            throw IllegalArgumentException("String representation of the mask's slots is empty")
        }
        // One slot per char in mask order, e.g. "7_-_" gives hardcoded, any, hardcoded, any.
        return Array(rawMask.length) {
            slotFor(rawMask[it])
        }
    }
}
