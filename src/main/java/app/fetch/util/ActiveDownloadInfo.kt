/*
 * A stateless value type: all instances are equal, hash by class and print fixed field values.
 */
package app.fetch.util

class ActiveDownloadInfo {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		return true
	}

	override fun hashCode(): Int {
		return javaClass.hashCode()
	}

	override fun toString(): String {
		return "ActiveDownloadInfo(fetchObserver=null, includeAddedDownloads=false)"
	}
}
