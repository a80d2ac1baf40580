package ru.renrador.mytech2.ui

import android.text.TextUtils
import ru.tinkoff.decoro.parser.SlotsParser
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot

/**
 * Parses a mask where each underscore is an editable slot and any other character is hardcoded.
 */
class UnderscoreLetterSlotsParser : SlotsParser {

    /** Character that marks an editable slot in the mask
     */
    val SLOT_STUB = '_'

    override fun parseSlots(rawMask: CharSequence): Array<Slot> {
        // An empty mask is rejected instead of producing an empty slot array.
        if (TextUtils.isEmpty(rawMask)) {
            throw IllegalArgumentException("String representation of the mask's slots is empty")
        }

        // One slot per mask character, in order. For example, "__-__" gives two editable slots, a
        // hardcoded '-', then two editable slots.
        return Array(rawMask.length) { i -> this.slotFromChar(rawMask[i]) }
    }

    /**
     * MaskSlot for predefined/hardcoded (i.e. should be included into formatted output) or standard, edittable text slot.
     *
     * @param character mask character to parse
     *
     * @return Slot that represents text slot in the compossed string
     */
    private fun slotFromChar(character: Char): Slot {
        // Only '_' is editable. Every other character, including spaces and digits, is copied into
        // the output as is.
        if (character == SLOT_STUB) {
            return slotFromUnderscoreCharacter()
        } else {
            return slotFromNonUnderscoredChar(character)
        }
    }

    /**
     * Standard, edittable text slot.
     *
     * @return Slot that represents text slot in the compossed string
     */
    private fun slotFromUnderscoreCharacter(): Slot {
        return PredefinedSlots.any()
    }

    /**
     * MaskSlot for predefined/hardcoded (i.e. should be included into formatted output) character.
     *
     * @param character mask character to parse
     *
     * @return Slot that represents text slot in the compossed string
     */
    private fun slotFromNonUnderscoredChar(character: Char): Slot {
        return PredefinedSlots.hardcodedSlot(character)
    }

}
