/*
 * Non-2xx reply of the backend's config endpoint, carrying the message the screen shows.
 */
package app.pairing

class RemoteConfigException(message: String) : Exception(message)
