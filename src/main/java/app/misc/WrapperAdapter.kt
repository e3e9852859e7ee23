/*
 * Holds one untyped delegate and serves several unrelated roles. Each method casts the delegate to
 * the type it needs, so calling a method on an instance built around another type throws
 * ClassCastException. As a SegmentIndex it reports fixed counts and positions and returns the
 * delegate as the segment. It also runs Reed-Solomon correction through an e_2, reads downloads
 * through a DownloadManager2 and checks an SdkRegistry. As a Continuation it turns a token task
 * into a RecaptchaClient call.
 */
package app.misc

import android.util.Log
import codec.AppContext
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.zxing.ChecksumException
import com.google.zxing.common.reedsolomon.ReedSolomonException
import fetch.Download
import fetch.PrioritySort
import java.lang.reflect.Field
import java.util.Objects
import lj.DownloadManager2
import lj.c_2
import provider.Producer
import recaptcha.RecaptchaClient
import sdk.SdkRegistry
import segment.SegmentIndex
import t3.e_2
import token.TaskResults
import token.TokenSource
import w8.i_2

/**
 * Adapter that wraps its target as a field and delegates calls to it.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
class WrapperAdapter : SegmentIndex, Producer, Continuation<String, Any?> {

	// Delegate this function is calling to
	@JvmField
	var delegate: Any?

	override fun getSegmentCountFor(durationUs: Long): Long {
		return 1
	}

	override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long {
		// timeUs is ignored; the period duration itself is returned as the segment number.
		return periodDurationUs
	}

	override fun getFirstIndex(periodDurationUs: Long): Long {
		return 0
	}

	override fun getSegmentCount(timeUs: Long, periodDurationUs: Long): Long {
		return 0
	}

	override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long {
		return -9223372036854775807L
	}

	override fun getSegment(segmentNum: Long): i_2 {
		return delegate as i_2
	}

	override fun getFirstAvailable(segmentNum: Long, periodDurationUs: Long): Long {
		return 0
	}

	override fun isExplicit(): Boolean {
		return true
	}

	override fun getAvailabilityStart(): Long {
		return 0
	}

	override fun getSegmentCountIn(timeUs: Long, periodDurationUs: Long): Long {
		return 1
	}

	// property 0 covers every codeword; 1 and 2 select the even or odd interleaved codewords
	@Throws(ChecksumException::class)
	fun correctErrors(data: ByteArray, start: Int, dataSize: Int, ecBytes: Int, property: Int) {
		val numECBytesInBlock: Int
		// Interleaved halves take every second byte, so each codeword lands at j / 2. For example,
		// dataSize 4, ecBytes 2 and property 2 give blockSize 6 and usedECBytes 3; j = 1, 3 and 5
		// fill indices 0, 1 and 2, and one EC byte is passed on.
		val offset = if (property == 0) 1 else 2
		val blockSize = dataSize + ecBytes
		val usedECBytes = blockSize / offset
		val singleBlock = IntArray(usedECBytes)
		for (j in 0 until blockSize) {
			if (property == 0 || j % 2 == property - 1) {
				singleBlock[j / offset] = data[j + start].toInt() and 255
			}
		}
		numECBytesInBlock = ecBytes / offset
		val decoder = delegate as e_2
		try {
			// e_2 corrects singleBlock in place, and a decoding failure surfaces as a
			// ChecksumException.
			decoder.d(singleBlock, numECBytesInBlock)
		} catch (e: ReedSolomonException) {
			throw ChecksumException.getChecksumInstance()
		}
		// Only data positions are written back. In the example above, j = 1 and 3 receive indices
		// 0 and 1.
		for (j in 0 until dataSize) {
			if (property == 0 || j % 2 == property - 1) {
				data[j + start] = singleBlock[j / offset].toByte()
			}
		}
	}

	fun updateDownloadInList(
		groupId: Int,
		download: Download
	): List<Download> {
		// The first download with a matching id is replaced in the list from getDownloadsInGroup,
		// and that same list is returned. With no match, it comes back unchanged.
		val downloads = (delegate as DownloadManager2).getDownloadsInGroup(groupId) as ArrayList<Download>
		var index = -1
		for ((i, item) in downloads.withIndex()) {
			if (item.id == download.id) {
				index = i
				break
			}
		}
		if (index != -1) {
			downloads[index] = download
		}
		return downloads
	}

	fun getDownloadsBySort(prioritySort: PrioritySort): List<c_2> {
		val delegate = delegate as DownloadManager2
		var downloadInfoList: List<c_2>
		// The query runs while holding the database's monitor, so it is serialized with other code
		// that locks it.
		synchronized(delegate.database) { downloadInfoList = delegate.database.getDownloadsSorted(prioritySort) }
		return downloadInfoList
	}

	constructor(delegate: Any?) {
		this.delegate = delegate
	}

	constructor() {
		delegate = null
	}

	constructor(mode: Int) {
		// Mode 7 builds the e_2 decoder that correctErrors needs; every other mode holds an empty
		// HashSet.
		delegate = if (mode != 7) HashSet<Any?>() else e_2(AppContext.DECODER_FIELD)
	}

	constructor(field: Field?) {
		// A null field throws NullPointerException here.
		delegate = Objects.requireNonNull(field)
	}

	constructor(delegate: SdkRegistry) {
		this.delegate = delegate
	}

	constructor(downloadManager2: DownloadManager2) {
		delegate = downloadManager2
	}

	fun isServiceAvailable(): Boolean {
		val delegatedSdkRegistry = delegate as SdkRegistry
		// True only when the registry is enabled and its monitor is loggable at level 3.
		return delegatedSdkRegistry.isEnabled() && delegatedSdkRegistry.getMonitor().isLoggable(3)
	}

	override fun then(tokenTask: Task<String>): Any? {
		var recaptchaTokenResult: String

		if (tokenTask.isSuccessful) {
			recaptchaTokenResult = tokenTask.getResult()

		} else {
			// Capture the exception
			val e: Exception = Objects.requireNonNull<Exception>(tokenTask.exception, "null reference")
			Log.e(
				"RecaptchaCallWrapper",
				"Failed to get Recaptcha token, error - " + e.message
					  + "\n\n Failing open with a fake token."
			)

			// Fail open with this arbitrary recaptcha result string
			recaptchaTokenResult = "NO_RECAPTCHA"
		}
		// Both paths end here, so a failed task still reaches useToken, with the fallback string.
		return (delegate as RecaptchaClient).useToken(recaptchaTokenResult)
	}

	override fun getResult(): Any? {
		// The delegate's provided value is wrapped by TaskResults.wrap.
		return TaskResults.wrap((delegate as TokenSource).provide())
	}

	companion object {
		/**
		 * Volatile so a write is seen across threads; nothing in this class assigns it.
		 */
		@Volatile
		@JvmField
		var instance: WrapperAdapter? = null
	}
}
