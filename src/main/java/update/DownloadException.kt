/*
 * Failure of an update download or install, carrying the message the screen shows.
 */
package update

class DownloadException(message: String) : Exception(message)
