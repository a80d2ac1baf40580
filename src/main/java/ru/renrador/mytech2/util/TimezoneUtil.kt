package ru.renrador.mytech2.util

import java.util.Calendar
import java.util.Collections
import java.util.Comparator
import java.util.TimeZone

import app.timezones.TimeZoneItem

object TimezoneUtil {
	/**
	 * Offsets in milliseconds: 3600000 is one hour and 270 * 60 * 1000 is 4:30. Only zones whose
	 * current offset is listed here are offered.
	 */
	val availableTimeZoneOffsetList = arrayListOf(
			-12 * 3600000, // (GMT–12:00) Baker Island, Howland Island (uninhabited)
			-11 * 3600000, // (GMT–11:00) American Samoa, Niue
			-10 * 3600000, // (GMT–10:00) Cook Islands, French Polynesia, Hawaii
			-9 * 3600000, // (GMT–09:00) Alaska
			-8 * 3600000, // (GMT–08:00) Los Angeles, Vancouver, Tijuana
			-7 * 3600000, // (GMT–07:00) Denver, Calgary, Phoenix
			-6 * 3600000, // (GMT–06:00) Chicago, Mexico City, Tegucigalpa
			-5 * 3600000, // (GMT–05:00) New York, Toronto, Bogota, Petaquilla
			-4 * 3600000, // (GMT–04:00) Santiago, Santo Domingo, Manaus, La Paz, Labrador
			-3 * 3600000, // (GMT–03:00) Sao Paulo, São Luís, Buenos Aires, Groenlandia
			-2 * 3600000, // (GMT–02:00) Fernando de Noronha, South Georgia/South Sandwich Islands
			-1 * 3600000, // (GMT–01:00) Azores, Cape Verde Islands, Greenland
			0 * 3600000, // (GMT±00:00) London, Lisbon, Reykjavik, Casablanca, Dublin, Dakar.
			1 * 3600000, // (GMT+01:00) Berlin, Paris, Warsaw, Stockholm, Rome, Algeria, Congo
			2 * 3600000, // (GMT+02:00) Cairo, Johannesburg, Athens, Egypt, Riga, Romania, Sofia
			3 * 3600000, // (GMT+03:00) Moscow, Minsk, Nairobi, Kaliningrad, Istanbul, Qatar
			4 * 3600000, // (GMT+04:00) Yerevan, Baku, Udmurtia, Samara, Dubai, Abu Dhabi, Oman, Seychelles
			270 * 60 * 1000, // (GMT+04:30) Iran
			5 * 3600000, // (GMT+05:00) Yekaterinburg, Kerguelen Islands, Maldives
			330 * 60 * 1000, // (GMT+05:30) Bombay, Calcutta, Madras, New Delhi, Sri Lanka
			345 * 60 * 1000, // (GMT+05:45) Kathmandu, Nepal
			6 * 3600000, // (GMT+06:00) Bhutan, Bishkek, Dhaka, Chagos Archipelago
			390 * 60 * 1000, // (GMT+06:30) Myanmar, Cocos Islands
			7 * 3600000, // (GMT+07:00) Bangkok, Chiang Mai, Hanoi, Krasnoyarsk, Novosibirsk, Jakarta, Vietnam
			8 * 3600000, // (GMT+08:00) Irkutsk, Kuala Lumpur, Singapore, Hong Kong
			9 * 3600000, // (GMT+09:00) Japan, Korea, Tokyo, Yakutsk
			570 * 60 * 1000, // (GMT+09:30) Australia central areas
			10 * 3600000, // (GMT+10:00) Australia east coast, Papua New Guinea, Port Moresby, Vladivostok
			11 * 3600000, // (GMT+11:00) New Caledonia, Solomon Islands, Magadan, Sakhalin
			12 * 3600000, // (GMT+12:00) New Zealand, Kamchatka, Wellington, Auckland
			13 * 3600000 // (GMT+13:00) Tonga, Samoa

	)

	fun obtainTimezones(): ArrayList<TimeZoneItem> {
		val list = ArrayList<TimeZoneItem>()
		for (id in TimeZone.getAvailableIDs()) {
			val timezone = TimeZone.getTimeZone(id)
			// Uses the current offset, so whether a zone is listed, and where it sorts, can change
			// with daylight saving.
			val timezoneOffset = getRealTimezoneOffset(timezone)
			if (timezoneOffset in availableTimeZoneOffsetList) {
				// Display name in the default locale, long standard form.
				val timezoneName = timezone.displayName
				list.add(TimeZoneItem(id, timezoneName, timezoneOffset))
			}
		}
		// Sorted by offset, largest first: +13:00 comes before -12:00.
		Collections.sort(list, OffsetDescendingComparator())
		return list
	}

	// Returns the offset including daylight saving time when it is in effect
	fun getRealTimezoneOffset(tz: TimeZone): Int {
		// dstSavings is 0 for zones without daylight time, which then always use rawOffset.
		return if (tz.dstSavings > 0) {
			// We check daylight time
			if (tz.inDaylightTime(Calendar.getInstance().time)) {
				tz.rawOffset + tz.dstSavings
			} else {
				tz.rawOffset
			}
		} else {
			tz.rawOffset
		}
	}

	/**
	 * The text FilterComparator searches: offset label, display name and id.
	 */
	fun getFilterName(timezone: TimeZoneItem) = "${getOffsetName(timezone.offset)} ${timezone.name} ${timezone.id}"
	fun getName(offset: Int, name: String) = "${getOffsetName(offset)} $name"
	/**
	 * Hours truncate toward zero and minutes come from the remainder. 19800000 gives "(GMT+5:30)",
	 * -12600000 gives "(GMT-3:30)" and 0 gives "(GMT+0:00)".
	 */
	fun getOffsetName(offset: Int) = String.format("(GMT%+d:%02d)", offset / 3600000, Math.abs((offset / 1000 % 3600) / 60))

	/**
	 * Orders by offset, descending.
	 */
	class OffsetDescendingComparator : Comparator<TimeZoneItem> {
		override fun compare(o1: TimeZoneItem, o2: TimeZoneItem): Int {
			return o2.offset.compareTo(o1.offset)
		}
	}
}
